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
     * works only with its providers loaded. For example, tarotDataProviderModule needs
     * tarotCardRepositoryModule and firebaseDataProviderModule.
     */
    public static final Module preferencesModule = ModuleKt.module(false, false, PreferenceStoreDef.INSTANCE);

    public static final Module zodiacSignsDataProviderModule = ModuleKt.module(false, false, ZodiacSignsDataProviderDef.INSTANCE);

    public static final Module favoriteRepositoryModule = ModuleKt.module(false, false, FavoriteRepositoryDef.INSTANCE);

    public static final Module horoscopeDataProviderModule = ModuleKt.module(false, false, HoroscopeDataProviderDef.INSTANCE);

    public static final Module numerologyRepositoryModule = ModuleKt.module(false, false, NumerologyRepositoryDef.INSTANCE);

    public static final Module numerologyDataProviderModule = ModuleKt.module(false, false, NumerologyDataProviderDef.INSTANCE);

    public static final Module tarotCardRepositoryModule = ModuleKt.module(false, false, TarotCardRepositoryDef.INSTANCE);

    public static final Module tarotDataProviderModule = ModuleKt.module(false, false, TarotDataProviderDef.INSTANCE);

    public static final Module firebaseDataProviderModule = ModuleKt.module(false, false, FirebaseDataProviderDef.INSTANCE);
}
