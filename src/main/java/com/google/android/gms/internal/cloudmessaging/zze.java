package com.google.android.gms.internal.cloudmessaging;

import support.IndexedDispatcher;

public final class zze {
    public static final zzb a = new IndexedDispatcher(7);
    /**
     * Volatile, so a replacement of b is seen by every thread; it starts as a.
     */
    public static volatile zzb b = zze.a;

    public static zzb zza() {
        return b;
    }
}
