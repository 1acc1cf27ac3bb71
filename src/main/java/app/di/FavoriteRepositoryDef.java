package app.di;

/**
 * Top-level {@code favoriteRepositoryModule} definition: registers {@code FavoriteRepository}
 * as a factory.
 */
public final class FavoriteRepositoryDef extends vc.k_2 implements uc.l_2 {

    public static final FavoriteRepositoryDef INSTANCE = new FavoriteRepositoryDef();

    /**
     * Adds one factory definition keyed by FavoriteRepository. Building it resolves FavoriteDao,
     * which databaseModule provides, so this module cannot be used without databaseModule loaded.
     */
    @Override
    public Object h(Object moduleObject) {
        qe.a_2 module = (qe.a_2) moduleObject;
        x6.e_2.i(module, "$this$module");
        FavoriteRepositoryFactory definition = FavoriteRepositoryFactory.INSTANCE;
        me.c_2 options = module.a(false, false);
        se.a_2 scopeQualifier = module.a;
        lc.n_2 secondaryTypes = lc.n_2.g;
        me.a_2 beanDefinition = new me.a_2(scopeQualifier, vc.s_2.a(horoscope.repository.FavoriteRepository.class), null, definition, me.b_2.Factory, secondaryTypes, options, null, 128);
        dd.d_2.c(module.d, beanDefinition);
        return kc.m_2.a;
    }

    public FavoriteRepositoryDef() {
        super(1);
    }
}
