package app.di;

import android.app.Application;
import com.priredex.tarotreading.horoscope.database.favorite.db.FavoriteDatabase;

/**
 * Single definition that builds the {@link FavoriteDatabase} named "FavoriteDatabase" for the
 * application.
 */
public final class FavoriteDatabaseProvider extends vc.k_2 implements uc.p_2 {

    public static final FavoriteDatabaseProvider INSTANCE = new FavoriteDatabaseProvider();

    /**
     * Passes the Application from qc.c_2.b, so the single database never holds an activity. The
     * name string identifies the stored database and has to stay stable.
     */
    @Override
    public Object n(Object scopeObject, Object params) {
        te.a_2 scope = (te.a_2) scopeObject;
        re.a_2 it = (re.a_2) params;
        x6.e_2.i(scope, "$this$single");
        x6.e_2.i(it, "it");
        Application context = qc.c_2.b(scope);
        x6.e_2.i(context, "context");
        return (FavoriteDatabase) androidx.room.Room.databaseBuilder(context, FavoriteDatabase.class, "FavoriteDatabase").build();
    }

    public FavoriteDatabaseProvider() {
        super(2);
    }
}
