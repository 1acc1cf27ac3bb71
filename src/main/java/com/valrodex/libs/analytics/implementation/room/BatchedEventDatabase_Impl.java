package com.valrodex.libs.analytics.implementation.room;

import dao.BatchedEventDao;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import v1.g_2;
import v1.m_2;
import v1.s_2;

public final class BatchedEventDatabase_Impl extends BatchedEventDatabase {
    public volatile BatchedEventDao _eventDao;

    @Override
    public z1.d_2 d(g_2 configuration) {
        // Schema version 2. The identity hash stored in room_master_table must equal the first
        // hash passed below.
        s_2 openHelper = new s_2(configuration, new s_2.a_2(2) {
            @Override
            public void a(z1.b_2 db) {
                // id is AUTOINCREMENT and retry_count defaults to 0. The column map in g must
                // describe this table exactly.
                db.p("CREATE TABLE IF NOT EXISTS `batched_events` (`payload` TEXT NOT NULL, `status` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `retry_count` INTEGER NOT NULL DEFAULT 0, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                db.p("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // If the schema changes, this hash and the one passed to the open helper must
                // change together.
                db.p("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '247bdafd55bbcb9829fcb30163832e31')");
            }

            @Override
            public void b(z1.b_2 db) {
                // Drops the only entity table. The registered callbacks are only null-checked
                // here.
                db.p("DROP TABLE IF EXISTS `batched_events`");
                List list = ((androidx.room.a_2) BatchedEventDatabase_Impl.this).g;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(((androidx.room.a_2) BatchedEventDatabase_Impl.this).g.get(i));
                    }
                }
            }

            @Override
            public void c(z1.b_2 db) {
                List list = ((androidx.room.a_2) BatchedEventDatabase_Impl.this).g;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(((androidx.room.a_2) BatchedEventDatabase_Impl.this).g.get(i));
                    }
                }
            }

            @Override
            public void d(z1.b_2 db) {
                ((androidx.room.a_2) BatchedEventDatabase_Impl.this).a = db;
                BatchedEventDatabase_Impl.this.m(db);
                List list = ((androidx.room.a_2) BatchedEventDatabase_Impl.this).g;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        ((androidx.room.a_2) BatchedEventDatabase_Impl.this).g.get(i).a(db);
                    }
                }
            }

            @Override
            public void e(z1.b_2 db) {
            }

            @Override
            public void f(z1.b_2 db) {
                i.a_2.e(db);
            }

            @Override
            public s_2.b_2 g(z1.b_2 db) {
                // Must mirror the CREATE TABLE above: every column NOT NULL, retry_count default
                // "0", id at primary-key position 1. Any difference returns false, and the message
                // holds both descriptions.
                HashMap hashMap = new HashMap(6);
                hashMap.put("payload", new x1.b_2.a_2("payload", "TEXT", true, 0, null, 1));
                hashMap.put("status", new x1.b_2.a_2("status", "INTEGER", true, 0, null, 1));
                hashMap.put("created_at", new x1.b_2.a_2("created_at", "INTEGER", true, 0, null, 1));
                hashMap.put("updated_at", new x1.b_2.a_2("updated_at", "INTEGER", true, 0, null, 1));
                hashMap.put("retry_count", new x1.b_2.a_2("retry_count", "INTEGER", true, 0, "0", 1));
                hashMap.put("id", new x1.b_2.a_2("id", "INTEGER", true, 1, null, 1));
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(0);
                x1.b_2 expected = new x1.b_2("batched_events", hashMap, hashSet, hashSet2);
                x1.b_2 existing = x1.b_2.a(db, "batched_events");
                if (!expected.equals(existing)) {
                    return new s_2.b_2(false, "batched_events(com.valrodex.libs.analytics.implementation.room.BatchedEventRecord).\n Expected:\n" + expected + "\n Found:\n" + existing);
                }
                return new s_2.b_2(true, null);
            }
        }, "247bdafd55bbcb9829fcb30163832e31", "2b2bb8668f92b17540a8f5eea19e083f");
        z1.d_2.b_2.a_2 builder = z1.d_2.b_2.a(configuration.a);
        builder.b = configuration.b;
        builder.b(openHelper);
        return configuration.c.a(builder.a());
    }

    @Override
    public Map<Class<?>, List<Class<?>>> i() {
        HashMap hashMap = new HashMap();
        hashMap.put(BatchedEventDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public m_2 c() {
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        return new m_2(this, hashMap, hashMap2, "batched_events");
    }

    @Override
    public List<w1.a_2> e(Map<Class<? extends b0.d_2>, b0.d_2> map) {
        return Arrays.asList(new w1.a_2[0]);
    }

    @Override
    public Set<Class<? extends b0.d_2>> h() {
        return new HashSet();
    }

    @Override
    public BatchedEventDao eventDao() {
        BatchedEventDao dao;
        // _eventDao is volatile, so this unlocked read sees a fully built DAO. The re-check inside
        // the lock ensures at most one instance is created.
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
