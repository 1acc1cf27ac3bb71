/*
 * Room implementation of the event database at schema version 2. Its open helper creates the
 * batched_events table and Room's master table, and on each open it checks that the live table
 * matches the expected column layout. The stored identity hash ties the schema to this class. The
 * DAO is created lazily, once per database object, and clearAllTables empties the table and
 * compacts the file.
 */
package com.valrodex.libs.analytics.implementation.room;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import dao.BatchedEventDao;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

public final class BatchedEventDatabase_Impl extends BatchedEventDatabase {
    public volatile BatchedEventDao _eventDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Version 2 is the schema version. The two hash strings passed at the end are compared
        // with the identity hash stored in room_master_table when an existing database is opened.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // id is AUTOINCREMENT and retry_count defaults to 0. The column map in onValidateSchema must
                // describe this table exactly.
                db.execSQL("CREATE TABLE IF NOT EXISTS `batched_events` (`payload` TEXT NOT NULL, `status` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `retry_count` INTEGER NOT NULL DEFAULT 0, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on a fixed id keeps exactly one identity row, overwriting any
                // earlier one.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '247bdafd55bbcb9829fcb30163832e31')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `batched_events`");
                List list = BatchedEventDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        // The registered callbacks are only null-checked here, and none of their
                        // methods is called.
                        Objects.requireNonNull(BatchedEventDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                List list = BatchedEventDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(BatchedEventDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The database is stored before the invalidation tracker is set up, and both
                // happen before any callback's onOpen runs.
                BatchedEventDatabase_Impl.this.mDatabase = db;
                BatchedEventDatabase_Impl.this.internalInitInvalidationTracker(db);
                List list = BatchedEventDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        BatchedEventDatabase_Impl.this.mCallbacks.get(i).onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
                // Runs after any migration, such as the 1-to-2 step, has been applied.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Each column is described by name, type, not-null flag, primary-key position (1
                // only for id), default value and origin, matching the CREATE TABLE statement
                // field by field.
                HashMap hashMap = new HashMap(6);
                hashMap.put("payload", new TableInfo.Column("payload", "TEXT", true, 0, null, 1));
                hashMap.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
                hashMap.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
                hashMap.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, 1));
                // The default "0" must match DEFAULT 0 in the CREATE statement and in
                // Migration1To2, or validation fails for a database that was created fresh or
                // migrated.
                hashMap.put("retry_count", new TableInfo.Column("retry_count", "INTEGER", true, 0, "0", 1));
                hashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(0);
                TableInfo expected = new TableInfo("batched_events", hashMap, hashSet, hashSet2);
                TableInfo existing = TableInfo.read(db, "batched_events");
                // Any difference in columns, foreign keys or indices fails validation, and the
                // message shows both the expected and the found layout.
                if (!expected.equals(existing)) {
                    return new RoomOpenHelper.ValidationResult(false, "batched_events(com.valrodex.libs.analytics.implementation.room.BatchedEventRecord).\n Expected:\n" + expected + "\n Found:\n" + existing);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "247bdafd55bbcb9829fcb30163832e31", "2b2bb8668f92b17540a8f5eea19e083f");
        SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
        builder.name(configuration.name);
        builder.callback(openHelper);
        // The platform helper receives the database name from the configuration and the
        // RoomOpenHelper as its callback, so the create, open and migrate hooks above run through
        // it.
        return configuration.sqliteOpenHelperFactory.create(builder.build());
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // The DAO needs no type converters, which matches the Converters class being empty.
        hashMap.put(BatchedEventDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        // The tracker watches only batched_events, with no shadow tables or views.
        return new InvalidationTracker(this, hashMap, hashMap2, "batched_events");
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        // No auto-migrations are generated here; the only version step shown is the hand-written
        // Migration1To2.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    /** Empties batched_events in one transaction, then checkpoints and vacuums the file. */
    @Override
    public void clearAllTables() {
        // Throws if called on the main thread, because the delete, checkpoint and VACUUM below
        // block.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            db.execSQL("DELETE FROM `batched_events`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
            // The checkpoint runs even if the delete failed, flushing the write-ahead log into the
            // main file.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction
            // is still open.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public BatchedEventDao eventDao() {
        BatchedEventDao dao;
        // Double-checked locking: the volatile read skips the lock once the DAO exists, and the
        // second check inside the lock stops two threads from each creating one.
        if (this._eventDao != null) {
            return this._eventDao;
        }
        synchronized (this) {
            if (this._eventDao == null) {
                this._eventDao = new BatchedEventDaoImpl(this);
            }
            dao = this._eventDao;
        }
        return dao;
    }
}
