// Stands in for Kotlin's kotlin.jvm.internal.Intrinsics under its R8 name.
package x6;

import kotlin.jvm.internal.Intrinsics;

/** Bridge: R8's short names for the Intrinsics checks, each handed on to the real static. */
public final class e_2 {

    private e_2() {
    }

    /** checkNotNullParameter. */
    public static void i(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** checkNotNullExpressionValue. */
    public static void g(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** areEqual. */
    public static boolean b(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** throwUninitializedPropertyAccessException. */
    public static void p(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
