// Stand-in for Google Mobile Ads' AdListener (the Mobile Ads SDK is not served).
package com.google.android.gms.ads;

/** Told how a banner load ended. */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
