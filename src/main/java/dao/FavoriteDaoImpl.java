/*
 * Each DAO method wraps its SQL in a Callable and hands it to CoroutinesRoom.execute with the
 * caller's Continuation. The coroutine then resumes with that Callable's return value. The insert
 * adapter and the delete statement are built once per DAO and reused for every call.
 */
package dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;
import com.priredex.tarotreading.horoscope.model.FavoriteHoroscopeDataModel;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * FavoriteDao over the Favorites table of FavoriteDatabase. The zodiacSignsModel column holds the
 * sign as Gson JSON text. Writes run in a transaction off the caller's thread.
 */
public final class FavoriteDaoImpl implements FavoriteDao {
    /**
     * One Gson, shared by all instances, is used only to turn the sign model into JSON in bind.
     */
    private static final Gson GSON = new Gson();

    private final RoomDatabase __db;
    private final EntityInsertionAdapter<FavoriteHoroscopeDataModel> __insertionAdapterOfFavorite;
    private final SharedSQLiteStatement __preparedStmtOfDelete;

    public FavoriteDaoImpl(RoomDatabase database) {
        this.__db = database;
        // On a favoriteId that is already stored, OR REPLACE swaps the row for the new one instead
        // of failing the insert.
        this.__insertionAdapterOfFavorite = new EntityInsertionAdapter<FavoriteHoroscopeDataModel>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `Favorites` (`favoriteId`,`zodiacSignsModel`,`info`,`favoriteDate`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, FavoriteHoroscopeDataModel favorite) {
                // Bind indexes start at 1 and follow the column order of the query above: id, sign
                // JSON, info, date.
                statement.bindString(1, favorite.getFavoriteId());
                statement.bindString(2, GSON.toJson(favorite.getZodiacSignsModel()));
                statement.bindString(3, favorite.getInfo());
                statement.bindLong(4, favorite.getFavoriteDate());
            }
        };
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM Favorites WHERE favoriteId = ?";
            }
        };
    }

    @Override
    public Object insert(FavoriteHoroscopeDataModel favorite, Continuation<? super Long> continuation) {
        // The true flag tells Room the work runs in a transaction, so Room runs it on its
        // transaction executor.
        return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
            @Override
            public Long call() {
                __db.beginTransaction();
                try {
                    long rowId = __insertionAdapterOfFavorite.insertAndReturnId(favorite);
                    // Only a call to setTransactionSuccessful makes endTransaction commit. An
                    // exception skips this call, so a failed insert leaves the table as it was.
                    __db.setTransactionSuccessful();
                    return rowId;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object delete(String favoriteId, Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
            @Override
            public Integer call() {
                // acquire hands out the shared compiled statement, or a fresh one if it is in use.
                // The finally block releases it even when the delete throws, so later deletes can
                // reuse it.
                SupportSQLiteStatement statement = __preparedStmtOfDelete.acquire();
                statement.bindString(1, favoriteId);
                __db.beginTransaction();
                try {
                    // Returns the number of rows removed: 1 when the id was stored, 0 when no row
                    // has it.
                    int deleted = statement.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return deleted;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDelete.release(statement);
                }
            }
        }, continuation);
    }
}
