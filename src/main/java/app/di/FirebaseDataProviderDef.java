/*
 * Koin module body that adds a single definition: FirebaseDataProvider, built by
 * FirebaseDataProviderFactory and kept as a factory in the module's root scope. It runs with the
 * module as its argument and changes only that module's definition set.
 */
package app.di;

import data.FirebaseDataProvider;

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
 * Top-level {@code firebaseDataProviderModule} definition: registers {@link FirebaseDataProvider}
 * as a factory.
 */
public final class FirebaseDataProviderDef extends Lambda implements Function1 {

    /**
     * One shared instance, passed wherever this module body is expected.
     */
    public static final FirebaseDataProviderDef INSTANCE = new FirebaseDataProviderDef();

    /**
     * Keyed by FirebaseDataProvider and registered as a factory, so every lookup builds a new
     * instance. NumerologyRepositoryFactory and TarotCardRepositoryFactory each resolve it by this class.
     */
    @Override
    public Object invoke(Object moduleObject) {
        Module module = (Module) moduleObject;
        // The module receiver must not be null, or this call throws before anything is registered.
        Intrinsics.checkNotNullParameter(module, "$this$module");
        FirebaseDataProviderFactory definition = FirebaseDataProviderFactory.INSTANCE;
        // Passing false for both flags means this definition adds neither an override nor creation
        // at start.
        Options options = module.makeOptions(false, false);
        Qualifier scopeQualifier = module.getRootScope();
        EmptyList secondaryTypes = EmptyList.INSTANCE;
        // With no qualifier and no secondary types, the provider is found by its own class alone.
        BeanDefinition beanDefinition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(FirebaseDataProvider.class), null, definition, Kind.Factory, secondaryTypes, options, new Properties());
        // Registering is the only effect, because the provider itself is built later, on each
        // lookup.
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition);
        return Unit.INSTANCE;
    }

    public FirebaseDataProviderDef() {
        // Arity 1: the single argument is the module.
        super(1);
    }
}
