// Stand-in for Google UMP's OnConsentFormLoadFailureListener under its short name (the consent SDK is not served).
package h7;

public interface e_2 {
    void onConsentFormLoadFailure(d_2 formError);
}
