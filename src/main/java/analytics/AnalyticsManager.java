package analytics;

import android.os.Bundle;

import api.Analytics;
import logging.EventLogger;

/**
 * Entry to the app's own analytics for the screens: eventLogger hands each event to the analytics
 * singleton App builds (AnalyticsImpl.instance); before it exists the event is dropped.
 */
public final class AnalyticsManager {
    public static final EventLogger eventLogger = AnalyticsManager::logEvent;

    private AnalyticsManager() {
    }

    private static void logEvent(String event, Bundle params) {
        Analytics analytics = AnalyticsImpl.instance;
        if (analytics != null) {
            analytics.logEvent(event, params);
        }
    }
}
