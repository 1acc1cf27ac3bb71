package app.di;

import data.FirebaseDataProvider;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * {@code factory { FirebaseDataProvider() }} definition lambda.
 */
public final class FirebaseDataProviderFactory extends Lambda implements Function2 {

    public static final FirebaseDataProviderFactory INSTANCE = new FirebaseDataProviderFactory();

    /**
     * Needs nothing from the scope or the definition parameters: each provider reads its own
     * Firestore collections.
     */
    @Override
    public Object invoke(Object scopeObject, Object params) {
        Scope scope = (Scope) scopeObject;
        DefinitionParameters it = (DefinitionParameters) params;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new FirebaseDataProvider();
    }

    public FirebaseDataProviderFactory() {
        super(2);
    }
}
