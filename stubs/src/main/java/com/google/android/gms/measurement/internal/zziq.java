// Stand-in for Google Analytics for Firebase (app measurement) internals, under their short names (not served).
package com.google.android.gms.measurement.internal;

/** A screen of the app: name zza, class zzb, id zzc. */
public class zziq {
    public final String zza;
    public final String zzb;
    public final long zzc;

    public zziq(String zza, String zzb, long zzc) {
        this.zza = zza;
        this.zzb = zzb;
        this.zzc = zzc;
    }
}
