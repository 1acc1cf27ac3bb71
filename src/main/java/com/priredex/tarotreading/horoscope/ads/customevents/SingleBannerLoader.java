/*
 * Mediation banner for one ad unit id taken from the server value "parameter". loadAd builds one
 * AdView sized from the mediation request and starts the load. This object, acting as the
 * listener, then passes the outcome to the mediation callback. There is no retry: a single load
 * failure ends the request.
 */
package com.priredex.tarotreading.horoscope.ads.customevents;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationBannerAd;
import com.google.android.gms.ads.mediation.MediationBannerAdCallback;
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

public final class SingleBannerLoader extends AdListener implements MediationBannerAd {

    public static final Companion Companion = new Companion(null);
    public static final String TAG = "SingleBannerLoader";
    private final MediationBannerAdConfiguration mediationBannerAdConfiguration;
    private final MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback> mediationBannerAdCallback;
    /**
     * Assigned at the start of loadAd, before the id is checked.
     */
    private AdView adView;

    public SingleBannerLoader(MediationBannerAdConfiguration mediationBannerAdConfiguration, MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback> mediationBannerAdCallback) {
        Intrinsics.checkNotNullParameter(mediationBannerAdConfiguration, "mediationBannerAdConfiguration");
        Intrinsics.checkNotNullParameter(mediationBannerAdCallback, "mediationBannerAdCallback");
        this.mediationBannerAdConfiguration = mediationBannerAdConfiguration;
        this.mediationBannerAdCallback = mediationBannerAdCallback;
    }

    @Override
    public View getView() {
        AdView adView = this.adView;
        if (adView != null) {
            return adView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adView");
        throw null;
    }

    public final void loadAd() {
        // Created before the id check, so after an empty-id failure getView returns this unloaded
        // view instead of throwing.
        this.adView = new AdView(this.mediationBannerAdConfiguration.getContext());

        String placementId = this.mediationBannerAdConfiguration.getServerParameters().getString("parameter");
        if (placementId == null) {
            placementId = "";
        }

        // A missing or empty id fails with an empty message, and no request is sent.
        if (placementId.length() == 0) {
            this.mediationBannerAdCallback.onFailure("");
            return;
        }

        AdSize adSize = this.mediationBannerAdConfiguration.getAdSize();
        Intrinsics.checkNotNullExpressionValue(adSize, "mediationBannerAdConfiguration.adSize");

        int widthInPixels = adSize.getWidthInPixels(this.mediationBannerAdConfiguration.getContext());
        int heightInPixels = adSize.getHeightInPixels(this.mediationBannerAdConfiguration.getContext());

        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // Turns pixels back into density-independent units. For example, 900x750 px at density 3.0
        // becomes a 300x250 AdSize.
        int widthPixels = Math.round(widthInPixels / metrics.density);
        int heightPixels = Math.round(heightInPixels / metrics.density);

        AdView adView = this.adView;
        if (adView != null) {
            adView.setAdSize(new AdSize(widthPixels, heightPixels));

            AdView adView2 = this.adView;
            if (adView2 != null) {
                adView2.setAdUnitId(placementId);
                AdView adView3 = this.adView;
                if (adView3 != null) {
                    // With this object as the listener, the load result comes back through
                    // onAdFailedToLoad or onAdLoaded below.
                    adView3.setAdListener(this);
                    AdView adView4 = this.adView;
                    if (adView4 != null) {
                        adView4.loadAd(new AdRequest.Builder().build());
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("adView");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("adView");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("adView");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adView");
        throw null;
    }


    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        Intrinsics.checkNotNullParameter(error, "p0");
        super.onAdFailedToLoad(error);
        // Every load error is reported with the same message "undefined"; none of the error's
        // details are passed on.
        this.mediationBannerAdCallback.onFailure("undefined");
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        // Passes this object as the loaded ad; the mediation side then calls getView to get the
        // loaded AdView.
        this.mediationBannerAdCallback.onSuccess(this);
    }


    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

    }
}
