package app.util;

import org.koin.core.component.KoinComponent;
import org.koin.core.qualifier.Qualifier;
import app.functions.NoArgFunction;
import app.functions.internal.ClassReferences;
import app.functions.internal.LambdaBase;

public final class DependencyLookup extends LambdaBase implements NoArgFunction {
    public final KoinComponent helper;

    @Override // app.functions.NoArgFunction
    public final Object invoke() {
        // Resolves LaunchPrefs from the root scope with no qualifier and no parameters.
        return this.helper.getKoin().getScopeRegistry().getRootScope().get(ClassReferences.of(LaunchPrefs.class), null, null);
    }

    /**
     * The qualifier and parameters are accepted but ignored.
     */
    public DependencyLookup(KoinComponent component, Qualifier qualifier, NoArgFunction parameters) {
        super(0);
        this.helper = component;
    }
}
