package app.di;

import data.FirebaseDataProvider;

/**
 * {@code factory { FirebaseDataProvider() }} definition lambda.
 */
public final class FirebaseDataProviderFactory extends vc.k_2 implements uc.p_2 {

    public static final FirebaseDataProviderFactory INSTANCE = new FirebaseDataProviderFactory();

    /**
     * Needs nothing from the scope or the definition parameters: each provider reads its own
     * Firestore collections.
     */
    @Override
    public Object n(Object scopeObject, Object params) {
        te.a_2 scope = (te.a_2) scopeObject;
        re.a_2 it = (re.a_2) params;
        x6.e_2.i(scope, "$this$factory");
        x6.e_2.i(it, "it");
        return new FirebaseDataProvider();
    }

    public FirebaseDataProviderFactory() {
        super(2);
    }
}
