// Stand-in for Google Mobile Ads' FullScreenContentCallback (the Mobile Ads SDK is not served).
package com.google.android.gms.ads;

/** Told what a shown full-screen ad does. */
public abstract class FullScreenContentCallback {
    public void onAdFailedToShowFullScreenContent(AdError error) {
    }

    public void onAdDismissedFullScreenContent() {
    }
}
