// Stand-in for Google Analytics for Firebase (app measurement) internals, under their short names (not served).
package com.google.android.gms.measurement.internal;

import android.content.ComponentName;
import android.os.SystemClock;

/** The client of the remote measurement service: c is the connected service, null when none. */
public class zzjy extends zzgy {
    public volatile zzek c;
    /** When the service was last called (elapsed realtime), 0 if never. */
    public long lastCallAt;

    public zzjy(zzge zzs) {
        super(zzs);
    }

    public void zzb() {
        zzw();
    }

    /** Notes a call to the service. */
    public void f() {
        lastCallAt = SystemClock.elapsedRealtime();
    }

    /** The service went away: drops it. */
    public static void j(zzjy client, ComponentName name) {
        if (client.c != null) {
            client.c = null;
            client.zzs.zzay().zzi().zzb("Disconnected from measurement service", name);
        }
    }
}
