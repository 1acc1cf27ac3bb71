/*
 * Builds the NetworkUtility from the Application the Koin container was started with;
 * NetworkUtilityDef registers this as a single, so it runs once.
 */
package app.di;

import com.priredex.tarotreading.horoscope.utility.NetworkUtility;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Single definition creating a {@link NetworkUtility} for the application.
 */
public final class NetworkUtilityProvider extends Lambda implements Function2 {

    public static final NetworkUtilityProvider INSTANCE = new NetworkUtilityProvider();

    @Override
    public Object invoke(Object scopeObject, Object params) {
        Scope scope = (Scope) scopeObject;
        DefinitionParameters it = (DefinitionParameters) params;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Using the Application rather than an activity lets the single outlive any screen; fails
        // if no Android context was given to Koin.
        return new NetworkUtility(ModuleExtKt.androidApplication(scope));
    }

    public NetworkUtilityProvider() {
        super(2);
    }
}
