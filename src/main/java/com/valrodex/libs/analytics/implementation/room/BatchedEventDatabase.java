package com.valrodex.libs.analytics.implementation.room;

import dao.BatchedEventDao;

import vc.f_2;

public abstract class BatchedEventDatabase extends androidx.room.a_2 {
    public static final Companion Companion = new Companion(null);
    public static final Companion companion = Companion;
    public static volatile BatchedEventDatabase instance;

    /**
     * BatchedEventDatabase_Impl builds this DAO on first use and returns that single instance
     * afterwards.
     */
    public abstract BatchedEventDao eventDao();

    public static final class Companion {
        public Companion(f_2 marker) {
        }
    }
}
