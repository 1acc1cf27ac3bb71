/*
 * Mediation banner that works through comma-separated ad unit ids and loads one AdView per id
 * until one succeeds. It is its own AdListener: a failure polls the next id, and a successful load
 * reports this object to the mediation callback. Failure is reported once no ids remain. loadAd
 * must run first so that the queue is filled; loadPlacement and the listener callbacks then share
 * placementIds and adView.
 */
package com.priredex.tarotreading.horoscope.ads.customevents;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;


import kotlin.text.StringsKt;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationBannerAd;
import com.google.android.gms.ads.mediation.MediationBannerAdCallback;
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;


import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;


public final class MultipleBannerLoader extends AdListener implements MediationBannerAd {

    public static final Companion Companion = new Companion(null);
    public static final String TAG = "MultipleBannerLoader";
    private final MediationBannerAdConfiguration mediationBannerAdConfiguration;
    private final MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback> mediationBannerAdCallback;
    private AdView adView;
    /**
     * Ids not yet tried, in the order given; each attempt removes the head.
     */
    private Queue<String> placementIds;


    public MultipleBannerLoader(MediationBannerAdConfiguration mediationBannerAdConfiguration, MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback> mediationBannerAdCallback) {
        Intrinsics.checkNotNullParameter(mediationBannerAdConfiguration, "mediationBannerAdConfiguration");
        Intrinsics.checkNotNullParameter(mediationBannerAdCallback, "mediationBannerAdCallback");
        this.mediationBannerAdConfiguration = mediationBannerAdConfiguration;
        this.mediationBannerAdCallback = mediationBannerAdCallback;
        // Starts empty and is replaced by loadAd.
        this.placementIds = new LinkedList<>();
    }

    public final void loadAd() {
        List list;
        String placementIdsString = this.mediationBannerAdConfiguration.getServerParameters().getString("parameter");
        // A missing value is treated as empty and splits into a single empty id.
        if (placementIdsString == null) {
            placementIdsString = "";
        }

        String[] delimiters = new String[]{","};
        Intrinsics.checkNotNullParameter(placementIdsString, "<this>");
        Intrinsics.checkNotNullParameter(delimiters, "delimiters");
        // Both branches split on a comma. For example, "a,,b," gives [a, "", b, ""], and after the
        // empty entries are removed the queue is [a, b].
        String delimiter = delimiters[0];
        if (delimiter.length() == 0) {
            list = StringsKt.split(placementIdsString, delimiters, false, 0);
        } else {
            list = StringsKt.split(placementIdsString, new String[]{delimiter}, false, 0);
        }
        this.placementIds = new LinkedList(list);
        // A doubled or trailing comma leaves an empty id, which is not requested.
        this.placementIds.removeIf(String::isEmpty);
        // Covers input made only of commas, such as ",". It fails with an empty message and never
        // creates an AdView.
        if (this.placementIds.isEmpty()) {
            MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback> mediationAdLoadCallback = this.mediationBannerAdCallback;

            mediationAdLoadCallback.onFailure("");
        } else {
            loadPlacement();
        }
    }

    private final void loadPlacement() {
        String placementId;

        // Guards a direct call with an empty queue; onAdFailedToLoad checks this before calling
        // again.
        if (this.placementIds.isEmpty()) {
            this.mediationBannerAdCallback.onFailure("Empty placement ids");
            return;
        }

        AdSize adSize = this.mediationBannerAdConfiguration.getAdSize();
        Intrinsics.checkNotNullExpressionValue(adSize, "mediationBannerAdConfiguration.adSize");

        // Converts the requested size from pixels back to density-independent units using the
        // system density. For example, 640x100 px at density 2.0 becomes a 320x50 AdSize.
        int widthInPixels = adSize.getWidthInPixels(this.mediationBannerAdConfiguration.getContext());
        int heightInPixels = adSize.getHeightInPixels(this.mediationBannerAdConfiguration.getContext());

        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        int widthPixels = Math.round(widthInPixels / metrics.density);
        int heightPixels = Math.round(heightInPixels / metrics.density);

        // Each attempt gets a new AdView, so getView returns the view of the latest attempt; the
        // failed attempt's view is destroyed first.
        if (this.adView != null) {
            this.adView.destroy();
        }
        this.adView = new AdView(this.mediationBannerAdConfiguration.getContext());
        this.adView.setAdSize(new AdSize(widthPixels, heightPixels));
        // poll removes the id, so each id is tried at most once.
        placementId = this.placementIds.poll();

        AdView adView2 = this.adView;
        if (adView2 != null) {
            adView2.setAdUnitId(placementId);
            AdView adView3 = this.adView;
            if (adView3 != null) {
                // Registering this object sends the outcome back to onAdFailedToLoad or
                // onAdLoaded.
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

    @Override
    public View getView() {
        // Throws if no attempt has created a view yet, for example after loadAd failed on an empty
        // list.
        AdView adView = this.adView;
        if (adView != null) {
            return adView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adView");
        throw null;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        Intrinsics.checkNotNullParameter(error, "p0");
        super.onAdFailedToLoad(error);
        // For [a, b]: if a fails, b is loaded; if b also fails, the queue is empty and the request
        // ends with the message "undefined".
        if (this.placementIds.isEmpty()) {
            this.mediationBannerAdCallback.onFailure("undefined");
            return;
        }
        loadPlacement();
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        // The first unit that loads wins; any ids still queued are never requested.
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
