// Stands in for Firebase Remote Config's fetch handler (ConfigFetchHandler). No Remote Config server exists for it,
// so a fetch the cache cannot answer fails as it does for a client that cannot reach the server.
package com.google.firebase.remoteconfig.internal;

import app.config.ConfigManager;
import app.config.ConfigResult;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.util.concurrent.Executor;

/**
 * Answers a fetch from the fetched-values cache while those are fresh enough.
 */
public final class ConfigFetchHandler {
    public final ConfigManager fetchedCache;
    public final Executor executor;

    public ConfigFetchHandler(ConfigManager fetchedCache, Executor executor) {
        this.fetchedCache = fetchedCache;
        this.executor = executor;
    }

    /**
     * The cached fetch when it is younger than minimumFetchIntervalSeconds; otherwise a fetch from
     * the server, which fails here.
     */
    public Task<ConfigResult> fetchIfCacheExpired(Task<ConfigResult> cached, long minimumFetchIntervalSeconds) {
        ConfigResult values = cached.isSuccessful() ? cached.getResult() : null;
        if (values != null
                && System.currentTimeMillis() - values.fetchTime.getTime() < minimumFetchIntervalSeconds * 1000L) {
            return Tasks.forResult(values);
        }
        return Tasks.forException(new IOException("Remote config fetch failed: no Remote Config server is reachable."));
    }
}
