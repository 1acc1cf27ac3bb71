package settings;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * Read side of remote config: a key's active value, else its default, else "".
 */
public final class ConfigSource {

    public String getString(String key) {
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        return remoteConfig != null ? remoteConfig.getString(key) : "";
    }
}
