// Stand-in for Play services base's GoogleApiClient (play-services-base is not on the class path).
package com.google.android.gms.common.api;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.zada;

/** A client of Play services APIs; told when one of its result transforms is done. */
public abstract class GoogleApiClient {

    /** Told when the client cannot connect. */
    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }

    /** Drops a result transform that has finished from this client's pending ones. */
    public abstract void zap(zada transform);
}
