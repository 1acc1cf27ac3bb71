/*
 * Builds an InAppReviewHelper for the Activity the caller passes as the first definition
 * parameter, so it cannot be resolved without parameters.
 */
package app.di;

import android.app.Activity;
import app.util.InAppReviewHelper;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * {@code factory { (activity: Activity) -> InAppReviewHelper(activity) }}: the activity is
 * taken from the first definition parameter.
 */
public final class InAppReviewHelperFactory extends Lambda implements Function2 {

    public static final InAppReviewHelperFactory INSTANCE = new InAppReviewHelperFactory();

    @Override
    public Object invoke(Object scopeObject, Object params) {
        Scope scope = (Scope) scopeObject;
        DefinitionParameters parameters = (DefinitionParameters) params;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "<name for destructuring parameter 0>");
        // elementAt casts the value at index 0 to Activity; a call with no parameters fails here,
        // so callers must pass the activity through parametersOf.
        Activity activity = (Activity) parameters.elementAt(0, Reflection.getOrCreateKotlinClass(Activity.class));
        // A new helper on each call, holding the given activity rather than the application.
        return new InAppReviewHelper(activity);
    }

    public InAppReviewHelperFactory() {
        super(2);
    }
}
