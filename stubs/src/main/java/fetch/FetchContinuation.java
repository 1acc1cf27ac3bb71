// Stands in for Firebase Remote Config's fetch step (the continuation of fetch(minimumInterval)).
package fetch;

import app.config.ConfigResult;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

/**
 * Given the cached fetch, fetches unless that is younger than the minimum interval.
 */
public final class FetchContinuation implements Continuation<ConfigResult, Task<ConfigResult>> {
    public final ConfigFetchHandler fetchHandler;
    public final long minimumFetchIntervalSeconds;

    public FetchContinuation(ConfigFetchHandler fetchHandler, long minimumFetchIntervalSeconds) {
        this.fetchHandler = fetchHandler;
        this.minimumFetchIntervalSeconds = minimumFetchIntervalSeconds;
    }

    @Override
    public Task<ConfigResult> then(Task<ConfigResult> cached) {
        return fetchHandler.fetchIfCacheExpired(cached, minimumFetchIntervalSeconds);
    }
}
