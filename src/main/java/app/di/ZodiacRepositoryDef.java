package app.di;

/**
 * Top-level {@code zodiacRepositoryModule} definition: registers {@code NumerologyRepository}
 * as a factory.
 */
public final class ZodiacRepositoryDef extends vc.k_2 implements uc.l_2 {

    public static final ZodiacRepositoryDef INSTANCE = new ZodiacRepositoryDef();

    /**
     * Keyed by NumerologyRepository as a factory. Each instance resolves FirebaseDataProvider, so
     * horoscopeServiceModule must be loaded. ZodiacInteractorFactory looks this definition up by
     * that class.
     */
    @Override
    public Object h(Object moduleObject) {
        qe.a_2 module = (qe.a_2) moduleObject;
        x6.e_2.i(module, "$this$module");
        ZodiacRepositoryFactory definition = ZodiacRepositoryFactory.INSTANCE;
        me.c_2 options = module.a(false, false);
        se.a_2 scopeQualifier = module.a;
        lc.n_2 secondaryTypes = lc.n_2.g;
        me.a_2 beanDefinition = new me.a_2(scopeQualifier, vc.s_2.a(horoscope.repository.NumerologyRepository.class), null, definition, me.b_2.Factory, secondaryTypes, options, null, 128);
        dd.d_2.c(module.d, beanDefinition);
        return kc.m_2.a;
    }

    public ZodiacRepositoryDef() {
        super(1);
    }
}
