// Stands in for Firebase Remote Config's client (FirebaseRemoteConfig): keeps the defaults it is
// given, the values a fetch brought and the activated ones, in app/config's ConfigManager caches.
// No Remote Config server exists for it, so a fetch fails as it would for a client that cannot
// reach one, and reads fall back to the defaults.
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.util.Log;

import app.config.ConfigManager;
import app.config.ConfigResult;
import app.config.ConfigStore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * The remote-config client: defaults, fetched and activated values, each in its own file-backed
 * cache. getString answers from the activated values, then the defaults.
 */
public final class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    private final FirebaseApp app;
    public final Context context;
    public final ExecutorService executor;
    public final ConfigManager defaultsCache;
    public final ConfigManager fetchedCache;
    public final ConfigManager activatedCache;
    public final ConfigFetchHandler fetchHandler;

    private FirebaseRemoteConfig(FirebaseApp app) {
        this.app = app;
        this.context = app.getApplicationContext();
        this.executor = Executors.newCachedThreadPool();
        this.defaultsCache = new ConfigManager(executor, new ConfigStore(context, "remote_config_defaults.json"));
        this.fetchedCache = new ConfigManager(executor, new ConfigStore(context, "remote_config_fetched.json"));
        this.activatedCache = new ConfigManager(executor, new ConfigStore(context, "remote_config_activated.json"));
        this.fetchHandler = new ConfigFetchHandler(fetchedCache, executor);
    }

    /** The client of the current Firebase app (one per app), or null before Firebase starts. */
    public static synchronized FirebaseRemoteConfig getInstance() {
        FirebaseApp app = FirebaseApp.getInstance();
        if (app == null) {
            return null;
        }
        if (instance == null || instance.app != app) {
            instance = new FirebaseRemoteConfig(app);
        }
        return instance;
    }

    /**
     * Makes the last fetched values the active ones when they are newer than those; the task's
     * result says whether anything changed.
     */
    public Task<Boolean> activate() {
        Task<ConfigResult> fetched = fetchedCache.getTask();
        Task<ConfigResult> active = activatedCache.getTask();
        return Tasks.whenAllComplete(fetched, active).continueWithTask(executor, all -> {
            ConfigResult fetchedValues = fetched.isSuccessful() ? fetched.getResult() : null;
            ConfigResult activeValues = active.isSuccessful() ? active.getResult() : null;
            if (fetchedValues == null
                    || (activeValues != null && !fetchedValues.fetchTime.after(activeValues.fetchTime))) {
                return Tasks.forResult(false);
            }
            return activatedCache.put(fetchedValues).continueWith(executor, put -> put.isSuccessful());
        });
    }

    /** The value of key: the activated one, else the default, else "". */
    public String getString(String key) {
        String value = valueOf(activatedCache, key);
        if (value == null) {
            value = valueOf(defaultsCache, key);
        }
        return value != null ? value : "";
    }

    private static String valueOf(ConfigManager cache, String key) {
        ConfigResult values;
        try {
            values = ConfigManager.awaitTask(cache.getTask(), 5L, TimeUnit.SECONDS);
        } catch (Exception e) {
            Log.d("FirebaseRemoteConfig", "Reading remote config values failed.", e);
            return null;
        }
        if (values == null || !values.configs.has(key)) {
            return null;
        }
        return values.configs.optString(key);
    }
}
