// Stand-in for Google Analytics for Firebase (app measurement) internals, under their short names (not served).
package com.google.android.gms.measurement.internal;

import java.util.HashMap;
import java.util.Map;

/** The stored data of one app: its conditional user properties by name. */
public class zzq {
    public final String appId;
    public final Map<String, zzac> properties = new HashMap<>();

    public zzq(String appId) {
        this.appId = appId;
    }
}
