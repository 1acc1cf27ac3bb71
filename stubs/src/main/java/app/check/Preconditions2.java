// Stands in for Kotlin's kotlin.jvm.internal.Intrinsics under an invented name.
package app.check;

import kotlin.jvm.internal.Intrinsics;

/** Bridge: each check is handed on to the real Intrinsics. */
public final class Preconditions2 {

    private Preconditions2() {
    }

    public static void checkParameterNotNull(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
