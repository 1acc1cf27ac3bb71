package app.di;

import data.FirebaseDataProvider;

/**
 * Top-level {@code horoscopeServiceModule} definition: registers {@link FirebaseDataProvider}
 * as a factory.
 */
public final class HoroscopeServiceDef extends vc.k_2 implements uc.l_2 {

    public static final HoroscopeServiceDef INSTANCE = new HoroscopeServiceDef();

    /**
     * Keyed by FirebaseDataProvider and registered as a factory, so every lookup builds a new
     * instance. ZodiacRepositoryFactory and ZodiacApiFactory each resolve it by this class.
     */
    @Override
    public Object h(Object moduleObject) {
        qe.a_2 module = (qe.a_2) moduleObject;
        x6.e_2.i(module, "$this$module");
        FirebaseDataProviderFactory definition = FirebaseDataProviderFactory.INSTANCE;
        me.c_2 options = module.a(false, false);
        se.a_2 scopeQualifier = module.a;
        lc.n_2 secondaryTypes = lc.n_2.g;
        me.a_2 beanDefinition = new me.a_2(scopeQualifier, vc.s_2.a(FirebaseDataProvider.class), null, definition, me.b_2.Factory, secondaryTypes, options, null, 128);
        dd.d_2.c(module.d, beanDefinition);
        return kc.m_2.a;
    }

    public HoroscopeServiceDef() {
        super(1);
    }
}
