// Stand-in for Google Mobile Ads' AppOpenAd (the Mobile Ads SDK is not served).
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

import java.util.Objects;

/** An app-open ad; a load needs an ad unit id and answers no fill. */
public abstract class AppOpenAd {
    public static final int APP_OPEN_AD_ORIENTATION_PORTRAIT = 1;

    public static void load(Context context, String adUnitId, AdRequest request, int orientation,
            AppOpenAdLoadCallback callback) {
        Objects.requireNonNull(adUnitId, "adUnitId cannot be null.");
        MobileAds.answerNoFill(callback::onAdFailedToLoad);
    }

    /** Shows the ad full screen over the activity. */
    public abstract void show(Activity activity);

    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {
    }
}
