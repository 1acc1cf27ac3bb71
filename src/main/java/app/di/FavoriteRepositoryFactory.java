package app.di;

import ed.o0_2;
import horoscope.repository.FavoriteRepository;

/**
 * Factory definition creating a {@link FavoriteRepository} from the resolved
 * {@code FavoriteDao}.
 */
public final class FavoriteRepositoryFactory extends vc.k_2 implements uc.p_2 {

    public static final FavoriteRepositoryFactory INSTANCE = new FavoriteRepositoryFactory();

    /**
     * Resolves FavoriteDao, which DatabaseModuleDefs registers as a single. Every repository built
     * here therefore shares the same DAO and database.
     */
    @Override
    public Object n(Object scopeObject, Object params) {
        te.a_2 scope = (te.a_2) scopeObject;
        re.a_2 it = (re.a_2) params;
        x6.e_2.i(scope, "$this$factory");
        x6.e_2.i(it, "it");
        return new FavoriteRepository((dao.FavoriteDao) scope.a(vc.s_2.a(dao.FavoriteDao.class), null, null),
                o0_2.b);
    }

    public FavoriteRepositoryFactory() {
        super(2);
    }
}
