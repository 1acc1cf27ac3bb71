/*
 * Static helpers that set an activity's title and a text view's text, each forwarding straight to
 * the Android setter.
 */
package util;

import android.app.Activity;
import android.widget.TextView;

/**
 * Small view setters the screens share.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static void setActivityTitle(Activity activity, String title) {
        activity.setTitle(title);
    }

    public static void setTextContent(TextView textView, String text) {
        textView.setText(text);
    }
}
