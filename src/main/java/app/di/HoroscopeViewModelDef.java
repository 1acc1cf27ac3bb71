package app.di;

import horoscope.viewmodel.HoroscopeViewModel;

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
 * Top-level {@code horoscopeViewModelModule} definition: registers {@link HoroscopeViewModel} as a
 * view model built by {@link HoroscopeViewModelFactory}.
 */
public final class HoroscopeViewModelDef extends Lambda implements Function1 {

    public static final HoroscopeViewModelDef INSTANCE = new HoroscopeViewModelDef();

    /**
     * A view model definition is a factory marked as a view model; the ViewModelStore of the
     * resolving screen keeps the instance.
     */
    @Override
    public Object invoke(Object moduleObject) {
        Module module = (Module) moduleObject;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        HoroscopeViewModelFactory definition = HoroscopeViewModelFactory.INSTANCE;
        Options options = module.makeOptions(false, false);
        Qualifier scopeQualifier = module.getRootScope();
        EmptyList secondaryTypes = EmptyList.INSTANCE;
        BeanDefinition beanDefinition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(HoroscopeViewModel.class), null, definition, Kind.Factory, secondaryTypes, options, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition);
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(beanDefinition);
        return Unit.INSTANCE;
    }

    public HoroscopeViewModelDef() {
        super(1);
    }
}
