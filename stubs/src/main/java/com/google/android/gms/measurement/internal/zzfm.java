// Stand-in for Google Analytics for Firebase (app measurement) internals, under their short names (not served).
package com.google.android.gms.measurement.internal;

/** The network-state helper of the upload manager. */
public class zzfm {
    public final zzlf manager;

    public zzfm(zzlf manager) {
        this.manager = manager;
    }
}
