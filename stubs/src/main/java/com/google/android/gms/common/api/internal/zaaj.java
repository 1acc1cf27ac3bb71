// Stand-in for Play services base's internal connecting-state callbacks, under its short name.
package com.google.android.gms.common.api.internal;

/** Connection callbacks of the client state a. */
public class zaaj {
    public final zabf a;

    public zaaj(zabf a) {
        this.a = a;
    }
}
