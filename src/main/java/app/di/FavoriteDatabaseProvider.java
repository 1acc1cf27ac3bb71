package app.di;

import android.app.Application;
import com.priredex.tarotreading.horoscope.database.favorite.db.FavoriteDatabase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Single definition that builds the {@link FavoriteDatabase} named "FavoriteDatabase" for the
 * application.
 */
public final class FavoriteDatabaseProvider extends Lambda implements Function2 {

    public static final FavoriteDatabaseProvider INSTANCE = new FavoriteDatabaseProvider();

    /**
     * Passes the Application from androidApplication(), so the single database never holds an activity. The
     * name string identifies the stored database and has to stay stable.
     */
    @Override
    public Object invoke(Object scopeObject, Object params) {
        Scope scope = (Scope) scopeObject;
        DefinitionParameters it = (DefinitionParameters) params;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        Application context = ModuleExtKt.androidApplication(scope);
        Intrinsics.checkNotNullParameter(context, "context");
        return (FavoriteDatabase) androidx.room.Room.databaseBuilder(context, FavoriteDatabase.class, "FavoriteDatabase").build();
    }

    public FavoriteDatabaseProvider() {
        super(2);
    }
}
