// Stand-in for Play services base's BasePendingResult (play-services-base is not on the class path).
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;

/** Base of the pending results that API calls hand back. */
public abstract class BasePendingResult<R extends Result> extends PendingResult<R> {
    /** TRUE on a thread while it runs a result transform. */
    public static final ThreadLocal<Boolean> n = new ThreadLocal<>();
}
