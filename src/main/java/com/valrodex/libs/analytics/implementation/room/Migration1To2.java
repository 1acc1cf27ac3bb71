package com.valrodex.libs.analytics.implementation.room;

import x6.e_2;

public final class Migration1To2 extends w1.a_2 {
    public Migration1To2() {
        super(1, 2);
    }

    @Override
    public void a(z1.b_2 database) {
        e_2.i(database, "database");
        // Existing rows get updated_at 0, which meets the NOT NULL rule of version 2.
        database.p("ALTER TABLE batched_events ADD COLUMN updated_at INTEGER NOT NULL DEFAULT 0");
    }
}
