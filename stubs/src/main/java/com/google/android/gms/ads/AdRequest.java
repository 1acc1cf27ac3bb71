// Stand-in for Google Mobile Ads' AdRequest (the Mobile Ads SDK is not served).
package com.google.android.gms.ads;

/** An ad request; this stand-in's requests carry nothing. */
public final class AdRequest {
    /** The error code of a request that got no ad. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
