package app.di;

import app.dataprovider.TarotDataProvider;

/**
 * {@code factory { TarotDataProvider(get()) }} definition lambda.
 */
public final class HoroscopeInteractorFactory extends vc.k_2 implements uc.p_2 {

    public static final HoroscopeInteractorFactory INSTANCE = new HoroscopeInteractorFactory();

    /**
     * Builds TarotDataProvider from a newly resolved TarotCardRepository. Nothing from the
     * definition parameters is read, so callers need not pass any.
     */
    @Override
    public Object n(Object scopeObject, Object params) {
        te.a_2 scope = (te.a_2) scopeObject;
        re.a_2 it = (re.a_2) params;
        x6.e_2.i(scope, "$this$factory");
        x6.e_2.i(it, "it");
        return new TarotDataProvider((horoscope.repository.TarotCardRepository) scope.a(vc.s_2.a(horoscope.repository.TarotCardRepository.class), null, null));
    }

    public HoroscopeInteractorFactory() {
        super(2);
    }
}
