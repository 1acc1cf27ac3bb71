/*
 * Contributes TarotCardRepository to a Koin module as an unnamed root-scope factory whose
 * instances come from TarotCardRepositoryFactory. The module builder calls invoke with the module
 * as receiver, and the finished BeanDefinition goes into the module's definition set.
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
 * Top-level {@code tarotCardRepositoryModule} definition: registers {@code TarotCardRepository} as a
 * factory.
 */
public final class TarotCardRepositoryDef extends Lambda implements Function1 {

    /**
     * One shared lambda object, which keeps no state between modules.
     */
    public static final TarotCardRepositoryDef INSTANCE = new TarotCardRepositoryDef();

    /**
     * Keyed by TarotCardRepository. Each factory call resolves FirebaseDataProvider, so
     * firebaseDataProviderModule must be present. TarotDataProviderFactory looks this definition up
     * by that class.
     */
    @Override
    public Object invoke(Object moduleObject) {
        Module module = (Module) moduleObject;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        TarotCardRepositoryFactory definition = TarotCardRepositoryFactory.INSTANCE;
        // Neither override nor start-time creation is requested here.
        Options options = module.makeOptions(false, false);
        Qualifier scopeQualifier = module.getRootScope();
        EmptyList secondaryTypes = EmptyList.INSTANCE;
        // Kind.Factory with a null qualifier gives an unnamed, uncached binding, so two lookups
        // return two distinct repositories.
        BeanDefinition beanDefinition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(horoscope.repository.TarotCardRepository.class), null, definition, Kind.Factory, secondaryTypes, options, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition);
        return Unit.INSTANCE;
    }

    public TarotCardRepositoryDef() {
        // Arity 1, matching Function1 over the module receiver.
        super(1);
    }
}
