// Stand-in for Google Analytics for Firebase (app measurement) internals, under their short names (not served).
package com.google.android.gms.measurement.internal;

/** The reporting component of the upload manager. */
public class zzkr extends zzku {
    public zzkr(zzlf manager) {
        super(manager);
    }
}
