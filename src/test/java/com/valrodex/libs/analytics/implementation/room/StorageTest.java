/*
 * Checks the two Room databases against files prepared outside Room. FavoriteDatabase accepts a
 * matching Favorites table and rejects one with missing columns, and a batched_events file at
 * version 1 goes through Migration1To2 with its rows kept. The event DAO test then exercises its
 * queries in order: insert, claim, retry, expire and takeNext. await runs each suspend DAO call to
 * completion with runBlocking, and existingFile writes the raw schema and version before Room
 * first opens the file.
 */
package com.valrodex.libs.analytics.implementation.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.Room;

import com.priredex.tarotreading.horoscope.database.favorite.db.FavoriteDatabase;
import com.priredex.tarotreading.horoscope.model.FavoriteHoroscopeDataModel;
import com.priredex.tarotreading.horoscope.model.ZodiacSignsModel;
import com.valrodex.libs.analytics.implementation.room.BatchedEventRecord.Status2;

import dao.BatchedEventDao;
import dao.FavoriteDao;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Both Room databases open and validate, batched_events migrates from version 1, the DAOs' queries. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StorageTest {
    /**
     * The plain Application set in Config, so no app start-up code runs before the databases are
     * built.
     */
    private final Application context = RuntimeEnvironment.getApplication();

    /** Runs a DAO suspend call to its end. */
    @SuppressWarnings("unchecked")
    private static <T> T await(Function1<Continuation<Object>, Object> call) throws InterruptedException {
        // The lambda hands runBlocking's continuation to the DAO call, and runBlocking waits for
        // it to finish. The result is cast unchecked to whatever type the caller expects, so a
        // type mismatch only fails at the caller.
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> call.invoke(continuation));
    }

    private static BatchedEventRecord next(BatchedEventDao dao, long now) throws InterruptedException {
        // Returns the row getNextEvent picks as eligible at time now, or null when there is none.
        return await(c -> dao.getNextEvent(now, c));
    }

    /** Writes a database file outside Room: the given statements at the given version. */
    private void existingFile(String name, int version, String... statements) {
        // The databases directory may not exist yet; without mkdirs, openOrCreateDatabase would
        // fail.
        context.getDatabasePath(name).getParentFile().mkdirs();
        SQLiteDatabase raw = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath(name), null);
        for (String sql : statements) {
            raw.execSQL(sql);
        }
        // Room reads this user version to decide whether to create, migrate or only validate the
        // file.
        raw.setVersion(version);
        raw.close();
    }

    @Test
    public void favoritesValidateAndRoundTrip() throws Exception {
        // No room_master_table: Room validates the table it finds against FavoriteDatabase_Impl's.
        existingFile("FavoriteDatabase", 1, "CREATE TABLE `Favorites` (`favoriteId` TEXT NOT NULL, `zodiacSignsModel` TEXT NOT NULL, `info` TEXT NOT NULL, `favoriteDate` INTEGER NOT NULL, PRIMARY KEY(`favoriteId`))");
        // The file is already at the version Room expects, so Room checks the existing table
        // instead of creating it.
        FavoriteDatabase database = Room.databaseBuilder(context, FavoriteDatabase.class, "FavoriteDatabase").build();
        FavoriteDao dao = database.favoriteDao();
        ZodiacSignsModel aries = new ZodiacSignsModel(1, "sign_aries", "Aries", "Mar 21 - Apr 19");
        // insert returns the new rowid, so the first two rows get 1 and 2.
        assertEquals(1L, (long) await(c -> dao.insert(new FavoriteHoroscopeDataModel("1_daily", aries, "text", 5L), c)));
        assertEquals(2L, (long) await(c -> dao.insert(new FavoriteHoroscopeDataModel("1_weekly", aries, "text", 6L), c)));
        // delete returns how many rows it removed: 1 for the stored key, then 0 once it is gone.
        assertEquals(1, (int) await(c -> dao.delete("1_daily", c)));
        assertEquals(0, (int) await(c -> dao.delete("1_daily", c)));
        database.close();

        existingFile("Other", 1, "CREATE TABLE `Favorites` (`favoriteId` TEXT NOT NULL, `info` TEXT NOT NULL, PRIMARY KEY(`favoriteId`))");
        FavoriteDatabase wrong = Room.databaseBuilder(context, FavoriteDatabase.class, "Other").build();
        // Validation runs when the database is first opened, which happens on this first DAO call;
        // the missing columns raise IllegalStateException.
        IllegalStateException invalid = assertThrows(IllegalStateException.class, () -> await(c -> wrong.favoriteDao().delete("1_daily", c)));
        // The message must name the expected table and its entity; it is also passed as the
        // assertion message so it shows if the check fails.
        assertTrue(invalid.getMessage(), invalid.getMessage().contains("Favorites(com.priredex.tarotreading.horoscope.model.FavoriteHoroscopeDataModel)"));
        wrong.close();
    }

    @Test
    public void version1FileMigratesKeepingItsRows() throws Exception {
        // A version 1 file holding the batched_events table, a room_master_table row, and one
        // event with status 1 and retry_count 2.
        existingFile("batched_events", 1,
                "CREATE TABLE `batched_events` (`payload` TEXT NOT NULL, `status` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `retry_count` INTEGER NOT NULL DEFAULT 0, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",
                "CREATE TABLE room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)",
                "INSERT INTO room_master_table (id,identity_hash) VALUES(42, 'version 1')",
                "INSERT INTO batched_events (payload, status, created_at, retry_count) VALUES ('[{\"event\":\"a\"}]', 1, 100, 2)");
        BatchedEventDatabase database = Room.databaseBuilder(context, BatchedEventDatabase.class, "batched_events")
                .addMigrations(new Migration1To2()).build();
        // The migrated row keeps its payload, created_at 100 and retry_count 2, and status 1 reads
        // back as FAILED. The fourth field, which the version 1 table lacks, is 0, and the id is
        // 1.
        assertEquals(new BatchedEventRecord("[{\"event\":\"a\"}]", Status2.FAILED, 100, 0, 2, 1),
                next(database.eventDao(), 1000));
        // Opening the DAO ran the migration and left the file at version 2.
        assertEquals(2, database.getOpenHelper().getReadableDatabase().getVersion());
        database.close();
    }

    @Test
    public void eventQueriesClaimRetryAndExpire() throws Exception {
        BatchedEventDatabase database = Room.databaseBuilder(context, BatchedEventDatabase.class, "batched_events")
                .addMigrations(new Migration1To2()).build();
        BatchedEventDao dao = database.eventDao();
        long now = 1_000_000;
        // The id passed as 0 is filled in by the database, giving 1 and 2 in insert order.
        await(c -> dao.insert(new BatchedEventRecord("a", Status2.CREATED, 100, 100, 0, 0), c));
        await(c -> dao.insert(new BatchedEventRecord("b", Status2.CREATED, 200, 200, 0, 0), c));
        // With both rows CREATED, the one with the oldest created_at comes first.
        assertEquals(new BatchedEventRecord("a", Status2.CREATED, 100, 100, 0, 1), next(dao, now));

        // The oldest is claimed: skipped for five seconds, then handed out again.
        await(c -> dao.updateStatus(1, Status2.CLAIMED.ordinal(), now, c));
        // At now + 5000 row 1 is still inside its claim window, so row 2 is returned; at now +
        // 5001 the claim has lapsed and row 1 comes back.
        assertEquals("b", next(dao, now + 5000).payload);
        assertEquals("a", next(dao, now + 5001).payload);

        // A failed upload marks the row failed; it stays eligible.
        await(c -> dao.incrementRetry(2, now, c));
        // incrementRetry sets the status to FAILED, stamps the fourth field with now, and raises
        // retry_count from 0 to 1.
        assertEquals(new BatchedEventRecord("b", Status2.FAILED, 200, now, 1, 2), next(dao, now));

        // Created before the cut-off, or retried more than the limit, goes.
        await(c -> dao.deleteExpired(150, 1, c));
        // deleteExpired(150, 1) removed row 1, created at 100, before the cut-off of 150; row 2,
        // created at 200 with one retry, is not over the limit and stays.
        assertEquals("b", next(dao, now + 6000).payload);
        await(c -> dao.incrementRetry(2, now, c));
        // After a second retry, row 2's count of 2 is above the limit of 1, so it is removed too
        // and nothing is left.
        await(c -> dao.deleteExpired(150, 1, c));
        assertNull(next(dao, now + 6000));

        await(c -> dao.insert(new BatchedEventRecord("c", Status2.CREATED, 300, 300, 0, 0), c));
        // takeNext is passed as a method reference taking only the continuation; it returns the
        // next row, here the new row with id 3.
        BatchedEventRecord taken = await(dao::takeNext);
        assertEquals(new BatchedEventRecord("c", Status2.CREATED, 300, 300, 0, 3), taken);
        await(c -> dao.delete(taken, c));
        // Once the taken row is deleted the table is empty, and takeNext returns null.
        assertNull(await(dao::takeNext));
        database.close();
    }
}
