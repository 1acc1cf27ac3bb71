/*
 * A FrameLayout that shows an inflated placeholder layout until loadAd replaces it with a standard
 * banner AdView. The ad unit comes from the remote config key experimental_banner_unit when that
 * value is non-empty. Otherwise it comes from the lazily resolved AdPlacement.
 */
package com.priredex.tarotreading.horoscope.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.priredex.tarotreading.horoscope.R;

import ads.AdPlacement;
import ads.AdPlacementProvider;
import ads.BannerAdListener;

import java.util.Objects;

import kotlin.Lazy;

import kotlin.LazyKt;

import settings.ConfigSource;

import kotlin.jvm.internal.Intrinsics;

import config.AppConfig;

public final class CustomAdView extends FrameLayout {

    /**
     * Resolved through AdPlacementProvider on the first getPlacement call, which happens only when
     * the experimental unit is empty.
     */
    public final Lazy placementLazy;


    public CustomAdView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");


        Intrinsics.checkNotNullParameter(context, "context");
        View rootView = LayoutInflater.from(context)
                .inflate(R.layout.custom_ad_view, this, false);
        // The placeholder stays as the only child until loadAd clears it.
        addView(rootView);
        Objects.requireNonNull(rootView, "rootView");
        ConstraintLayout inflate = (ConstraintLayout) rootView;


        this.placementLazy = LazyKt.lazy(AdPlacementProvider.instance);
    }

    public final void loadAd() {
        // Each call builds a new AdView, so calling loadAd twice sends two requests.
        BaseAdView adView = new AdView(getContext());

        String bannerAdId;

        AppConfig appConfig = AppConfig.INSTANCE;
        ConfigSource configSource = AppConfig.source;
        String experimentalBanner = configSource.getString("experimental_banner_unit");
        Log.i("experimentBanner", experimentalBanner);
        // An empty config value falls back to the placement's unit; any other value is read again
        // and used exactly as given.
        if (experimentalBanner.length() == 0) {
            bannerAdId = getPlacement().adUnitId;
        } else {
            bannerAdId = configSource.getString("experimental_banner_unit");
            Log.i("experimentBanner", bannerAdId);
        }

        adView.setAdUnitId(bannerAdId);
        adView.setAdSize(AdSize.BANNER);

        AdRequest adRequest = new AdRequest.Builder().build();
        Intrinsics.checkNotNullExpressionValue(adRequest, "Builder().build()");

        adView.setAdListener(new BannerAdListener());
        adView.loadAd(adRequest);
        // Clearing the children first drops the placeholder or an earlier banner, so the view
        // holds only the newest AdView.
        removeAllViews();
        addView(adView);
    }

    private final AdPlacement getPlacement() {
        return (AdPlacement) this.placementLazy.getValue();
    }

}
