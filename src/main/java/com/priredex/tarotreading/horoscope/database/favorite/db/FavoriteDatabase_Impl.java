/*
 * Concrete Room database for favorites. It builds the SQLite open helper whose delegate creates,
 * validates and drops the single Favorites table, sets up change tracking for that table, and
 * lazily hands out one FavoriteDaoImpl. RoomOpenHelper calls the delegate while opening the file:
 * createAllTables on a new file, onValidateSchema to compare the live table with the expected
 * columns, and onOpen to keep the connection and start invalidation tracking. clearAllTables
 * empties the table off the main thread and then compacts the file.
 */
package com.priredex.tarotreading.horoscope.database.favorite.db;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import dao.FavoriteDao;
import dao.FavoriteDaoImpl;

import androidx.room.util.DBUtil;

import androidx.room.migration.Migration;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;
import androidx.room.InvalidationTracker;

import androidx.room.util.TableInfo;

import androidx.room.migration.AutoMigrationSpec;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class FavoriteDatabase_Impl extends FavoriteDatabase {
    /**
     * Volatile, so the unlocked fast path in favoriteDao() sees a DAO that another thread has
     * fully published.
     */
    public volatile FavoriteDao favoriteDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseSetup) {
        // Delegate(1) declares schema version 1. RoomOpenHelper compares it with the version
        // stored in the file to decide between creating and migrating.
        RoomOpenHelper openHelper = new RoomOpenHelper(databaseSetup, new RoomOpenHelper.Delegate(1) {

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `Favorites`");
                List<?> list = FavoriteDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(FavoriteDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                List<?> list = FavoriteDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(FavoriteDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // Keeps the opened connection on this database and sets up change tracking on it
                // before each registered callback's onOpen runs.
                FavoriteDatabase_Impl.this.mDatabase = db;
                FavoriteDatabase_Impl.this.internalInitInvalidationTracker(db);
                List<?> list = FavoriteDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        FavoriteDatabase_Impl.this.mCallbacks.get(i).onOpen(db);
                    }
                }
            }

            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // favoriteId is the TEXT primary key, so there is at most one row per id.
                // favoriteDate is stored as an INTEGER, and all four columns are NOT NULL.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Favorites` (`favoriteId` TEXT NOT NULL, `zodiacSignsModel` TEXT NOT NULL, `info` TEXT NOT NULL, `favoriteDate` INTEGER NOT NULL, PRIMARY KEY(`favoriteId`))");
                // IF NOT EXISTS makes both creates harmless on a file that already has the tables.
                // room_master_table holds the identity hash that Room checks on later opens.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The same hash string is passed to RoomOpenHelper below. Keep the two in step
                // whenever the schema changes.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c7eb0e9fbf51e3102ea0ddf1209c5389')");
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
                // Removes any FTS sync triggers after a migration; this schema has no FTS tables.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // The Column arguments are name, affinity, notNull, primary-key position (1 only
                // for favoriteId), default value (null) and origin. No foreign keys or indices are
                // expected.
                HashMap<String, TableInfo.Column> hashMap = new HashMap<>(4);
                hashMap.put("favoriteId", new TableInfo.Column("favoriteId", "TEXT", true, 1, null, 1));
                hashMap.put("zodiacSignsModel", new TableInfo.Column("zodiacSignsModel", "TEXT", true, 0, null, 1));
                hashMap.put("info", new TableInfo.Column("info", "TEXT", true, 0, null, 1));
                hashMap.put("favoriteDate", new TableInfo.Column("favoriteDate", "INTEGER", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> hashSet = new HashSet<>(0);
                HashSet<TableInfo.Index> hashSet2 = new HashSet<>(0);
                TableInfo expected = new TableInfo("Favorites", hashMap, hashSet, hashSet2);
                TableInfo found = TableInfo.read(db, "Favorites");
                // Any mismatch returns an invalid result carrying both table descriptions, and
                // Room then fails the open with that message.
                if (!expected.equals(found)) {
                    return new RoomOpenHelper.ValidationResult(false, "Favorites(com.priredex.tarotreading.horoscope.model.FavoriteHoroscopeDataModel).\n Expected:\n" + expected + "\n Found:\n" + found);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "c7eb0e9fbf51e3102ea0ddf1209c5389", "0e510ef9badcd26c76dca4c39246779f");
        // Wraps the delegate in a SupportSQLiteOpenHelper that uses the configured file name and
        // factory.
        SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(databaseSetup.context);
        builder.name(databaseSetup.name);
        builder.callback(openHelper);
        SupportSQLiteOpenHelper.Configuration config = builder.build();
        return databaseSetup.sqliteOpenHelperFactory.create(config);
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Both maps are empty, meaning there are no shadow tables and no views; only Favorites is
        // tracked, so observers react to writes on that table.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "Favorites");
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        // No auto-migrations exist, so a schema change needs a hand-written Migration.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // FavoriteDao needs no type converters.
        hashMap.put(FavoriteDao.class, Collections.emptyList());
        return hashMap;
    }

    /** Empties Favorites in one transaction, then checkpoints and vacuums the file. */
    @Override
    public void clearAllTables() {
        // Throws on the main thread, because the delete, the checkpoint and the VACUUM can block.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            db.execSQL("DELETE FROM `Favorites`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
            // The checkpoint and VACUUM are in finally, so they run even if the delete throws.
            // VACUUM is skipped while an outer transaction is still open, because SQLite cannot
            // vacuum inside a transaction.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public FavoriteDao favoriteDao() {
        FavoriteDao favoriteDao2;
        // Double-checked creation: the unlocked read returns the cached DAO, and the re-check
        // under the lock means two racing threads create only one FavoriteDaoImpl.
        if (this.favoriteDao != null) {
            return this.favoriteDao;
        }
        synchronized (this) {
            if (this.favoriteDao == null) {
                this.favoriteDao = new FavoriteDaoImpl(this);
            }
            favoriteDao2 = this.favoriteDao;
        }
        return favoriteDao2;
    }
}
