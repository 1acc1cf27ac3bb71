// Stand-in for Play services Tasks' internal settable task, under an invented name.
package tasks;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.TaskCompletionSource;

/** A task source that can also be cancelled; getTask() reports its outcome. */
public class ResultTask<TResult> extends TaskCompletionSource<TResult> {
    private final CancellationTokenSource cancellation;

    public ResultTask() {
        this(new CancellationTokenSource());
    }

    private ResultTask(CancellationTokenSource cancellation) {
        super(cancellation.getToken());
        this.cancellation = cancellation;
    }

    public void setCanceled() {
        cancellation.cancel();
    }
}
