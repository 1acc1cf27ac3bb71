// Stands in for a Play services Tasks overload marker under an invented name (one class serves the runnables' kinds).
package markers;

/**
 * Picks callbacks.DispatchRunnable's constructor for kinds 12 (continueWithTask) and 14 (failure listener); callers pass null.
 */
public final class ChainMarker {

    private ChainMarker() {
    }
}
