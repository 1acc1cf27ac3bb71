// Stand-in for Google Analytics for Firebase (app measurement) internals, under their R8 names (not served).
package com.google.android.gms.measurement.internal;

/** Options an upload manager is set up with. */
public class zzlg {
}
