/*
 * Abstract Room database that exposes the event DAO; Companion and companion are the same object,
 * and instance is a volatile slot for one shared database.
 */
package com.valrodex.libs.analytics.implementation.room;

import androidx.room.RoomDatabase;

import dao.BatchedEventDao;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class BatchedEventDatabase extends RoomDatabase {
    public static final Companion Companion = new Companion(null);
    public static final Companion companion = Companion;
    public static volatile BatchedEventDatabase instance;

    public abstract BatchedEventDao eventDao();

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
