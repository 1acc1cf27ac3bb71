/*
 * Lazy initializer that, when invoked, resolves the LaunchPrefs instance from the Koin root scope
 * of the given component.
 */
package app.util;

import org.koin.core.component.KoinComponent;
import org.koin.core.qualifier.Qualifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

public final class DependencyLookup extends Lambda implements Function0 {
    public final KoinComponent helper;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return this.helper.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(LaunchPrefs.class), null, null);
    }

    /**
     * The qualifier and parameters arguments are not stored, so the lookup is always unqualified
     * and parameterless.
     */
    public DependencyLookup(KoinComponent component, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.helper = component;
    }
}
