/*
 * Builds and registers the factory binding for NumerologyRepository when a Koin module is created
 * with this lambda. The creation step is NumerologyRepositoryFactory and the scope is the module's
 * root scope. The binding carries no qualifier, secondary types or properties.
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
 * Top-level {@code numerologyRepositoryModule} definition: registers {@code NumerologyRepository}
 * as a factory.
 */
public final class NumerologyRepositoryDef extends Lambda implements Function1 {

    public static final NumerologyRepositoryDef INSTANCE = new NumerologyRepositoryDef();

    /**
     * Keyed by NumerologyRepository as a factory. Each instance resolves FirebaseDataProvider, so
     * firebaseDataProviderModule must be loaded. NumerologyDataProviderFactory looks this definition up by
     * that class.
     */
    @Override
    public Object invoke(Object moduleObject) {
        Module module = (Module) moduleObject;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        // This shared object is the creation function, and Koin calls it on every lookup because
        // the kind is Factory.
        NumerologyRepositoryFactory definition = NumerologyRepositoryFactory.INSTANCE;
        Options options = module.makeOptions(false, false);
        Qualifier scopeQualifier = module.getRootScope();
        EmptyList secondaryTypes = EmptyList.INSTANCE;
        // NumerologyRepository is the only lookup key. Because secondaryTypes is empty, a get of
        // any other class, even one it implements, will not find this binding.
        BeanDefinition beanDefinition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(horoscope.repository.NumerologyRepository.class), null, definition, Kind.Factory, secondaryTypes, options, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition);
        // Returns Unit to match the Module.() -> Unit signature the module builder expects.
        return Unit.INSTANCE;
    }

    public NumerologyRepositoryDef() {
        super(1);
    }
}
