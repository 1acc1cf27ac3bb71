// Stand-in for Google UMP's ConsentInformation (the consent SDK is not served); joined with its short name h7.b_2.
package usermessaging;

import android.app.Activity;

import h7.b_2;

/** The consent information of the app, as getConsentInformation hands it out. */
public interface ConsentInformation extends b_2 {
    void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            b_2.b_3 successListener, b_2.a_2 failureListener);
}
