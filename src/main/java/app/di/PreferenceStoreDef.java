package app.di;

import horoscope.repository.PreferenceStore;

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
 * Top-level {@code preferencesModule} definition: registers {@link PreferenceStore} as a
 * factory.
 */
public final class PreferenceStoreDef extends Lambda implements Function1 {

    public static final PreferenceStoreDef INSTANCE = new PreferenceStoreDef();

    /**
     * Keyed by PreferenceStore as a factory, so each resolution constructs a new store. Separate
     * ZodiacSignsDataProvider instances therefore never share one PreferenceStore object.
     * zodiacSignsDataProviderModule depends on this module.
     */
    @Override
    public Object invoke(Object moduleObject) {
        Module module = (Module) moduleObject;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        PreferenceStoreFactory definition = PreferenceStoreFactory.INSTANCE;
        Options options = module.makeOptions(false, false);
        Qualifier scopeQualifier = module.getRootScope();
        EmptyList secondaryTypes = EmptyList.INSTANCE;
        BeanDefinition beanDefinition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, definition, Kind.Factory, secondaryTypes, options, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition);
        return Unit.INSTANCE;
    }

    public PreferenceStoreDef() {
        super(1);
    }
}
