package app.di;

import app.dataprovider.HoroscopeDataProvider;

/**
 * {@code factory { HoroscopeDataProvider(get()) }} definition lambda.
 */
public final class FavoriteInteractorFactory extends vc.k_2 implements uc.p_2 {

    public static final FavoriteInteractorFactory INSTANCE = new FavoriteInteractorFactory();

    /**
     * Definition parameters are not used. The only dependency is FavoriteRepository, itself a
     * factory, so each provider built here gets its own repository.
     */
    @Override
    public Object n(Object scopeObject, Object params) {
        te.a_2 scope = (te.a_2) scopeObject;
        re.a_2 it = (re.a_2) params;
        x6.e_2.i(scope, "$this$factory");
        x6.e_2.i(it, "it");
        return new HoroscopeDataProvider((horoscope.repository.FavoriteRepository) scope.a(vc.s_2.a(horoscope.repository.FavoriteRepository.class), null, null));
    }

    public FavoriteInteractorFactory() {
        super(2);
    }
}
