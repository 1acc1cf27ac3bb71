/*
 * Registers FavoriteRepository as a factory in the module it is applied to, with
 * FavoriteRepositoryFactory as the builder; the repository's FavoriteDao comes from
 * DatabaseModule, which must be loaded alongside.
 */
package app.di;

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
 * Top-level {@code favoriteRepositoryModule} definition: registers {@code FavoriteRepository}
 * as a factory.
 */
public final class FavoriteRepositoryDef extends Lambda implements Function1 {

    public static final FavoriteRepositoryDef INSTANCE = new FavoriteRepositoryDef();

    @Override
    public Object invoke(Object moduleObject) {
        Module module = (Module) moduleObject;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        FavoriteRepositoryFactory definition = FavoriteRepositoryFactory.INSTANCE;
        Options options = module.makeOptions(false, false);
        // Root scope qualifier: the definition is visible to lookups from the root scope rather
        // than tied to a custom scope.
        Qualifier scopeQualifier = module.getRootScope();
        EmptyList secondaryTypes = EmptyList.INSTANCE;
        // Kind.Factory makes the container call the builder on every request, so each caller gets
        // its own FavoriteRepository; they still share the one single FavoriteDao and database.
        BeanDefinition beanDefinition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(horoscope.repository.FavoriteRepository.class), null, definition, Kind.Factory, secondaryTypes, options, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition);
        return Unit.INSTANCE;
    }

    public FavoriteRepositoryDef() {
        super(1);
    }
}
