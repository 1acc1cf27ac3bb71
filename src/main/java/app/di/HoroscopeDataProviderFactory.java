/*
 * Builds a HoroscopeDataProvider around a FavoriteRepository resolved from the calling scope.
 */
package app.di;

import app.dataprovider.HoroscopeDataProvider;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * {@code factory { HoroscopeDataProvider(get()) }} definition lambda.
 */
public final class HoroscopeDataProviderFactory extends Lambda implements Function2 {

    public static final HoroscopeDataProviderFactory INSTANCE = new HoroscopeDataProviderFactory();

    @Override
    public Object invoke(Object scopeObject, Object params) {
        Scope scope = (Scope) scopeObject;
        DefinitionParameters it = (DefinitionParameters) params;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // FavoriteRepository is registered as a factory, so each provider built here gets its own
        // repository, backed by the shared single FavoriteDao; the lookup fails if
        // favoriteRepositoryModule or DatabaseModule is missing.
        return new HoroscopeDataProvider((horoscope.repository.FavoriteRepository) scope.get(Reflection.getOrCreateKotlinClass(horoscope.repository.FavoriteRepository.class), null, null));
    }

    public HoroscopeDataProviderFactory() {
        super(2);
    }
}
