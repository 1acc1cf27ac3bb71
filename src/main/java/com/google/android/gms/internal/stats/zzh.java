package com.google.android.gms.internal.stats;

import base.IndexedHandler;

public final class zzh {
    public static final zze a = new IndexedHandler(9);
    /**
     * Volatile, so a replacement of b is seen by every thread; it starts as a.
     */
    public static volatile zze b = zzh.a;

    public static zze zza() {
        return b;
    }
}
