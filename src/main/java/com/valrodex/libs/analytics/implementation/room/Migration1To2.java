package com.valrodex.libs.analytics.implementation.room;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import x6.e_2;

public final class Migration1To2 extends Migration {
    public Migration1To2() {
        super(1, 2);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        e_2.i(database, "database");
        // Existing rows get updated_at 0, which meets the NOT NULL rule of version 2.
        database.execSQL("ALTER TABLE batched_events ADD COLUMN updated_at INTEGER NOT NULL DEFAULT 0");
    }
}
