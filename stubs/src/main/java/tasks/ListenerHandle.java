// Stand-in for Play services Tasks' internal listener holders (one class for all), under an invented name.
package tasks;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

/**
 * A listener registered on a task. As a plain listener: lockOrContinuation is the lock and
 * listenerOrTask the listener (null once dropped). As an onSuccessTask step: lockOrContinuation is
 * the SuccessContinuation and listenerOrTask the ResultTask that the task it hands back settles.
 */
public class ListenerHandle implements OnSuccessListener<Object>, OnFailureListener, OnCanceledListener {
    public final Object lockOrContinuation;
    public volatile Object listenerOrTask;

    public ListenerHandle(Object lockOrContinuation, Object listenerOrTask) {
        this.lockOrContinuation = lockOrContinuation;
        this.listenerOrTask = listenerOrTask;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onSuccess(Object result) {
        ((ResultTask<Object>) listenerOrTask).setResult(result);
    }

    @Override
    public void onFailure(Exception exception) {
        ((ResultTask<?>) listenerOrTask).setException(exception);
    }

    @Override
    public void onCanceled() {
        ((ResultTask<?>) listenerOrTask).setCanceled();
    }
}
