/*
 * Definition body that builds a HoroscopeViewModel from two providers fetched from the resolving
 * scope. HoroscopeViewModelDef registers it as the view model's factory.
 */
package app.di;

import app.dataprovider.HoroscopeDataProvider;
import app.dataprovider.ZodiacSignsDataProvider;
import horoscope.viewmodel.HoroscopeViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * {@code viewModel { HoroscopeViewModel(get(), get()) }} definition.
 */
public final class HoroscopeViewModelFactory extends Lambda implements Function2 {

    /**
     * One shared instance, because the body keeps no state.
     */
    public static final HoroscopeViewModelFactory INSTANCE = new HoroscopeViewModelFactory();

    /**
     * Both providers are factories, so each view model gets its own. Resolving this requires
     * horoscopeDataProviderModule, favoriteRepositoryModule, databaseModule, zodiacSignsDataProviderModule and
     * preferencesModule.
     */
    @Override
    public Object invoke(Object scopeObject, Object params) {
        Scope scope = (Scope) scopeObject;
        // The definition parameters are checked for null but otherwise unused.
        DefinitionParameters it = (DefinitionParameters) params;
        // The scope must be non-null, and the name checked is the receiver of the viewModel block.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Each get asks by class with no qualifier and no parameters. A missing definition throws
        // when the view model is resolved, not when modules load. The arguments go in constructor
        // order: the horoscope provider first, then the zodiac signs provider.
        return new HoroscopeViewModel((HoroscopeDataProvider) scope.get(Reflection.getOrCreateKotlinClass(HoroscopeDataProvider.class), null, null),
                (ZodiacSignsDataProvider) scope.get(Reflection.getOrCreateKotlinClass(ZodiacSignsDataProvider.class), null, null));
    }

    public HoroscopeViewModelFactory() {
        // Arity 2: the scope and the definition parameters.
        super(2);
    }
}
