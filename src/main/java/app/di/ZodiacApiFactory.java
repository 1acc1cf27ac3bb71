package app.di;

import data.FirebaseDataProvider;
import ed.o0_2;
import horoscope.repository.TarotCardRepository;

/**
 * Factory definition creating a {@link TarotCardRepository} from the context and the
 * resolved {@link FirebaseDataProvider}.
 */
public final class ZodiacApiFactory extends vc.k_2 implements uc.p_2 {

    public static final ZodiacApiFactory INSTANCE = new ZodiacApiFactory();

    /**
     * Follows the same wiring as ZodiacRepositoryFactory. The FirebaseDataProvider received here
     * is a new factory instance and is not shared with any NumerologyRepository.
     */
    @Override
    public Object n(Object scopeObject, Object params) {
        te.a_2 scope = (te.a_2) scopeObject;
        re.a_2 it = (re.a_2) params;
        x6.e_2.i(scope, "$this$factory");
        x6.e_2.i(it, "it");
        return new TarotCardRepository(qc.c_2.c(scope),
                (FirebaseDataProvider) scope.a(vc.s_2.a(FirebaseDataProvider.class), null, null),
                o0_2.b);
    }

    public ZodiacApiFactory() {
        super(2);
    }
}
