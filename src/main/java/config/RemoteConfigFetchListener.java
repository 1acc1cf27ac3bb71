/*
 * One shared listener writes a single debug line when a remote config task ends.
 */
package config;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Logs how App's fetch-and-activate of remote config ended.
 */
public final class RemoteConfigFetchListener implements OnCompleteListener<Boolean> {
    /**
     * It keeps no state, so one instance serves every fetch.
     */
    public static final RemoteConfigFetchListener INSTANCE = new RemoteConfigFetchListener();

    private RemoteConfigFetchListener() {
    }

    @Override
    public void onComplete(Task<Boolean> task) {
        // getResult is read only on success, because a failed Task throws from it.
        if (task.isSuccessful()) {
            Log.d("RemoteConfig", "Config params updated: " + task.getResult());
        } else {
            Log.d("RemoteConfig", "Config fetch did not complete.");
        }
    }
}
