// Stand-in for Google Analytics for Firebase (app measurement) internals, under their short names (not served).
package com.google.android.gms.measurement.internal;

import android.util.Log;

/** The measurement log: zzc() verbose, zzd() debug, zzi() info lines. */
public class zzeu extends zzgy {
    private final zzes verbose = new zzes(Log.VERBOSE);
    private final zzes debug = new zzes(Log.DEBUG);
    private final zzes info = new zzes(Log.INFO);

    public zzeu(zzge zzs) {
        super(zzs);
    }

    public zzes zzc() {
        return verbose;
    }

    public zzes zzd() {
        return debug;
    }

    public zzes zzi() {
        return info;
    }
}
