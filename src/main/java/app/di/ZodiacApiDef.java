package app.di;

/**
 * Top-level {@code zodiacApiModule} definition: registers {@code TarotCardRepository} as a
 * factory.
 */
public final class ZodiacApiDef extends vc.k_2 implements uc.l_2 {

    public static final ZodiacApiDef INSTANCE = new ZodiacApiDef();

    /**
     * Keyed by TarotCardRepository. Each factory call resolves FirebaseDataProvider, so
     * horoscopeServiceModule must be present. HoroscopeInteractorFactory looks this definition up
     * by that class.
     */
    @Override
    public Object h(Object moduleObject) {
        qe.a_2 module = (qe.a_2) moduleObject;
        x6.e_2.i(module, "$this$module");
        ZodiacApiFactory definition = ZodiacApiFactory.INSTANCE;
        me.c_2 options = module.a(false, false);
        se.a_2 scopeQualifier = module.a;
        lc.n_2 secondaryTypes = lc.n_2.g;
        me.a_2 beanDefinition = new me.a_2(scopeQualifier, vc.s_2.a(horoscope.repository.TarotCardRepository.class), null, definition, me.b_2.Factory, secondaryTypes, options, null, 128);
        dd.d_2.c(module.d, beanDefinition);
        return kc.m_2.a;
    }

    public ZodiacApiDef() {
        super(1);
    }
}
