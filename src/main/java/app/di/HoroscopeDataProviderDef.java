/*
 * Koin module body that registers HoroscopeDataProvider as a factory in the module's root scope.
 * The provider is built by HoroscopeDataProviderFactory, so nothing is created until a lookup asks
 * for it. Calling this body twice on the same module adds the same definition twice.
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
 * Top-level {@code horoscopeDataProviderModule} definition: registers
 * {@code HoroscopeDataProvider} as a factory.
 */
public final class HoroscopeDataProviderDef extends Lambda implements Function1 {

    /**
     * Shared instance, handed to Koin as the module body.
     */
    public static final HoroscopeDataProviderDef INSTANCE = new HoroscopeDataProviderDef();

    /**
     * Keyed by HoroscopeDataProvider, the type HoroscopeViewModelFactory looks up. Building it needs
     * FavoriteRepository, so favoriteRepositoryModule and databaseModule must be loaded as well.
     */
    @Override
    public Object invoke(Object moduleObject) {
        Module module = (Module) moduleObject;
        // The receiver is checked first, so a null module fails before the definition is built.
        Intrinsics.checkNotNullParameter(module, "$this$module");
        HoroscopeDataProviderFactory definition = HoroscopeDataProviderFactory.INSTANCE;
        // Both flags are false, so this definition asks for neither an override nor an eager
        // instance of its own.
        Options options = module.makeOptions(false, false);
        Qualifier scopeQualifier = module.getRootScope();
        EmptyList secondaryTypes = EmptyList.INSTANCE;
        // The provider class is named in full here, and lookups must ask for that exact class with
        // no qualifier.
        BeanDefinition beanDefinition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(app.dataprovider.HoroscopeDataProvider.class), null, definition, Kind.Factory, secondaryTypes, options, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition);
        return Unit.INSTANCE;
    }

    public HoroscopeDataProviderDef() {
        // One parameter: the module.
        super(1);
    }
}
