// Stands in for two classes R8 merged under one name: Kotlin's kotlin.jvm.internal.Intrinsics (the
// statics) and Material's com.google.android.material.shape.EdgeTreatment (the instances).
package x6;

import com.google.android.material.shape.EdgeTreatment;

import kotlin.jvm.internal.Intrinsics;

/** Bridge: R8's short names for Intrinsics, handed on to the real statics; instances are EdgeTreatments. */
public class e_2 extends EdgeTreatment {

    /** The R8-merged constructor: the argument only picked the merged class. */
    public e_2(int kind) {
        super();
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
