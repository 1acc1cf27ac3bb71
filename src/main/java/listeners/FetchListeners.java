package listeners;

import android.util.Log;

import app.config.ConfigResult;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.SuccessContinuation;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * The steps App hangs on the remote-config fetch it starts: activate what a fetch brought, and log
 * a fetch that failed.
 */
public final class FetchListeners {
    /** After a successful fetch: activates the fetched values (true when they changed). */
    public static final SuccessContinuation<ConfigResult, Boolean> onFetchSuccess =
            fetched -> FirebaseRemoteConfig.getInstance().activate();

    public static final OnFailureListener onFetchFailure =
            error -> Log.w("RemoteConfig", "Remote config fetch failed; the defaults stay in use.", error);

    private FetchListeners() {
    }
}
