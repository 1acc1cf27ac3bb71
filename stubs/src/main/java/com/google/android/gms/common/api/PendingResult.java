// Stand-in for Play services base's PendingResult (play-services-base is not on the class path).
package com.google.android.gms.common.api;

/** A result that an API call delivers later. */
public abstract class PendingResult<R extends Result> {

    /** Told the status once the result is there. */
    public interface StatusListener {
        void onComplete(Status status);
    }
}
