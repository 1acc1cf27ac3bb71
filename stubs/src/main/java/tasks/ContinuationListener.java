// Stand-in for Play services Tasks' internal continueWith / continueWithTask listener, under an invented name.
package tasks;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Runs a continuation on a finished task into target; when the continuation hands back a task,
 * listens to it and settles target the way that task ends.
 */
public class ContinuationListener<TResult, TContinuationResult>
        implements OnSuccessListener<TContinuationResult>, OnFailureListener, OnCanceledListener {
    public final Continuation<TResult, ?> continuation;
    public final ResultTask<TContinuationResult> target;

    public ContinuationListener(Continuation<TResult, ?> continuation, ResultTask<TContinuationResult> target) {
        this.continuation = continuation;
        this.target = target;
    }

    @Override
    public void onSuccess(TContinuationResult result) {
        target.setResult(result);
    }

    @Override
    public void onFailure(Exception exception) {
        target.setException(exception);
    }

    @Override
    public void onCanceled() {
        target.setCanceled();
    }
}
