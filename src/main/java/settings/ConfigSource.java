package settings;

import config.RemoteConfigHolder;
import remote.RemoteSettings;

/**
 * Read side of remote config: a key's active value, else its default, else "".
 */
public final class ConfigSource {

    public String getString(String key) {
        RemoteSettings remoteConfig = RemoteConfigHolder.remoteConfig;
        return remoteConfig != null ? remoteConfig.getString(key) : "";
    }
}
