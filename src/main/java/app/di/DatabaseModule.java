package app.di;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;

/**
 * Room database and favorite DAO wiring.
 */
public final class DatabaseModule {

    /**
     * Required by favoriteRepositoryModule, whose factory resolves FavoriteDao from this module.
     */
    public static final Module databaseModule = ModuleKt.module(false, false, DatabaseModuleDefs.INSTANCE);
}
