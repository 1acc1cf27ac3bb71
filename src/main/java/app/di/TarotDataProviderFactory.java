/*
 * Builds a TarotDataProvider around a TarotCardRepository resolved from the calling scope.
 */
package app.di;

import app.dataprovider.TarotDataProvider;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * {@code factory { TarotDataProvider(get()) }} definition lambda.
 */
public final class TarotDataProviderFactory extends Lambda implements Function2 {

    public static final TarotDataProviderFactory INSTANCE = new TarotDataProviderFactory();

    /**
     * The definition parameters are not used; only the scope serves for the lookup.
     */
    @Override
    public Object invoke(Object scopeObject, Object params) {
        Scope scope = (Scope) scopeObject;
        DefinitionParameters it = (DefinitionParameters) params;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Resolved by type with no qualifier or parameters; the lookup fails unless a
        // TarotCardRepository definition is loaded, and each call builds a new provider.
        return new TarotDataProvider((horoscope.repository.TarotCardRepository) scope.get(Reflection.getOrCreateKotlinClass(horoscope.repository.TarotCardRepository.class), null, null));
    }

    public TarotDataProviderFactory() {
        super(2);
    }
}
