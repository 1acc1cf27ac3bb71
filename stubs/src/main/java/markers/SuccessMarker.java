// Stands in for a Play services Tasks overload marker under an invented name (one class serves the runnables' kinds).
package markers;

/**
 * Picks callbacks.DispatchRunnable's constructor for kind 15 (success listener); callers pass null.
 */
public final class SuccessMarker {

    private SuccessMarker() {
    }
}
