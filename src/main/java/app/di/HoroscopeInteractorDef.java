package app.di;

/**
 * Top-level {@code horoscopeInteractorModule} definition: registers {@code TarotDataProvider}
 * as a factory.
 */
public final class HoroscopeInteractorDef extends vc.k_2 implements uc.l_2 {

    public static final HoroscopeInteractorDef INSTANCE = new HoroscopeInteractorDef();

    /**
     * Keyed by TarotDataProvider. Resolution chains through TarotCardRepository (zodiacApiModule)
     * to FirebaseDataProvider (horoscopeServiceModule). Since all three are factories, every
     * lookup repeats that chain and yields new objects.
     */
    @Override
    public Object h(Object moduleObject) {
        qe.a_2 module = (qe.a_2) moduleObject;
        x6.e_2.i(module, "$this$module");
        HoroscopeInteractorFactory definition = HoroscopeInteractorFactory.INSTANCE;
        me.c_2 options = module.a(false, false);
        se.a_2 scopeQualifier = module.a;
        lc.n_2 secondaryTypes = lc.n_2.g;
        me.a_2 beanDefinition = new me.a_2(scopeQualifier, vc.s_2.a(app.dataprovider.TarotDataProvider.class), null, definition, me.b_2.Factory, secondaryTypes, options, null, 128);
        dd.d_2.c(module.d, beanDefinition);
        return kc.m_2.a;
    }

    public HoroscopeInteractorDef() {
        super(1);
    }
}
