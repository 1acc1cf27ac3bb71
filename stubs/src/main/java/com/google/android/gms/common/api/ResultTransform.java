// Stand-in for Play services base's ResultTransform (play-services-base is not on the class path).
package com.google.android.gms.common.api;

/** Turns a successful result into the next pending call. */
public abstract class ResultTransform<R extends Result, S extends Result> {
    public abstract PendingResult<S> onSuccess(R result);
}
