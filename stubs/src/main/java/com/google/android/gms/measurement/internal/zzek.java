// Stand-in for Google Analytics for Firebase (app measurement) internals, under their short names (not served).
package com.google.android.gms.measurement.internal;

import android.os.RemoteException;

/** The remote measurement service. */
public interface zzek {
    /** Sends the app's current screen. */
    void zzq(long screenId, String screenName, String screenClass, String packageName) throws RemoteException;
}
