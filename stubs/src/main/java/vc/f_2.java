// Stands in for Kotlin's kotlin.jvm.internal.DefaultConstructorMarker under its R8 name.
package vc;

/**
 * The marker type of the extra parameter on default-argument constructors; callers always pass
 * null. The real marker class is final, so this is a separate, never-built type.
 */
public final class f_2 {

    private f_2() {
    }
}
