package settings;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The analytics SDK's preferences: whether the app has been opened before, and the device id made
 * up locally when no advertising id can be read.
 */
public class AnalyticsPrefs {
    private static final String KEY_FIRST_OPEN = "first_open";
    private static final String KEY_DEVICE_ID = "device_id";

    private final SharedPreferences prefs;

    public AnalyticsPrefs(Context context) {
        this.prefs = context.getSharedPreferences("analytics_prefs", Context.MODE_PRIVATE);
    }

    /** True until setFirstOpen(false) is stored. */
    public boolean isFirstOpen() {
        return prefs.getBoolean(KEY_FIRST_OPEN, true);
    }

    public void setFirstOpen(boolean firstOpen) {
        prefs.edit().putBoolean(KEY_FIRST_OPEN, firstOpen).apply();
    }

    /** The stored device id, or "" when none was saved yet. */
    public String getDeviceId() {
        return prefs.getString(KEY_DEVICE_ID, "");
    }

    public void saveDeviceId(String deviceId) {
        prefs.edit().putString(KEY_DEVICE_ID, deviceId).apply();
    }
}
