/*
 * Registers NetworkUtility as a single in the module it is applied to, using
 * NetworkUtilityProvider to build it.
 */
package app.di;

import com.priredex.tarotreading.horoscope.utility.NetworkUtility;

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
 * Top-level {@code networkUtilityModule} definition: registers {@link NetworkUtility} as a
 * single.
 */
public final class NetworkUtilityDef extends Lambda implements Function1 {

    public static final NetworkUtilityDef INSTANCE = new NetworkUtilityDef();

    @Override
    public Object invoke(Object moduleObject) {
        Module module = (Module) moduleObject;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        NetworkUtilityProvider definition = NetworkUtilityProvider.INSTANCE;
        // makeOptions(false, false) asks for neither override nor eager creation, matching the
        // module's own flags, so construction waits until something requests NetworkUtility.
        Options options = module.makeOptions(false, false);
        Qualifier scopeQualifier = module.getRootScope();
        EmptyList secondaryTypes = EmptyList.INSTANCE;
        // Kind.Single: the container builds one NetworkUtility on first request and returns that
        // same object to every later request.
        BeanDefinition beanDefinition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(NetworkUtility.class), null, definition, Kind.Single, secondaryTypes, options, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition);
        return Unit.INSTANCE;
    }

    /**
     * Arity 1: Koin invokes it once with the Module being built.
     */
    public NetworkUtilityDef() {
        super(1);
    }
}
