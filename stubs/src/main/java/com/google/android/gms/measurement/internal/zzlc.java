// Stand-in for Google Analytics for Firebase (app measurement) internals, under their short names (not served).
package com.google.android.gms.measurement.internal;

/** A user property: its name and value (null: cleared). */
public class zzlc {
    public final String name;
    private final Object value;

    public zzlc(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    public Object zza() {
        return value;
    }
}
