package config;

import settings.ConfigSource;

/**
 * The app's settings store (remote config). source and prefs are one store under the two names
 * the screens read.
 */
public final class AppConfig {
    public static final AppConfig INSTANCE = new AppConfig();
    public static final ConfigSource source = new ConfigSource();
    public static final ConfigSource prefs = source;

    private AppConfig() {
    }
}
