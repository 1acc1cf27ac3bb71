package app.di;

import jd.d0_2;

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
    public static final qe.a_2 preferencesModule = d0_2.b(false, false, PreferenceStoreDef.INSTANCE, 3);

    public static final qe.a_2 settingsModule = d0_2.b(false, false, SettingsDef.INSTANCE, 3);

    public static final qe.a_2 favoriteRepositoryModule = d0_2.b(false, false, FavoriteRepositoryDef.INSTANCE, 3);

    public static final qe.a_2 favoriteInteractorModule = d0_2.b(false, false, FavoriteInteractorDef.INSTANCE, 3);

    public static final qe.a_2 zodiacRepositoryModule = d0_2.b(false, false, ZodiacRepositoryDef.INSTANCE, 3);

    public static final qe.a_2 zodiacInteractorModule = d0_2.b(false, false, ZodiacInteractorDef.INSTANCE, 3);

    public static final qe.a_2 zodiacApiModule = d0_2.b(false, false, ZodiacApiDef.INSTANCE, 3);

    public static final qe.a_2 horoscopeInteractorModule = d0_2.b(false, false, HoroscopeInteractorDef.INSTANCE, 3);

    public static final qe.a_2 horoscopeServiceModule = d0_2.b(false, false, HoroscopeServiceDef.INSTANCE, 3);
}
