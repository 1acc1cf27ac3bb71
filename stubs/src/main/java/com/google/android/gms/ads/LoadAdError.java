// Stand-in for Google Mobile Ads' LoadAdError (the Mobile Ads SDK is not served).
package com.google.android.gms.ads;

/** Why an ad did not load. */
public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
