package app.analytics;

import android.content.Context;
import android.content.pm.PackageManager;

import com.google.firebase.analytics.FirebaseAnalytics;

import analytics.AnalyticsImpl;
import api.Analytics;

/**
 * Analytics facade of the screens and the consent flow: Firebase Analytics, the app's own
 * analytics (the tracker) and the app version they report. init readies it with a context.
 */
public final class AnalyticsHelper {
    public static final AnalyticsHelper INSTANCE = new AnalyticsHelper();
    public static FirebaseAnalytics firebaseAnalytics;
    public static String appVersion = "";

    private AnalyticsHelper() {
    }

    public static void init(Context context) {
        if (firebaseAnalytics == null) {
            firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        }
        try {
            String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            appVersion = versionName != null ? versionName : "";
        } catch (PackageManager.NameNotFoundException e) {
            appVersion = "";
        }
    }

    /** The app's own analytics, or null before App has built it. */
    public static Analytics getTracker() {
        return AnalyticsImpl.instance;
    }
}
