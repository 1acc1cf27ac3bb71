// Stand-in for Play services base's internal API call base class, under its short name.
package com.google.android.gms.common.api.internal;

import android.os.DeadObjectException;

import com.google.android.gms.common.api.Status;

/** An API call of a given type: run against a connection, failed by a status or an exception. */
public abstract class zac {
    public final int type;

    public zac(int type) {
        this.type = type;
    }

    /** Fails the call with a status. */
    public abstract void zad(Status status);

    /** Fails the call with an exception. */
    public abstract void zae(Exception exception);

    /** Runs the call against the connection. */
    public abstract void zaf(zabq<?> client) throws DeadObjectException;

    /** Registers the call with the tracker of unfinished calls. */
    public abstract void zag(zaad tracker, boolean flag);
}
