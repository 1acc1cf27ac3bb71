package app.di;

import ed.o0_2;
import horoscope.repository.PreferenceStore;

/**
 * Factory definition creating a {@link PreferenceStore} from the context.
 */
public final class PreferenceStoreFactory extends vc.k_2 implements uc.p_2 {

    public static final PreferenceStoreFactory INSTANCE = new PreferenceStoreFactory();

    /**
     * Resolves no other registered type, so preferencesModule can be loaded on its own. Definition
     * parameters are ignored.
     */
    @Override
    public Object n(Object scopeObject, Object params) {
        te.a_2 scope = (te.a_2) scopeObject;
        re.a_2 it = (re.a_2) params;
        x6.e_2.i(scope, "$this$factory");
        x6.e_2.i(it, "it");
        return new PreferenceStore(qc.c_2.c(scope), o0_2.b);
    }

    public PreferenceStoreFactory() {
        super(2);
    }
}
