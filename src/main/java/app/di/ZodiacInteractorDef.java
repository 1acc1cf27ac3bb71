package app.di;

/**
 * Top-level {@code zodiacInteractorModule} definition: registers
 * {@code NumerologyDataProvider} as a factory.
 */
public final class ZodiacInteractorDef extends vc.k_2 implements uc.l_2 {

    public static final ZodiacInteractorDef INSTANCE = new ZodiacInteractorDef();

    /**
     * Keyed by NumerologyDataProvider. Creating one pulls in NumerologyRepository and, through it,
     * FirebaseDataProvider. zodiacRepositoryModule and horoscopeServiceModule must therefore be
     * loaded alongside this module.
     */
    @Override
    public Object h(Object moduleObject) {
        qe.a_2 module = (qe.a_2) moduleObject;
        x6.e_2.i(module, "$this$module");
        ZodiacInteractorFactory definition = ZodiacInteractorFactory.INSTANCE;
        me.c_2 options = module.a(false, false);
        se.a_2 scopeQualifier = module.a;
        lc.n_2 secondaryTypes = lc.n_2.g;
        me.a_2 beanDefinition = new me.a_2(scopeQualifier, vc.s_2.a(app.dataprovider.NumerologyDataProvider.class), null, definition, me.b_2.Factory, secondaryTypes, options, null, 128);
        dd.d_2.c(module.d, beanDefinition);
        return kc.m_2.a;
    }

    public ZodiacInteractorDef() {
        super(1);
    }
}
