// Stand-in for Google UMP's ConsentInformation interface under its short name (the consent SDK is not served).
package h7;

/**
 * The consent state of this app's user. Status values: 0 unknown, 1 not required, 2 required,
 * 3 obtained.
 */
public interface b_2 {
    int getConsentStatus();

    boolean isConsentFormAvailable();

    /** Info-update success listener. */
    interface b_3 {
        void onConsentInfoUpdateSuccess();
    }

    /** Info-update failure listener. */
    interface a_2 {
        void onConsentInfoUpdateFailure(d_2 formError);
    }
}
