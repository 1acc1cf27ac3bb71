// Stands in for Kotlin's kotlin.jvm.internal.Reflection under its R8 name.
package vc;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** Bridge: a() is Reflection.getOrCreateKotlinClass. */
public final class s_2 {

    private s_2() {
    }

    public static KClass<?> a(Class<?> javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
