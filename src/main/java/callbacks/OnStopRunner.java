/*
 * Collects runnables and runs them each time the owning lifecycle fragment stops. The list is
 * swapped for a new empty one under the object lock, so runnables added while a batch runs wait
 * for the next stop.
 */
package callbacks;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.LifecycleFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Lifecycle callback that runs the queued runnables when the fragment stops.
 */
public final class OnStopRunner extends LifecycleCallback {
    /**
     * Writers must add under the same lock onStop uses, or an add can land in a list that has
     * already been taken.
     */
    public List<Runnable> runnables = new ArrayList<>();

    public OnStopRunner(LifecycleFragment fragment) {
        super(fragment);
        // Registers under this key so the fragment delivers its lifecycle events, including
        // onStop, to this callback.
        this.mLifecycleFragment.addCallback("LifecycleObserverOnStop", this);
    }

    @Override
    public final void onStop() {
        List<Runnable> pendingCallbacks;
        // The swap happens under the lock, while the runs happen outside it, so a runnable can
        // queue another without blocking.
        synchronized (this) {
            pendingCallbacks = this.runnables;
            runnables = new ArrayList<>();
        }
        // Each taken runnable runs once, in insertion order; an exception stops the rest of the
        // batch, which has already been removed.
        for (Runnable runnable : pendingCallbacks) {
            runnable.run();
        }
    }
}
