// Stands in for Kotlin's kotlin.jvm.internal.Intrinsics under an invented name.
package util;

import kotlin.jvm.internal.Intrinsics;

/** Bridge: each check is handed on to the real Intrinsics. */
public final class Preconditions2 {

    private Preconditions2() {
    }

    public static void checkParameterNotNull(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
