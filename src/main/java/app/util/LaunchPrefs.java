/*
 * Stores whether the app was launched before as one boolean in a private SharedPreferences file.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class LaunchPrefs {
    public final String key = "IS_SECOND_TIME_APP_LAUNCHED";
    public final SharedPreferences prefs;

    public LaunchPrefs(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences sharedPreferences = context.getSharedPreferences("SharedPreferencesName", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere…ME, Context.MODE_PRIVATE)");
        this.prefs = sharedPreferences;
    }

    /** Whether the app has been launched before. */
    public final boolean isSecondTimeAppLaunched() {
        // A missing key reads as false, as on a first launch.
        return this.prefs.getBoolean(this.key, false);
    }

    public final void setSecondTimeAppLaunched(boolean launched) {
        // apply updates the in-memory value at once and writes to disk asynchronously, so a crash
        // right after may lose the write.
        this.prefs.edit().putBoolean(this.key, launched).apply();
    }
}
