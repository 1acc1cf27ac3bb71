/*
 * Builds a new FavoriteRepository on each call from the FavoriteDao resolved in the calling scope
 * and the IO dispatcher.
 */
package app.di;

import horoscope.repository.FavoriteRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.Dispatchers;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Factory definition creating a {@link FavoriteRepository} from the resolved
 * {@code FavoriteDao}.
 */
public final class FavoriteRepositoryFactory extends Lambda implements Function2 {

    public static final FavoriteRepositoryFactory INSTANCE = new FavoriteRepositoryFactory();

    @Override
    public Object invoke(Object scopeObject, Object params) {
        Scope scope = (Scope) scopeObject;
        DefinitionParameters it = (DefinitionParameters) params;
        // The string only names the Kotlin receiver in the error message if the scope is null.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The DAO lookup fails unless DatabaseModule is loaded; Dispatchers.getIO() hands the
        // repository the shared coroutine pool meant for blocking work such as database access.
        return new FavoriteRepository((dao.FavoriteDao) scope.get(Reflection.getOrCreateKotlinClass(dao.FavoriteDao.class), null, null),
                Dispatchers.getIO());
    }

    public FavoriteRepositoryFactory() {
        super(2);
    }
}
