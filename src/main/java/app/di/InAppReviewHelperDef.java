/*
 * Registers InAppReviewHelper in a Koin module as a factory. invoke runs as the module's body: it
 * builds one BeanDefinition that points at InAppReviewHelperFactory and adds it to the module's
 * definitions, so each resolution of InAppReviewHelper goes through that factory.
 */
package app.di;

import app.util.InAppReviewHelper;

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

/** Top-level {@code inAppReviewHelperModule} definition: registers {@link InAppReviewHelper} as a factory. */
public final class InAppReviewHelperDef extends Lambda implements Function1 {

    public static final InAppReviewHelperDef INSTANCE = new InAppReviewHelperDef();

    @Override
    public Object invoke(Object moduleObject) {
        // The single argument is the module receiver; the cast fails on anything else.
        Module module = (Module) moduleObject;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        InAppReviewHelperFactory definition = InAppReviewHelperFactory.INSTANCE;
        Options options = module.makeOptions(false, false);
        Qualifier scopeQualifier = module.getRootScope();
        EmptyList secondaryTypes = EmptyList.INSTANCE;
        // Root scope, no name qualifier and no secondary types, so only a request for
        // InAppReviewHelper itself resolves it; Kind.Factory makes a new instance per request.
        BeanDefinition beanDefinition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(InAppReviewHelper.class), null, definition, Kind.Factory, secondaryTypes, options, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition);
        return Unit.INSTANCE;
    }

    public InAppReviewHelperDef() {
        // Arity 1 matches Function1's one argument, the module.
        super(1);
    }
}
