// Stands in for Firebase's app start (FirebaseApp.initializeApp); the Remote Config stand-in builds
// its client for the app it makes.
package com.google.firebase;

import android.content.Context;

/**
 * The Firebase app of an application.
 */
public final class FirebaseApp {
    private static FirebaseApp instance;

    private final Context applicationContext;

    private FirebaseApp(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    /** Starts Firebase for the application, replacing any earlier app. */
    public static synchronized void initializeApp(Context context) {
        instance = new FirebaseApp(context.getApplicationContext());
    }

    /** The app initializeApp made, or null before it ran. */
    public static synchronized FirebaseApp getInstance() {
        return instance;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }
}
