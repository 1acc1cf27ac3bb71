// Stand-in for Google Analytics for Firebase (app measurement) internals, under their short names (not served).
package com.google.android.gms.measurement.internal;

import android.os.Bundle;

/** How measurement is started: the module version f and the start parameters g. */
public class zzhh {
    public final long f;
    public final Bundle g;

    public zzhh(long f, Bundle g) {
        this.f = f;
        this.g = g;
    }
}
