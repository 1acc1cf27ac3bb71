// Stand-in for Google UMP's OnConsentFormLoadSuccessListener under its short name (the consent SDK is not served).
package h7;

public interface f_2 {
    void onConsentFormLoadSuccess(a_2 consentForm);
}
