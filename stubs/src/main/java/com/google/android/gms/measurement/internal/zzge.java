// Stand-in for Google Analytics for Firebase (app measurement) internals, under their short names (not served).
package com.google.android.gms.measurement.internal;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;

import java.util.concurrent.atomic.AtomicInteger;

import measurement.MeasurementHost;

/**
 * A measurement instance: its components (C built, D initialised; x once all are set up), log,
 * worker and settings.
 */
public class zzge implements MeasurementHost {
    private final Context context;
    /** The app id the app gave itself, if any. */
    public String b;
    public int C;
    public final AtomicInteger D = new AtomicInteger();
    public boolean x;
    public final zzag g;
    public final zzeu h;
    /** The stored-state component. */
    public final zzgy l;
    public zzaq v;
    public zzel w;
    public zzen t;
    public zzjy u;
    private final zzgb worker = new zzgb();
    private final zzij settings = new zzij();
    /** The parameters measurement was started with. */
    public Bundle startParameters;
    /** When work last ran through this instance (elapsed realtime). */
    public long lastActiveAt;

    public zzge(Context context) {
        this.context = context;
        this.g = new zzag(this);
        this.h = new zzeu(this);
        this.l = new zzgy(this);
    }

    public Context zzau() {
        return context;
    }

    @Override
    public void zzaw() {
        lastActiveAt = SystemClock.elapsedRealtime();
    }

    public zzeu zzay() {
        return h;
    }

    @Override
    public zzgb zzaz() {
        return worker;
    }

    public zzij zzq() {
        return settings;
    }

    public zzag zzv() {
        return g;
    }

    /** Starts measurement with the given parameters. */
    public void zzH(Bundle parameters) {
        startParameters = parameters;
    }
}
