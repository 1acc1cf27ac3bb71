/*
 * Koin module body that registers LaunchPrefs as a single in the module's root scope. The instance
 * is built by LaunchPrefsProvider on first lookup and then reused.
 */
package app.di;

import app.util.LaunchPrefs;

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
 * Top-level {@code launchPrefsModule} definition: registers {@link LaunchPrefs} as a single.
 */
public final class LaunchPrefsDef extends Lambda implements Function1 {

    /**
     * Shared instance used as the module body.
     */
    public static final LaunchPrefsDef INSTANCE = new LaunchPrefsDef();

    /**
     * Binds LaunchPrefs rather than a connectivity type, and binds it as a single. Every consumer
     * receives the same LaunchPrefs instance.
     */
    @Override
    public Object invoke(Object moduleObject) {
        Module module = (Module) moduleObject;
        // A null module fails here, before any definition is added.
        Intrinsics.checkNotNullParameter(module, "$this$module");
        LaunchPrefsProvider definition = LaunchPrefsProvider.INSTANCE;
        // Both flags are false, so this definition is not made eagerly at start on its own
        // account.
        Options options = module.makeOptions(false, false);
        Qualifier scopeQualifier = module.getRootScope();
        EmptyList secondaryTypes = EmptyList.INSTANCE;
        // Kind.Single keeps the first instance built, so all later lookups by the LaunchPrefs
        // class get that same object.
        BeanDefinition beanDefinition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(LaunchPrefs.class), null, definition, Kind.Single, secondaryTypes, options, new Properties());
        // Only the definition is added now, and LaunchPrefs itself is not built by this call.
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition);
        return Unit.INSTANCE;
    }

    public LaunchPrefsDef() {
        // Arity 1: the module.
        super(1);
    }
}
