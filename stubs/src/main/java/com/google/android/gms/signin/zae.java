// Stand-in for Play services base's internal sign-in client, under its short name.
package com.google.android.gms.signin;

/** The client that signs in; disconnected once the sign-in is over. */
public interface zae {
    void disconnect();
}
