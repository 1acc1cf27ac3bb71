/*
 * Builds a new PreferenceStore on each call from the Android context Koin was started with and the
 * IO dispatcher.
 */
package app.di;

import horoscope.repository.PreferenceStore;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.Dispatchers;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Factory definition creating a {@link PreferenceStore} from the context.
 */
public final class PreferenceStoreFactory extends Lambda implements Function2 {

    /**
     * Stateless singleton that PreferenceStoreDef hands to its definition as the builder.
     */
    public static final PreferenceStoreFactory INSTANCE = new PreferenceStoreFactory();

    @Override
    public Object invoke(Object scopeObject, Object params) {
        Scope scope = (Scope) scopeObject;
        DefinitionParameters it = (DefinitionParameters) params;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // androidContext fails if Koin was started without a context; Dispatchers.getIO() gives
        // the store the shared pool meant for blocking disk work.
        return new PreferenceStore(ModuleExtKt.androidContext(scope), Dispatchers.getIO());
    }

    public PreferenceStoreFactory() {
        super(2);
    }
}
