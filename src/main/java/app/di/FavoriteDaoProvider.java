package app.di;

import com.priredex.tarotreading.horoscope.database.favorite.db.FavoriteDatabase;

/**
 * {@code single { get<FavoriteDatabase>().favoriteDao() }} definition. See
 * {@link FavoriteDatabaseProvider}.
 */
public final class FavoriteDaoProvider extends vc.k_2 implements uc.p_2 {

    public static final FavoriteDaoProvider INSTANCE = new FavoriteDaoProvider();

    /**
     * Resolves the single FavoriteDatabase and returns its DAO. This definition is itself a
     * single, so the DAO is obtained once and reused by every FavoriteRepository.
     */
    @Override
    public Object n(Object scopeObject, Object params) {
        te.a_2 scope = (te.a_2) scopeObject;
        re.a_2 it = (re.a_2) params;
        x6.e_2.i(scope, "$this$single");
        x6.e_2.i(it, "it");
        FavoriteDatabase favoriteDatabase = (FavoriteDatabase) scope.a(vc.s_2.a(FavoriteDatabase.class), null, null);
        x6.e_2.i(favoriteDatabase, "favoriteDatabase");
        return favoriteDatabase.favoriteDao();
    }

    public FavoriteDaoProvider() {
        super(2);
    }
}
