/*
 * Forwards connection failures for one auto-managed client to its manager. Each failure is first
 * logged under the AutoManageHelper tag, then handed to the manager's zah together with the client
 * id stored at construction.
 */
package callbacks;

import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.zak;

public final class AutoManageFailureListener implements GoogleApiClient.OnConnectionFailedListener {
    public final zak manager;
    public final int clientId;
    public final GoogleApiClient client;
    public final GoogleApiClient.OnConnectionFailedListener listener;

    public AutoManageFailureListener(zak zak, int clientId, GoogleApiClient googleApiClient, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        this.manager = zak;
        this.clientId = clientId;
        this.client = googleApiClient;
        this.listener = onConnectionFailedListener;
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        // String.valueOf writes "null" for a null result instead of throwing, so logging never
        // prevents the hand-off below.
        Log.d("AutoManageHelper", "beginFailureResolution for ".concat(String.valueOf(connectionResult)));
        this.manager.zah(connectionResult, this.clientId);
    }
}
