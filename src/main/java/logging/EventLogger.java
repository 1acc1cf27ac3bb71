package logging;

import android.os.Bundle;

/**
 * Logs an app event with its parameters to the app's own analytics.
 */
public interface EventLogger {
    void logEvent(String event, Bundle params);
}
