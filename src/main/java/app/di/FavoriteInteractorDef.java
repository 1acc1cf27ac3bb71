package app.di;

/**
 * Top-level {@code favoriteInteractorModule} definition: registers
 * {@code HoroscopeDataProvider} as a factory.
 */
public final class FavoriteInteractorDef extends vc.k_2 implements uc.l_2 {

    public static final FavoriteInteractorDef INSTANCE = new FavoriteInteractorDef();

    /**
     * Keyed by HoroscopeDataProvider, the type HomeViewModelFactory looks up. Building it needs
     * FavoriteRepository, so favoriteRepositoryModule and databaseModule must be loaded as well.
     */
    @Override
    public Object h(Object moduleObject) {
        qe.a_2 module = (qe.a_2) moduleObject;
        x6.e_2.i(module, "$this$module");
        FavoriteInteractorFactory definition = FavoriteInteractorFactory.INSTANCE;
        me.c_2 options = module.a(false, false);
        se.a_2 scopeQualifier = module.a;
        lc.n_2 secondaryTypes = lc.n_2.g;
        me.a_2 beanDefinition = new me.a_2(scopeQualifier, vc.s_2.a(app.dataprovider.HoroscopeDataProvider.class), null, definition, me.b_2.Factory, secondaryTypes, options, null, 128);
        dd.d_2.c(module.d, beanDefinition);
        return kc.m_2.a;
    }

    public FavoriteInteractorDef() {
        super(1);
    }
}
