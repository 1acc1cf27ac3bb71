// Stand-in for Play services base's SignInOptions (play-services-base is not on the class path).
package com.google.android.gms.signin;

/** Options of a sign-in client. */
public final class SignInOptions {
}
