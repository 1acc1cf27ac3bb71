// Stand-in for Google Analytics for Firebase (app measurement) internals, under their short names (not served).
package com.google.android.gms.measurement.internal;

/** A conditional user property of app zza: the property zzc. */
public class zzac {
    public final String zza;
    public final zzlc zzc;

    public zzac(String zza, zzlc zzc) {
        this.zza = zza;
        this.zzc = zzc;
    }
}
