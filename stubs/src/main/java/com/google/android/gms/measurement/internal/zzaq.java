// Stand-in for Google Analytics for Firebase (app measurement) internals, under their short names (not served).
package com.google.android.gms.measurement.internal;

/** The device environment component. */
public class zzaq extends zzgy {
    public zzaq(zzge zzs) {
        super(zzs);
    }

    public void zzv() {
        zzw();
    }
}
