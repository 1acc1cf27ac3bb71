package com.google.android.gms.internal.stats;

/**
 * The handler kind zzh hands out.
 */
public interface zze {
    int kind();
}
