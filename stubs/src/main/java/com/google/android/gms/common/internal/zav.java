// Stand-in for Play services base's internal resolve-account response, under its short name.
package com.google.android.gms.common.internal;

import com.google.android.gms.common.ConnectionResult;

/** The answer to resolving the signed-in account: its result and, on success, the account accessor. */
public class zav {
    private final ConnectionResult result;
    private final IAccountAccessor accessor;

    public zav(ConnectionResult result, IAccountAccessor accessor) {
        this.result = result;
        this.accessor = accessor;
    }

    public ConnectionResult zaa() {
        return result;
    }

    public IAccountAccessor zab() {
        return accessor;
    }
}
