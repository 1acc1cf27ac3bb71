package com.google.android.gms.internal.cloudmessaging;

import support.IndexedDispatcher;

public final class zze {
    public static final zzb DEFAULT = new IndexedDispatcher(7);
    /**
     * The one zza() hands out; volatile, so every thread sees its replacement. Starts as DEFAULT.
     */
    public static volatile zzb current = zze.DEFAULT;

    public static zzb zza() {
        return current;
    }
}
