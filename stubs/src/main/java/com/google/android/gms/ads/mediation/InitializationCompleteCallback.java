// Stand-in for Google Mobile Ads' mediation InitializationCompleteCallback (the Mobile Ads SDK is not served).
package com.google.android.gms.ads.mediation;

/** Told when an adapter finished initializing. */
public interface InitializationCompleteCallback {
    void onInitializationSucceeded();
}
