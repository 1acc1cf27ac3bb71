package setup;

import android.content.Context;

/**
 * The analytics SDK's setup: the application it runs in.
 */
public class AnalyticsConfig {
    public final Context context;

    public AnalyticsConfig(Context context) {
        this.context = context.getApplicationContext();
    }
}
