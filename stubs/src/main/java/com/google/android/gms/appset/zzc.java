// Stand-in for Play services App Set's internal id parcel under its short name (App Set is not served).
package com.google.android.gms.appset;

/** The id answer the App Set service sends: zzb() the id, zza() its scope. */
public final class zzc {
    private final String id;
    private final int scope;

    public zzc(String id, int scope) {
        this.id = id;
        this.scope = scope;
    }

    public int zza() {
        return scope;
    }

    public String zzb() {
        return id;
    }
}
