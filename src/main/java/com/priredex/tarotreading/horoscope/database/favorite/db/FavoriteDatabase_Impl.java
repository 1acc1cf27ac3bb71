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

import dbutil.DbUtils;

import migration.SchemaMigration;

import persistence.DatabaseSetup;
import persistence.SchemaOpenHelper;
import persistence.TableChangeTracker;

import schema.TableSchema;

import spec.MigrationSpec;

import sqlite.SqlDatabase;
import sqlite.SqlOpenHelper;

/**
 * Concrete database holding a single table, Favorites. The open helper below creates it, drops it
 * and validates it.
 */
public final class FavoriteDatabase_Impl extends FavoriteDatabase {
    /**
     * Volatile, so the lock-free fast path in favoriteDao() sees a fully built instance.
     */
    public volatile FavoriteDao favoriteDao;

    @Override
    public SqlOpenHelper d(DatabaseSetup databaseSetup) {
        SchemaOpenHelper schemaOpenHelper = new SchemaOpenHelper(databaseSetup, new SchemaOpenHelper.Delegate(1) {

            @Override
            public void dropAllTables(SqlDatabase db) {
                // Only Favorites is dropped. room_master_table is left in place.
                db.execSQL("DROP TABLE IF EXISTS `Favorites`");
                List<?> list = FavoriteDatabase_Impl.this.g;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(FavoriteDatabase_Impl.this.g.get(i));
                    }
                }
            }

            @Override
            public void onCreate(SqlDatabase db) {
                List<?> list = FavoriteDatabase_Impl.this.g;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(FavoriteDatabase_Impl.this.g.get(i));
                    }
                }
            }

            @Override
            public void onOpen(SqlDatabase db) {
                FavoriteDatabase_Impl.this.a = db;
                FavoriteDatabase_Impl.this.m(db);
                List<?> list = FavoriteDatabase_Impl.this.g;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        FavoriteDatabase_Impl.this.g.get(i).a(db);
                    }
                }
            }

            @Override
            public void createAllTables(SqlDatabase db) {
                // favoriteId is the primary key, so a second favorite with the same id cannot be
                // inserted. All four columns reject null.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Favorites` (`favoriteId` TEXT NOT NULL, `zodiacSignsModel` TEXT NOT NULL, `info` TEXT NOT NULL, `favoriteDate` INTEGER NOT NULL, PRIMARY KEY(`favoriteId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The same hash string is passed to SchemaOpenHelper below. Keep the two in step
                // whenever the schema changes.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c7eb0e9fbf51e3102ea0ddf1209c5389')");
            }

            @Override
            public void onPreMigrate(SqlDatabase db) {
            }

            @Override
            public void onPostMigrate(SqlDatabase db) {
                DbUtils.postMigrate(db);
            }

            @Override
            public SchemaOpenHelper.ValidationResult onValidateSchema(SqlDatabase db) {
                // These columns must match the CREATE statement above column for column. Any
                // difference in name, type or nullability makes validation fail with an
                // Expected/Found message.
                HashMap<String, TableSchema.Column> hashMap = new HashMap<>(4);
                hashMap.put("favoriteId", new TableSchema.Column("favoriteId", "TEXT", true, 1, null, 1));
                hashMap.put("zodiacSignsModel", new TableSchema.Column("zodiacSignsModel", "TEXT", true, 0, null, 1));
                hashMap.put("info", new TableSchema.Column("info", "TEXT", true, 0, null, 1));
                hashMap.put("favoriteDate", new TableSchema.Column("favoriteDate", "INTEGER", true, 0, null, 1));
                // No foreign keys or indices are expected. Adding one to the table means listing
                // it here too.
                HashSet<TableSchema.ForeignKey> hashSet = new HashSet<>(0);
                HashSet<TableSchema.Index> hashSet2 = new HashSet<>(0);
                TableSchema expected = new TableSchema("Favorites", hashMap, hashSet, hashSet2);
                TableSchema found = TableSchema.read(db, "Favorites");
                if (!expected.equals(found)) {
                    return new SchemaOpenHelper.ValidationResult(false, "Favorites(com.priredex.tarotreading.horoscope.model.FavoriteHoroscopeDataModel).\n Expected:\n" + expected + "\n Found:\n" + found);
                }
                return new SchemaOpenHelper.ValidationResult(true, null);
            }
        }, "c7eb0e9fbf51e3102ea0ddf1209c5389", "0e510ef9badcd26c76dca4c39246779f");
        SqlOpenHelper.Config.Builder builder = SqlOpenHelper.Config.builder(databaseSetup.context);
        builder.name = databaseSetup.name;
        builder.callback(schemaOpenHelper);
        SqlOpenHelper.Config config = builder.build();
        return databaseSetup.helperFactory.create(config);
    }

    @Override
    public TableChangeTracker c() {
        // Change tracking covers only the Favorites table.
        return new TableChangeTracker(this, new HashMap(0), new HashMap(0), "Favorites");
    }

    @Override
    public List<SchemaMigration> e(Map<Class<? extends MigrationSpec>, MigrationSpec> map) {
        // No migrations are supplied, so the list is always empty.
        return Arrays.asList(new SchemaMigration[0]);
    }

    @Override
    public Set<Class<? extends MigrationSpec>> h() {
        return new HashSet();
    }

    @Override
    public Map<Class<?>, List<Class<?>>> i() {
        HashMap hashMap = new HashMap();
        hashMap.put(FavoriteDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public FavoriteDao favoriteDao() {
        FavoriteDao favoriteDao2;
        // The fast path returns without locking once the DAO exists. Otherwise it is created under
        // the lock at most once, so concurrent callers get the same instance.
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
