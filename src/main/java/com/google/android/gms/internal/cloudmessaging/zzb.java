package com.google.android.gms.internal.cloudmessaging;

/**
 * The dispatcher kind zze hands out.
 */
public interface zzb {
    int kind();
}
