// Stand-in for Google Analytics for Firebase (app measurement) internals, under their short names (not served).
package com.google.android.gms.measurement.internal;

/** A component of the upload manager: counted there when built (q) and once initialised (r). */
public class zzku {
    public final zzlf manager;
    private boolean initialized;

    public zzku(zzlf manager) {
        this.manager = manager;
        manager.q++;
    }

    /** Initialises the component; counted once. */
    public final void zzX() {
        if (!initialized) {
            initialized = true;
            manager.r++;
        }
    }
}
