package app.di;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;

/**
 * Koin modules for the preference store, favorites, numerology, tarot cards and the
 * Firebase data provider.
 */
public final class AppModules {

    /**
     * Definitions resolve their dependencies by type when an instance is created, so a module
     * works only with its providers loaded. For example, horoscopeInteractorModule needs
     * zodiacApiModule and horoscopeServiceModule.
     */
    public static final Module preferencesModule = ModuleKt.module(false, false, PreferenceStoreDef.INSTANCE);

    public static final Module settingsModule = ModuleKt.module(false, false, SettingsDef.INSTANCE);

    public static final Module favoriteRepositoryModule = ModuleKt.module(false, false, FavoriteRepositoryDef.INSTANCE);

    public static final Module favoriteInteractorModule = ModuleKt.module(false, false, FavoriteInteractorDef.INSTANCE);

    public static final Module zodiacRepositoryModule = ModuleKt.module(false, false, ZodiacRepositoryDef.INSTANCE);

    public static final Module zodiacInteractorModule = ModuleKt.module(false, false, ZodiacInteractorDef.INSTANCE);

    public static final Module zodiacApiModule = ModuleKt.module(false, false, ZodiacApiDef.INSTANCE);

    public static final Module horoscopeInteractorModule = ModuleKt.module(false, false, HoroscopeInteractorDef.INSTANCE);

    public static final Module horoscopeServiceModule = ModuleKt.module(false, false, HoroscopeServiceDef.INSTANCE);
}
