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
 * Top-level {@code tarotDataProviderModule} definition: registers {@code TarotDataProvider}
 * as a factory.
 */
public final class TarotDataProviderDef extends Lambda implements Function1 {

    public static final TarotDataProviderDef INSTANCE = new TarotDataProviderDef();

    /**
     * Keyed by TarotDataProvider. Resolution chains through TarotCardRepository (tarotCardRepositoryModule)
     * to FirebaseDataProvider (firebaseDataProviderModule). Since all three are factories, every
     * lookup repeats that chain and yields new objects.
     */
    @Override
    public Object invoke(Object moduleObject) {
        Module module = (Module) moduleObject;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        TarotDataProviderFactory definition = TarotDataProviderFactory.INSTANCE;
        Options options = module.makeOptions(false, false);
        Qualifier scopeQualifier = module.getRootScope();
        EmptyList secondaryTypes = EmptyList.INSTANCE;
        BeanDefinition beanDefinition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(app.dataprovider.TarotDataProvider.class), null, definition, Kind.Factory, secondaryTypes, options, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition);
        return Unit.INSTANCE;
    }

    public TarotDataProviderDef() {
        super(1);
    }
}
