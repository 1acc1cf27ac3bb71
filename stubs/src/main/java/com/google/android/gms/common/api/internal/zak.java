// Stand-in for Play services base's internal auto-manage helper, under its short name.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.ConnectionResult;

/** Manages auto-managed clients; told when one of them (by id) fails to connect. */
public abstract class zak {
    public abstract void zah(ConnectionResult result, int clientId);
}
