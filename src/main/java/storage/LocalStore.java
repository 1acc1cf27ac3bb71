package storage;

import android.content.Context;

import setup.AnalyticsConfig;

/**
 * The analytics SDK setup under the name App builds it by: AnalyticsConfig.
 */
public final class LocalStore extends AnalyticsConfig {
    public LocalStore(Context context) {
        super(context);
    }
}
