/*
 * Builds the FavoriteDao by asking the scope for the FavoriteDatabase and calling favoriteDao() on
 * it; DatabaseModuleDefs registers it as a single, so this runs once per container.
 */
package app.di;

import com.priredex.tarotreading.horoscope.database.favorite.db.FavoriteDatabase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * {@code single { get<FavoriteDatabase>().favoriteDao() }} definition. See
 * {@link FavoriteDatabaseProvider}.
 */
public final class FavoriteDaoProvider extends Lambda implements Function2 {

    public static final FavoriteDaoProvider INSTANCE = new FavoriteDaoProvider();

    @Override
    public Object invoke(Object scopeObject, Object params) {
        Scope scope = (Scope) scopeObject;
        DefinitionParameters it = (DefinitionParameters) params;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Resolved by type with no qualifier or parameters; fails if DatabaseModule is not loaded,
        // and because the database is a single, every DAO comes from the same database.
        FavoriteDatabase favoriteDatabase = (FavoriteDatabase) scope.get(Reflection.getOrCreateKotlinClass(FavoriteDatabase.class), null, null);
        Intrinsics.checkNotNullParameter(favoriteDatabase, "favoriteDatabase");
        return favoriteDatabase.favoriteDao();
    }

    public FavoriteDaoProvider() {
        super(2);
    }
}
