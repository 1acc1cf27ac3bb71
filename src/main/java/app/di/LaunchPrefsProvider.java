/*
 * Builds LaunchPrefs from the Application that the Koin container was started with.
 */
package app.di;

import app.util.LaunchPrefs;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Single definition creating {@link LaunchPrefs} for the application.
 */
public final class LaunchPrefsProvider extends Lambda implements Function2 {

    public static final LaunchPrefsProvider INSTANCE = new LaunchPrefsProvider();

    /**
     * Called by Koin with the resolving scope and the definition parameters; the parameters are
     * not used.
     */
    @Override
    public Object invoke(Object scopeObject, Object params) {
        Scope scope = (Scope) scopeObject;
        DefinitionParameters it = (DefinitionParameters) params;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // androidApplication fails if the container was started without an Android context; using
        // the Application keeps the preferences object from holding any activity.
        return new LaunchPrefs(ModuleExtKt.androidApplication(scope));
    }

    public LaunchPrefsProvider() {
        super(2);
    }
}
