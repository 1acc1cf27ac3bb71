/*
 * Creation function that Koin runs on each lookup of ZodiacSignsDataProvider. It casts the scope
 * and the parameters and null-checks both. It then resolves PreferenceStore from that scope by
 * class, with no qualifier or parameters, and wraps it in a new provider.
 */
package app.di;

import app.dataprovider.ZodiacSignsDataProvider;
import horoscope.repository.PreferenceStore;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * {@code factory { ZodiacSignsDataProvider(get()) }} definition lambda.
 */
public final class ZodiacSignsDataProviderFactory extends Lambda implements Function2 {

    public static final ZodiacSignsDataProviderFactory INSTANCE = new ZodiacSignsDataProviderFactory();

    /**
     * Resolves PreferenceStore by class. Because that is a factory, each ZodiacSignsDataProvider
     * built here holds its own store instance.
     */
    @Override
    public Object invoke(Object scopeObject, Object params) {
        Scope scope = (Scope) scopeObject;
        DefinitionParameters it = (DefinitionParameters) params;
        // These checks throw if Koin passes null for either argument, before any resolution
        // happens.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ZodiacSignsDataProvider((PreferenceStore) scope.get(Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, null));
    }

    public ZodiacSignsDataProviderFactory() {
        // Arity 2: the scope receiver and the definition parameters.
        super(2);
    }
}
