package app.di;

import data.FirebaseDataProvider;
import ed.o0_2;
import horoscope.repository.NumerologyRepository;

/**
 * Factory definition creating a {@link NumerologyRepository} from the context and the
 * resolved {@link FirebaseDataProvider}.
 */
public final class ZodiacRepositoryFactory extends vc.k_2 implements uc.p_2 {

    public static final ZodiacRepositoryFactory INSTANCE = new ZodiacRepositoryFactory();

    /**
     * FirebaseDataProvider is registered as a factory, so each repository built here receives its
     * own provider instance. Definition parameters are not read.
     */
    @Override
    public Object n(Object scopeObject, Object params) {
        te.a_2 scope = (te.a_2) scopeObject;
        re.a_2 it = (re.a_2) params;
        x6.e_2.i(scope, "$this$factory");
        x6.e_2.i(it, "it");
        return new NumerologyRepository(qc.c_2.c(scope),
                (FirebaseDataProvider) scope.a(vc.s_2.a(FirebaseDataProvider.class), null, null),
                o0_2.b);
    }

    public ZodiacRepositoryFactory() {
        super(2);
    }
}
