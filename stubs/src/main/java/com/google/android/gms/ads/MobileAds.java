// Stand-in for Google Mobile Ads' MobileAds (the Mobile Ads SDK is not served).
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/** The SDK facade; this stand-in serves no ads, so every load ends in no fill. */
public final class MobileAds {
    /** The domain of this SDK's errors. */
    public static final String ERROR_DOMAIN = "com.google.android.gms.ads";

    private static final VersionInfo VERSION = new VersionInfo(0, 0, 0);

    private MobileAds() {
    }

    /** The version of this stand-in SDK. */
    public static VersionInfo getVersion() {
        return VERSION;
    }

    /**
     * Answers a load with no fill, on the main looper as the SDK reports loads.
     */
    public static void answerNoFill(NoFillReceiver receiver) {
        new Handler(Looper.getMainLooper()).post(() -> receiver.onAdFailedToLoad(
                new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", ERROR_DOMAIN)));
    }

    /** Whatever takes a load failure. */
    public interface NoFillReceiver {
        void onAdFailedToLoad(LoadAdError error);
    }
}
