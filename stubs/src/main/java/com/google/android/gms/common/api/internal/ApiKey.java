// Stand-in for Play services base's ApiKey (play-services-base is not on the class path).
package com.google.android.gms.common.api.internal;

/** Identifies one API (with options type O) among a client's APIs. */
public final class ApiKey<O> {
}
