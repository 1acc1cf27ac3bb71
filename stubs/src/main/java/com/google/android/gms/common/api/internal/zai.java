// Stand-in for Play services base's internal API call helper, under its short name.
package com.google.android.gms.common.api.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

/** Turns a failed remote call into the status its caller reports. */
public final class zai {
    private zai() {
    }

    public static Status a(RemoteException exception) {
        return new Status(CommonStatusCodes.REMOTE_EXCEPTION,
                exception.getClass().getSimpleName() + ": " + exception.getLocalizedMessage());
    }
}
