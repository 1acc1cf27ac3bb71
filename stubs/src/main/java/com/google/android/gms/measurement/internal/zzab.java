// Stand-in for Google Analytics for Firebase (app measurement) internals, under their short names (not served).
package com.google.android.gms.measurement.internal;

import android.os.Looper;

/** Tells whether the caller runs on the main thread (measurement work then moves to its worker). */
public final class zzab {
    private zzab() {
    }

    public static boolean zza() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
