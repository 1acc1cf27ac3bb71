// Stand-in for Google UMP's UserMessagingPlatform listeners (the consent SDK is not served).
package com.google.android.ump;

/** The consent form's load listeners. */
public final class UserMessagingPlatform {
    private UserMessagingPlatform() {
    }

    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm consentForm);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError formError);
    }
}
