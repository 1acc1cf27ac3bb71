/*
 * Handles a tap on a home page banner in the options fragment. It logs a home_page_banner_clicked
 * Firebase event carrying the banner's image and redirect URLs, then opens the redirect URL with
 * an ACTION_VIEW intent. The banner and the fragment are captured at construction and read again
 * on each click.
 */
package app.banner;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.priredex.tarotreading.horoscope.model.HomePageBannerModel;
import com.priredex.tarotreading.horoscope.ui.options.OptionsFragment;

import app.analytics.AnalyticsHelper;

import kotlin.jvm.internal.Intrinsics;

public final class BannerClickListener implements View.OnClickListener {
    public final HomePageBannerModel $banner;
    public final OptionsFragment this$0;

    public BannerClickListener(HomePageBannerModel homePageBannerModel, OptionsFragment optionsFragment) {
        this.$banner = homePageBannerModel;
        this.this$0 = optionsFragment;
    }

    @Override
    public final void onClick(View view) {
        HomePageBannerModel banner = this.$banner;
        OptionsFragment this$0 = this.this$0;
        int defaultValue = OptionsFragment.defaultValue;
        // Both captured references are checked first, so a null one throws before any event is
        // logged.
        Intrinsics.checkNotNullParameter(banner, "$banner");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        AnalyticsHelper analyticsHelper = AnalyticsHelper.INSTANCE;
        Intrinsics.checkNotNullParameter(banner, "banner");
        FirebaseAnalytics firebaseAnalytics = AnalyticsHelper.firebaseAnalytics;
        Bundle bundle = new Bundle();
        String imgUrl = banner.getImgUrl();
        Intrinsics.checkNotNullParameter("image_url", "key");
        // The checks on the literal keys always pass, but a null image or redirect URL throws
        // here, and then neither the event nor the navigation happens.
        Intrinsics.checkNotNullParameter(imgUrl, "value");
        bundle.putString("image_url", imgUrl);
        String redirectUrl = banner.getRedirectUrl();
        Intrinsics.checkNotNullParameter("redirect_url", "key");
        Intrinsics.checkNotNullParameter(redirectUrl, "value");
        bundle.putString("redirect_url", redirectUrl);
        // The event is logged before the intent is started, so it is recorded even if no activity
        // can handle the URL and the start throws.
        firebaseAnalytics.logEvent("home_page_banner_clicked", bundle);
        // Open the banner's redirect URL
        Context context = this$0.getContext();
        // getContext is null while the fragment is detached, and the click is then logged but
        // nothing opens.
        if (context != null) {
            Uri uriParse = Uri.parse(banner.getRedirectUrl());
            Intrinsics.checkNotNullExpressionValue(uriParse, "parse(this)");
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent("android.intent.action.VIEW", uriParse);
            androidx.core.content.ContextCompat.startActivity(context, intent, null);
        }
    }
}
