// Stand-in for Google Analytics for Firebase (app measurement) internals, under their short names (not served).
package com.google.android.gms.measurement.internal;

import measurement.EventInterceptor;

/** The measurement switch and event interceptor the app set. */
public class zzij {
    /** Whether measurement is on (null: not set). */
    public Boolean enabled;
    /** Whether the setting is kept across starts. */
    public boolean persisted;
    public EventInterceptor interceptor;

    public void g(Boolean enabled, boolean persist) {
        this.enabled = enabled;
        this.persisted = persist;
    }

    public void zzT(EventInterceptor interceptor) {
        this.interceptor = interceptor;
    }
}
