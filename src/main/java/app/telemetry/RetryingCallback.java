/*
 * Retrofit callback wrapper that reschedules a failed call with growing delays and hands responses
 * and the final failure to a delegate. Responses of any HTTP status pass straight through; only
 * onFailure counts toward the limit.
 */
package app.telemetry;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tasks.RetryRunnable;

public final class RetryingCallback<T> implements Callback<T> {

    public final Callback<T> delegate;
    public final int maxRetries;
    /**
     * Counts failures over this callback's whole life; onResponse leaves it unchanged.
     */
    public int retryCount;
    public final int baseDelayMillis;

    // Bits 2 and 4 of the mask select the default base delay and retry limit
    public RetryingCallback(Callback callback, int baseDelayMillis, int maxRetries, int mask) {
        baseDelayMillis = (mask & 2) != 0 ? 5000 : baseDelayMillis;
        maxRetries = (mask & 4) != 0 ? 3 : maxRetries;
        this.delegate = callback;
        this.baseDelayMillis = baseDelayMillis;
        this.maxRetries = maxRetries;
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        int retryCount = this.retryCount + 1;
        this.retryCount = retryCount;
        // With maxRetries 3, failures one to three are rescheduled and the fourth reaches the
        // delegate.
        if (retryCount > this.maxRetries) {
            this.delegate.onFailure(call, t);
            return;
        }
        // Exponential backoff with a random jitter of one to five seconds
        long baseDelay = (long) this.baseDelayMillis;
        long random = (long) ((Math.random() * ((double) 4001)) + 1000);
        // The delay is 2^retryCount times the base plus jitter: base 5000 on the first retry gives
        // 10000 plus 1000 to 5000, so 11000 to 15000 ms.
        long pow = (long) ((Math.pow(2.0d, (double) this.retryCount) * ((double) baseDelay)) + ((double) random));
        Looper myLooper = Looper.myLooper();
        // onFailure must run on a thread with a Looper, such as the main thread HoneycombClient
        // posts callbacks to; the retry is posted back to that thread.
        Intrinsics.checkNotNull(myLooper);
        new Handler(myLooper).postDelayed(new RetryRunnable(call, this), pow);
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        this.delegate.onResponse(call, response);
    }
}
