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
 * Top-level {@code zodiacSignsDataProviderModule} definition: registers {@code ZodiacSignsDataProvider} as a
 * factory.
 */
public final class ZodiacSignsDataProviderDef extends Lambda implements Function1 {

    public static final ZodiacSignsDataProviderDef INSTANCE = new ZodiacSignsDataProviderDef();

    /**
     * Keyed by ZodiacSignsDataProvider, which HoroscopeViewModelFactory resolves. It is a factory, so
     * each lookup gives a new provider. The provider needs PreferenceStore, so preferencesModule
     * must be loaded too.
     */
    @Override
    public Object invoke(Object moduleObject) {
        Module module = (Module) moduleObject;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        ZodiacSignsDataProviderFactory definition = ZodiacSignsDataProviderFactory.INSTANCE;
        Options options = module.makeOptions(false, false);
        Qualifier scopeQualifier = module.getRootScope();
        EmptyList secondaryTypes = EmptyList.INSTANCE;
        BeanDefinition beanDefinition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(app.dataprovider.ZodiacSignsDataProvider.class), null, definition, Kind.Factory, secondaryTypes, options, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition);
        return Unit.INSTANCE;
    }

    public ZodiacSignsDataProviderDef() {
        super(1);
    }
}
