/*
 * Listener for interstitial ad events: loaded, shown, closed, or failed.
 */
package com.priredex.tarotreading.horoscope.callback;

public interface InterstitialAdCallbackWrapper {
    void onInterstitialAdClosed();

    void onInterstitialAdLoaded();

    void onInterstitialAdShown();

    void onInterstitialFailed();
}
