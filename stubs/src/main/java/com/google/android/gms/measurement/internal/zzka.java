// Stand-in for Google Analytics for Firebase (app measurement) internals, under their short names (not served).
package com.google.android.gms.measurement.internal;

/** The background work component of the upload manager. */
public class zzka extends zzku {
    public zzka(zzlf manager) {
        super(manager);
    }
}
