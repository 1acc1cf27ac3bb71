package com.google.android.gms.internal.stats;

import base.IndexedHandler;

public final class zzh {
    public static final zze DEFAULT = new IndexedHandler(9);
    /**
     * The one zza() hands out; volatile, so every thread sees its replacement. Starts as DEFAULT.
     */
    public static volatile zze current = zzh.DEFAULT;

    public static zze zza() {
        return current;
    }
}
