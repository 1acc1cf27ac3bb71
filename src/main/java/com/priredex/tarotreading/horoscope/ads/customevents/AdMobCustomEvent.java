/*
 * Custom mediation adapter that reports the SDK version and a fixed adapter version of 0.0.1, and
 * reports success from initialize without doing any setup. For banners it reads the server value
 * "parameter" and picks a loader by its shape. A comma means a list of ids for
 * MultipleBannerLoader to try in order; otherwise the value is treated as one id for
 * SingleBannerLoader.
 */
package com.priredex.tarotreading.horoscope.ads.customevents;

import android.content.Context;

import kotlin.text.StringsKt;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VersionInfo;
import com.google.android.gms.ads.mediation.Adapter;
import com.google.android.gms.ads.mediation.InitializationCompleteCallback;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationBannerAd;
import com.google.android.gms.ads.mediation.MediationBannerAdCallback;
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration;
import com.google.android.gms.ads.mediation.MediationConfiguration;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AdMobCustomEvent extends Adapter {

    @Override
    public VersionInfo getSDKVersionInfo() {
        VersionInfo versionInfo = MobileAds.getVersion();
        Intrinsics.checkNotNullExpressionValue(versionInfo, "getVersion()");
        return versionInfo;
    }

    @Override
    public VersionInfo getVersionInfo() {
        return new VersionInfo(0, 0, 1);
    }

    @Override
    public void initialize(Context context, InitializationCompleteCallback callback, List<MediationConfiguration> configurations) {
        Intrinsics.checkNotNullParameter(context, "p0");
        Intrinsics.checkNotNullParameter(callback, "p1");
        Intrinsics.checkNotNullParameter(configurations, "p2");

        // The configurations are not inspected; initialization is reported as succeeded at once.
        callback.onInitializationSucceeded();
    }

    @Override
    public void loadBannerAd(MediationBannerAdConfiguration adConfiguration, MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback> callback) {
        Intrinsics.checkNotNullParameter(adConfiguration, "p0");
        Intrinsics.checkNotNullParameter(callback, "callback");

        String parameter = adConfiguration.getServerParameters().getString("parameter");
        boolean found = false;
        // For example, "a,b" or even "a," goes to the multiple loader, while "a", an empty value
        // or a missing value goes to the single loader, which fails at once on an empty or missing
        // id.
        if (parameter != null && StringsKt.contains(parameter, ",", false)) {
            found = true;
        }
        boolean hasMultipleAdSources = found;

        if (hasMultipleAdSources) {
            // comma-separated placement ids
            new MultipleBannerLoader(adConfiguration, callback).loadAd();
        } else {
            // single placement id
            new SingleBannerLoader(adConfiguration, callback).loadAd();
        }
    }
}
