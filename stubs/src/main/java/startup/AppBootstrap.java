// Stands in for Firebase's app start (FirebaseApp.initializeApp): sets up the Remote Config
// stand-in for the application.
package startup;

import android.content.Context;

import config.RemoteConfigHolder;

import remote.RemoteSettings;

/**
 * Starts the Firebase stand-ins for an application.
 */
public final class AppBootstrap {
    private AppBootstrap() {
    }

    /** Builds the application's remote-config client, replacing any earlier one. */
    public static void initialize(Context context) {
        RemoteConfigHolder.remoteConfig = new RemoteSettings(context.getApplicationContext());
    }
}
