// Stand-in for Google Analytics for Firebase (app measurement) internals, under their short names (not served).
package com.google.android.gms.measurement.internal;

import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import measurement.FilterComponent;
import measurement.SessionComponent;
import measurement.StorageComponent;
import measurement.UploadController;

/**
 * The upload manager of measurement instance a: its components (q built, r initialised; m once
 * set up), the work queued until it runs (p) and the stored data of the measured app.
 */
public class zzlf {
    public zzge a;
    public StorageComponent c;
    public UploadController d;
    public zzkr e;
    public FilterComponent f;
    public SessionComponent h;
    public zzka i;
    public zzfm k;
    public boolean m;
    public List<Runnable> p;
    public int q;
    public int r;
    private final Map<String, zzq> apps = new HashMap<>();

    public zzlf(zzge a) {
        this.a = a;
    }

    /** Throws unless the manager is set up. */
    public void a() {
        if (!m) {
            throw new IllegalStateException("UploadController is not initialized");
        }
    }

    public zzeu zzay() {
        return a.zzay();
    }

    public zzgb zzaz() {
        return a.zzaz();
    }

    /** The storage component. */
    public StorageComponent zzg() {
        return Preconditions.checkNotNull(c);
    }

    /** The stored data of the app, or null when the id is not the measured app's. */
    public zzq u(String appId) {
        zzel appInfo = a.w;
        if (appInfo == null || !appId.equals(appInfo.zzl())) {
            return null;
        }
        zzq app = apps.get(appId);
        if (app == null) {
            app = new zzq(appId);
            apps.put(appId, app);
        }
        return app;
    }

    /** Clears the app's conditional user property. */
    public void j(zzac property, zzq app) {
        app.properties.remove(property.zzc.name);
    }

    /** Sets the app's conditional user property. */
    public void m(zzac property, zzq app) {
        app.properties.put(property.zzc.name, property);
    }

    /** Runs the queued work, in order, and empties the queue. */
    public void p() {
        List<Runnable> queued = p;
        if (queued == null) {
            return;
        }
        p = new ArrayList<>();
        for (Runnable runnable : queued) {
            runnable.run();
        }
    }

    /** Starts the manager once set up: runs the work queued so far. */
    public void zzS() {
        p();
    }
}
