// Stand-in for Play services base's internal sign-in response, under its short name.
package com.google.android.gms.signin.internal;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zav;

/** The sign-in service's answer: its result and, on success, the resolve-account response. */
public class zak {
    private final ConnectionResult result;
    private final zav response;

    public zak(ConnectionResult result, zav response) {
        this.result = result;
        this.response = response;
    }

    public ConnectionResult zaa() {
        return result;
    }

    public zav zab() {
        return response;
    }
}
