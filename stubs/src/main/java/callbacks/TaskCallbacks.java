// Stands in for Firebase Remote Config's setDefaultsAsync ending: once the defaults are stored the
// task completes with no value.
package callbacks;

import app.config.ConfigResult;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Continuations of the remote-config tasks App starts.
 */
public final class TaskCallbacks {
    /** After the defaults cache stored the defaults: completes with null. */
    public static final SuccessContinuation<ConfigResult, Void> onDefaultsStored = stored -> Tasks.forResult(null);

    private TaskCallbacks() {
    }
}
