package app.di;

import horoscope.repository.PreferenceStore;

/**
 * Top-level {@code preferencesModule} definition: registers {@link PreferenceStore} as a
 * factory.
 */
public final class PreferenceStoreDef extends vc.k_2 implements uc.l_2 {

    public static final PreferenceStoreDef INSTANCE = new PreferenceStoreDef();

    /**
     * Keyed by PreferenceStore as a factory, so each resolution constructs a new store. Separate
     * ZodiacSignsDataProvider instances therefore never share one PreferenceStore object.
     * settingsModule depends on this module.
     */
    @Override
    public Object h(Object moduleObject) {
        qe.a_2 module = (qe.a_2) moduleObject;
        x6.e_2.i(module, "$this$module");
        PreferenceStoreFactory definition = PreferenceStoreFactory.INSTANCE;
        me.c_2 options = module.a(false, false);
        se.a_2 scopeQualifier = module.a;
        lc.n_2 secondaryTypes = lc.n_2.g;
        me.a_2 beanDefinition = new me.a_2(scopeQualifier, vc.s_2.a(PreferenceStore.class), null, definition, me.b_2.Factory, secondaryTypes, options, null, 128);
        dd.d_2.c(module.d, beanDefinition);
        return kc.m_2.a;
    }

    public PreferenceStoreDef() {
        super(1);
    }
}
