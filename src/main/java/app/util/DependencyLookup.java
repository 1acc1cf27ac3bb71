package app.util;

import app.databinding.HoroscopeItemBinding;
import app.di.ContainerComponent;
import app.di.ScopeQualifier;
import app.functions.NoArgFunction;
import app.functions.internal.ClassReferences;
import app.functions.internal.LambdaBase;

public final class DependencyLookup extends LambdaBase implements NoArgFunction {
    public final ContainerComponent helper;

    @Override // app.functions.NoArgFunction
    public final Object invoke() {
        // Resolves LaunchPrefs from the root scope with no qualifier and no parameters.
        return ((HoroscopeItemBinding) this.helper.getKoin().registry).getRootScope().get(ClassReferences.of(LaunchPrefs.class), null, null);
    }

    /**
     * The qualifier and parameters are accepted but ignored.
     */
    public DependencyLookup(ContainerComponent component, ScopeQualifier qualifier, NoArgFunction parameters) {
        super(0);
        this.helper = component;
    }
}
