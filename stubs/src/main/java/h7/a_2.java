// Stand-in for Google UMP's ConsentForm interface under its short name (the consent SDK is not served).
package h7;

import android.app.Activity;

/** A loaded consent form. */
public interface a_2 {
    void show(Activity activity, a_3 dismissedListener);

    /** Told when the form is dismissed; the error is null when it closed normally. */
    interface a_3 {
        void a(d_2 formError);
    }
}
