// Stand-in for Google Analytics for Firebase (app measurement) internals, under their short names (not served).
package com.google.android.gms.measurement.internal;

/** The measurement service's binder side, working through upload manager g. */
public class zzgw {
    public final zzlf g;

    public zzgw(zzlf g) {
        this.g = g;
    }
}
