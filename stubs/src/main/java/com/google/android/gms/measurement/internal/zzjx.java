// Stand-in for Google Analytics for Firebase (app measurement) internals, under their short names (not served).
package com.google.android.gms.measurement.internal;

/** The connection to the remote measurement service of client i. */
public class zzjx {
    public final zzjy i;

    public zzjx(zzjy i) {
        this.i = i;
    }
}
