package app.di;

import app.dataprovider.NumerologyDataProvider;

/**
 * {@code factory { NumerologyDataProvider(get()) }} definition lambda.
 */
public final class ZodiacInteractorFactory extends vc.k_2 implements uc.p_2 {

    public static final ZodiacInteractorFactory INSTANCE = new ZodiacInteractorFactory();

    /**
     * Each call resolves a new NumerologyRepository, and through it a new FirebaseDataProvider,
     * because both are registered as factories. Definition parameters are not used.
     */
    @Override
    public Object n(Object scopeObject, Object params) {
        te.a_2 scope = (te.a_2) scopeObject;
        re.a_2 it = (re.a_2) params;
        x6.e_2.i(scope, "$this$factory");
        x6.e_2.i(it, "it");
        return new NumerologyDataProvider((horoscope.repository.NumerologyRepository) scope.a(vc.s_2.a(horoscope.repository.NumerologyRepository.class), null, null));
    }

    public ZodiacInteractorFactory() {
        super(2);
    }
}
