// Stand-in for Play services base's internal client reference, under its short name.
package com.google.android.gms.common.api.internal;

/** A client that API call holders refer to. */
public class zadc {
}
