// Stand-in for Play services base's internal client connection state, under its short name.
package com.google.android.gms.common.api.internal;

import android.os.Bundle;

/** A client's connection state: hands the connection events on to its listener u. */
public class zabf {

    /** Told that the connection is up, with the service's hint (may be null). */
    public interface ConnectionListener {
        void zab(Bundle connectionHint);
    }

    public final ConnectionListener u;

    public zabf(ConnectionListener u) {
        this.u = u;
    }
}
