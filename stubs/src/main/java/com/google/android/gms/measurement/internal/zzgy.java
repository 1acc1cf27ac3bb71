// Stand-in for Google Analytics for Firebase (app measurement) internals, under their short names (not served).
package com.google.android.gms.measurement.internal;

/** A component of the measurement instance zzs: counted there when built (C) and once initialised (D). */
public class zzgy {
    public final zzge zzs;
    private boolean initialized;

    public zzgy(zzge zzs) {
        this.zzs = zzs;
        zzs.C++;
    }

    /** Initialises the component; counted once. */
    public final void zzw() {
        if (!initialized) {
            initialized = true;
            zzs.D.incrementAndGet();
        }
    }
}
