package api;

import android.os.Bundle;

/**
 * The analytics SDK as the app sees it: one call logs a named event with its parameters.
 */
public interface Analytics {
    void logEvent(String event, Bundle params);
}
