/*
 * Builds a new NumerologyRepository on each call from the Android context, a FirebaseDataProvider
 * resolved by type, and the IO dispatcher.
 */
package app.di;

import data.FirebaseDataProvider;
import horoscope.repository.NumerologyRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.Dispatchers;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Factory definition creating a {@link NumerologyRepository} from the context and the
 * resolved {@link FirebaseDataProvider}.
 */
public final class NumerologyRepositoryFactory extends Lambda implements Function2 {

    public static final NumerologyRepositoryFactory INSTANCE = new NumerologyRepositoryFactory();

    @Override
    public Object invoke(Object scopeObject, Object params) {
        Scope scope = (Scope) scopeObject;
        DefinitionParameters it = (DefinitionParameters) params;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // androidContext returns the context Koin was started with and fails if none was set; the
        // FirebaseDataProvider lookup fails unless its definition is loaded.
        return new NumerologyRepository(ModuleExtKt.androidContext(scope),
                (FirebaseDataProvider) scope.get(Reflection.getOrCreateKotlinClass(FirebaseDataProvider.class), null, null),
                Dispatchers.getIO());
    }

    public NumerologyRepositoryFactory() {
        super(2);
    }
}
