// Stand-in for Play services App Set's internal id callback under its short name (App Set is not served).
package com.google.android.gms.internal.appset;

import com.google.android.gms.appset.zzc;
import com.google.android.gms.common.api.Status;

/** Told the App Set service's answer: a status and, on success, the id. */
public abstract class zze {
    public abstract void zzb(Status status, zzc info);
}
