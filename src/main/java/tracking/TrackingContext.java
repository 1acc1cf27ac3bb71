package tracking;

import android.content.Context;

import settings.AnalyticsPrefs;

/**
 * The analytics preferences under the name App builds them by: AnalyticsPrefs.
 */
public final class TrackingContext extends AnalyticsPrefs {
    /** marker: unused, as App passes it. */
    public TrackingContext(Context context, Object marker) {
        super(context);
    }
}
