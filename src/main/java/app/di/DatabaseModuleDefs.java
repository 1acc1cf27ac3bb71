/*
 * Registers two singles in the module it is applied to: the Room FavoriteDatabase built by
 * FavoriteDatabaseProvider, and the FavoriteDao that FavoriteDaoProvider takes from that database.
 * Nothing is built here; each provider runs when its type is first requested.
 */
package app.di;

import com.priredex.tarotreading.horoscope.database.favorite.db.FavoriteDatabase;
import dao.FavoriteDao;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;
import org.koin.core.qualifier.Qualifier;

/**
 * Definitions for {@link DatabaseModule}: the {@link FavoriteDatabase} and its
 * {@link FavoriteDao}, both as singles.
 */
public final class DatabaseModuleDefs extends Lambda implements Function1 {

    /**
     * Stateless, so this one shared instance is what DatabaseModule passes to module().
     */
    public static final DatabaseModuleDefs INSTANCE = new DatabaseModuleDefs();

    @Override
    public Object invoke(Object moduleObject) {
        Module module = (Module) moduleObject;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        FavoriteDatabaseProvider databaseDefinition = FavoriteDatabaseProvider.INSTANCE;
        Options databaseOptions = module.makeOptions(false, false);
        Qualifier singleQualifier = module.getRootScope();
        // The empty secondary-type list means each definition is found only by its own class.
        EmptyList singleSecondary = EmptyList.INSTANCE;
        // Kind.Single makes the container keep the first database it builds, so every later
        // request, including the DAO provider's, gets that same instance.
        BeanDefinition databaseBeanDefinition = new BeanDefinition(singleQualifier, Reflection.getOrCreateKotlinClass(FavoriteDatabase.class), null,
                databaseDefinition, Kind.Single, singleSecondary, databaseOptions, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), databaseBeanDefinition);

        // Registered after the database, but order does not matter: the DAO provider looks the
        // database up by type only when it runs.
        FavoriteDaoProvider favoriteDao = FavoriteDaoProvider.INSTANCE;
        Options favoriteDaoOptions = module.makeOptions(false, false);
        Qualifier favoriteDaoQualifier = module.getRootScope();
        BeanDefinition favoriteDaoBeanDefinition = new BeanDefinition(favoriteDaoQualifier, Reflection.getOrCreateKotlinClass(FavoriteDao.class), null,
                favoriteDao, Kind.Single, singleSecondary, favoriteDaoOptions, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), favoriteDaoBeanDefinition);
        return Unit.INSTANCE;
    }

    public DatabaseModuleDefs() {
        super(1);
    }
}
