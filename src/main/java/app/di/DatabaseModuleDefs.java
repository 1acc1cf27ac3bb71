package app.di;

import com.priredex.tarotreading.horoscope.database.favorite.db.FavoriteDatabase;
import dao.FavoriteDao;

/**
 * Definitions for {@link DatabaseModule}: the {@link FavoriteDatabase} and its
 * {@link FavoriteDao}, both as singles.
 */
public final class DatabaseModuleDefs extends vc.k_2 implements uc.l_2 {

    public static final DatabaseModuleDefs INSTANCE = new DatabaseModuleDefs();

    /**
     * Registers both definitions as singles: one database per Koin application and one DAO taken
     * from it. The DAO definition resolves FavoriteDatabase when first created, so both must be
     * loaded together.
     */
    @Override
    public Object h(Object moduleObject) {
        qe.a_2 module = (qe.a_2) moduleObject;
        x6.e_2.i(module, "$this$module");
        FavoriteDatabaseProvider databaseDefinition = FavoriteDatabaseProvider.INSTANCE;
        me.c_2 databaseOptions = module.a(false, false);
        se.a_2 singleQualifier = module.a;
        lc.n_2 singleSecondary = lc.n_2.g;
        me.a_2 databaseBeanDefinition = new me.a_2(singleQualifier, vc.s_2.a(FavoriteDatabase.class), null,
                databaseDefinition, me.b_2.Single, singleSecondary, databaseOptions, null, 128);
        dd.d_2.c(module.d, databaseBeanDefinition);

        FavoriteDaoProvider favoriteDao = FavoriteDaoProvider.INSTANCE;
        me.c_2 favoriteDaoOptions = module.a(false, false);
        se.a_2 favoriteDaoQualifier = module.a;
        // Uses the same qualifier source and options as the database definition. Only the key type
        // and the definition lambda differ.
        me.a_2 favoriteDaoBeanDefinition = new me.a_2(favoriteDaoQualifier, vc.s_2.a(FavoriteDao.class), null,
                favoriteDao, me.b_2.Single, singleSecondary, favoriteDaoOptions, null, 128);
        dd.d_2.c(module.d, favoriteDaoBeanDefinition);
        return kc.m_2.a;
    }

    public DatabaseModuleDefs() {
        super(1);
    }
}
