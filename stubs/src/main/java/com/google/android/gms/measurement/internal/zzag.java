// Stand-in for Google Analytics for Firebase (app measurement) internals, under their short names (not served).
package com.google.android.gms.measurement.internal;

/** The measurement settings: which app (if any) logs in faster debug mode. */
public class zzag extends zzgy {
    /** The app id set for faster debug mode (debug.firebase.analytics.app), or null. */
    public String debugAppId;

    public zzag(zzge zzs) {
        super(zzs);
    }

    /** Loads the settings. */
    public void zzh() {
        zzw();
    }

    /** Whether the app logs its events in faster debug mode. */
    public boolean v(String appId) {
        return appId != null && appId.equals(debugAppId);
    }
}
