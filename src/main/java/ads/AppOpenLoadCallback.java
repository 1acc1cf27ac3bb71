/*
 * Receives the result of an app-open ad load and records it on the manager.
 */
package ads;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.priredex.tarotreading.horoscope.ads.AppOpenManager;

/**
 * Result of an app-open ad load: marks the manager's ad ready or not.
 */
public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenManager manager;

    public AppOpenLoadCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdLoaded(AppOpenAd ad) {
        // The ad is stored before the flag is raised, so code that sees isAdReady true finds an
        // ad.
        manager.appOpenAd = ad;
        manager.isAdReady = true;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        Log.d("AppOpenManager", "App open ad failed to load: " + error);
        // Only the flag is cleared, and appOpenAd keeps whatever it held before.
        manager.isAdReady = false;
    }
}
