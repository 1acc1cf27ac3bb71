// Stand-in for Google Analytics for Firebase (app measurement) internals, under their short names (not served).
package com.google.android.gms.measurement.internal;

/** The measurement service entry the app talks to; g is its measurement instance. */
public class AppMeasurementDynamiteService {
    public zzge g;

    public AppMeasurementDynamiteService(zzge g) {
        this.g = g;
    }
}
