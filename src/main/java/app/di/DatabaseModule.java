package app.di;

import jd.d0_2;

/**
 * Room database and favorite DAO wiring.
 */
public final class DatabaseModule {

    /**
     * Required by favoriteRepositoryModule, whose factory resolves FavoriteDao from this module.
     */
    public static final qe.a_2 databaseModule = d0_2.b(false, false, DatabaseModuleDefs.INSTANCE, 3);
}
