// Stand-in for Play services base's internal result transform operation, under its short name.
package com.google.android.gms.common.api.internal;

import android.os.Handler;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Releasable;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultTransform;

import java.lang.ref.WeakReference;

/** One pending transform (a) of a client's (g) result; its outcome goes to handler h. */
public class zada {
    public ResultTransform<Result, ?> a;
    public final WeakReference<GoogleApiClient> g;
    public final Handler h;

    public zada(ResultTransform<Result, ?> transform, GoogleApiClient client, Handler handler) {
        this.a = transform;
        this.g = new WeakReference<>(client);
        this.h = handler;
    }

    /** Done with a transformed result: releases it when it holds resources. */
    public static void e(Result result) {
        if (result instanceof Releasable) {
            ((Releasable) result).release();
        }
    }
}
