// Stand-in for Play services base's internal sign-in coordinator, under its short name.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.IAccountAccessor;
import com.google.android.gms.signin.SignInOptions;
import com.google.android.gms.signin.zae;

import java.util.Set;

/** Coordinates a sign-in: its client l, the scopes j asked for, and the callbacks m told the outcome. */
public class zact {
    /** Builder of sign-in clients; set by whoever registers the sign-in API (none here). */
    public static Api.AbstractClientBuilder<? extends zae, SignInOptions> n;

    public final Set<Scope> j;
    public final zae l;
    public final Callbacks m;

    public zact(zae client, Set<Scope> scopes, Callbacks callbacks) {
        this.l = client;
        this.j = scopes;
        this.m = callbacks;
    }

    /** Told how the sign-in ended. */
    public interface Callbacks {
        /** Signed in: the account accessor and the scopes. */
        void zaf(IAccountAccessor accessor, Set<Scope> scopes);

        /** Sign-in failed. */
        void zae(ConnectionResult result);
    }
}
