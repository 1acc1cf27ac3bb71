// Stand-in for Google Analytics for Firebase (app measurement) internals, under their short names (not served).
package com.google.android.gms.measurement.internal;

/** The measured app's info: its id (the package name) and the measurement module version. */
public class zzel extends zzgy {
    public final long moduleVersion;
    private String appId;

    public zzel(zzge zzs, long moduleVersion) {
        super(zzs);
        this.moduleVersion = moduleVersion;
    }

    public void zzb() {
        zzw();
    }

    /** Reads the app id. */
    public void zzc() {
        appId = zzs.zzau().getPackageName();
    }

    public String zzl() {
        return appId;
    }
}
