package tasks;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Sends a failed call again with the same callback. A call runs only once, so a fresh copy of it
 * is sent.
 */
public final class RetryRunnable implements Runnable {
    public final Call<?> call;
    public final Callback callback;

    public RetryRunnable(Call<?> call, Callback callback) {
        this.call = call;
        this.callback = callback;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        call.clone().enqueue(callback);
    }
}
