/*
 * Builds a NumerologyDataProvider around a NumerologyRepository resolved from the calling scope.
 */
package app.di;

import app.dataprovider.NumerologyDataProvider;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * {@code factory { NumerologyDataProvider(get()) }} definition lambda.
 */
public final class NumerologyDataProviderFactory extends Lambda implements Function2 {

    public static final NumerologyDataProviderFactory INSTANCE = new NumerologyDataProviderFactory();

    @Override
    public Object invoke(Object scopeObject, Object params) {
        Scope scope = (Scope) scopeObject;
        DefinitionParameters it = (DefinitionParameters) params;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Resolved by type with no qualifier or parameters; the lookup fails unless a
        // NumerologyRepository definition, and through it a FirebaseDataProvider one, is loaded.
        // Each call builds a new provider.
        return new NumerologyDataProvider((horoscope.repository.NumerologyRepository) scope.get(Reflection.getOrCreateKotlinClass(horoscope.repository.NumerologyRepository.class), null, null));
    }

    public NumerologyDataProviderFactory() {
        super(2);
    }
}
