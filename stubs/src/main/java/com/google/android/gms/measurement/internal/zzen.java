// Stand-in for Google Analytics for Firebase (app measurement) internals, under their short names (not served).
package com.google.android.gms.measurement.internal;

/** The local event store component. */
public class zzen extends zzgy {
    public zzen(zzge zzs) {
        super(zzs);
    }

    public void zzb() {
        zzw();
    }
}
