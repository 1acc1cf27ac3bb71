// Stand-in for Play services base's Api (play-services-base is not on the class path; basement is).
package com.google.android.gms.common.api;

/** An API of Play services; here only the type of its client builders. */
public final class Api {
    private Api() {
    }

    /** Builds the clients of an API (client type T, options type O). */
    public abstract static class AbstractClientBuilder<T, O> {
    }
}
