// Stands in for Firebase Remote Config's accessor (Firebase.remoteConfig): the application's one
// remote-config client.
package config;

import remote.RemoteSettings;

/**
 * Holds the application's remote-config client; AppBootstrap.initialize sets it.
 */
public final class RemoteConfigHolder {
    public static final RemoteConfigHolder INSTANCE = new RemoteConfigHolder();

    /** Read values with remoteConfig.getString(key). */
    public static RemoteSettings remoteConfig;

    private RemoteConfigHolder() {
    }
}
