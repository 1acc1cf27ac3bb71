// Stands in for Kotlin's kotlin.jvm.internal.DefaultConstructorMarker under an invented name.
package markers;

/**
 * The marker type of the extra parameter on default-argument constructors; callers always pass
 * null. The real marker class is final, so this is a separate, never-built type.
 */
public final class ConstructorMarker {

    private ConstructorMarker() {
    }
}
