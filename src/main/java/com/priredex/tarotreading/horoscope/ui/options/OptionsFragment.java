/*
 * Presents the home options screen. onCreateView inflates the options layout and builds the view
 * binding, and it throws if any required view is absent. onViewCreated then links the horoscope,
 * tarot and numerology flows to navigation through onClick. It also reads a stored home page
 * banner as JSON: when the banner is available it shows its image with a click handler, and
 * otherwise it starts a coroutine that loads an ad. getBinding is the shared access point to the
 * binding, so every use must come after onCreateView has run.
 */
package com.priredex.tarotreading.horoscope.ui.options;

import android.os.Bundle;
import android.transition.Visibility;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.os.BundleKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.priredex.tarotreading.horoscope.R;
import com.priredex.tarotreading.horoscope.ads.CustomAdView;
import com.priredex.tarotreading.horoscope.model.HomePageBannerModel;

import analytics.AnalyticsManager;

import app.banner.BannerClickListener;
import app.banner.LoadAdContinuation;

import kotlin.jvm.internal.Intrinsics;

import config.AppConfig;

import app.ui.binding.LayoutNumerologyNumbersBinding;

import kotlinx.coroutines.BuildersKt;

import logging.EventLogger;

import app.reading.ReadingFragment;

import state.BannerState;

import com.google.android.material.transition.platform.MaterialFadeThrough;

/**
 * The fragment is its own click listener, so a single onClick routes taps from all three flows by
 * view id.
 */
public final class OptionsFragment extends ReadingFragment implements View.OnClickListener {
    public static final int defaultValue = 0;
    public LayoutNumerologyNumbersBinding _binding;
    /**
     * Points at the shared BannerState.visible LiveData instead of holding its own state, so every
     * reader sees the same banner visibility.
     */
    public final LiveData<Boolean> bannerVisible = BannerState.visible;

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        ActionOnlyNavDirections navigationAction;
        // A null view gives a null id, which falls through to the final branch, so nothing
        // navigates.
        Integer valueOf = v != null ? Integer.valueOf(v.getId()) : null;
        if (valueOf != null && valueOf.intValue() == R.id.flow_horoscope) {
            navigationAction = new ActionOnlyNavDirections(R.id.action_navigation_home_to_navigation_zodiac);
        } else if (valueOf != null && valueOf.intValue() == R.id.flow_tarot) {
            navigationAction = new ActionOnlyNavDirections(R.id.action_navigation_home_to_tarotTypeSelectionFragment);
        } else if (valueOf != null && valueOf.intValue() == R.id.flow_numerology) {
            navigationAction = new ActionOnlyNavDirections(R.id.action_navigation_home_to_navigation_numerology);
        } else {
            // Any other id returns without navigating. This includes flow_options, which gets no
            // listener in onViewCreated.
            return;
        }
        // The nav controller is looked up from this fragment on each click. Each action id must be
        // reachable from the current destination, or navigate throws.
        NavHostFragment.findNavController(this).navigate(navigationAction);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Enter and exit each get their own MaterialFadeThrough instance. Both exclude the
        // background image, so it stays fixed while the rest of the screen fades.
        Visibility fade = new MaterialFadeThrough();
        fade.excludeTarget(R.id.image_view_background, true);
        setEnterTransition(fade);
        Visibility fade2 = new MaterialFadeThrough();
        fade2.excludeTarget(R.id.image_view_background, true);
        setExitTransition(fade2);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with attachToRoot false, because the fragment framework adds the returned root
        // to the container itself.
        View inflate = inflater.inflate(R.layout.options_fragment, container, false);
        // viewId is set to each id before its lookup, so at the first null it holds the id of the
        // missing view.
        int viewId = R.id.bannerParentContainer;
        FrameLayout frameLayout = ViewBindings.findChildViewById(inflate, R.id.bannerParentContainer);
        if (frameLayout != null) {
            viewId = R.id.flow_horoscope;
            Flow flow = ViewBindings.findChildViewById(inflate, R.id.flow_horoscope);
            if (flow != null) {
                viewId = R.id.flow_numerology;
                Flow flow2 = ViewBindings.findChildViewById(inflate, R.id.flow_numerology);
                if (flow2 != null) {
                    viewId = R.id.flow_options;
                    Flow flow3 = ViewBindings.findChildViewById(inflate, R.id.flow_options);
                    if (flow3 != null) {
                        viewId = R.id.flow_tarot;
                        Flow flow4 = ViewBindings.findChildViewById(inflate, R.id.flow_tarot);
                        if (flow4 != null) {
                            viewId = R.id.gg_ad_view_banner;
                            CustomAdView customAdView = ViewBindings.findChildViewById(inflate, R.id.gg_ad_view_banner);
                            if (customAdView != null) {
                                viewId = R.id.image_view_background;
                                AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(inflate, R.id.image_view_background);
                                if (appCompatImageView != null) {
                                    viewId = R.id.image_view_horoscope;
                                    AppCompatImageView appCompatImageView2 = ViewBindings.findChildViewById(inflate, R.id.image_view_horoscope);
                                    if (appCompatImageView2 != null) {
                                        viewId = R.id.image_view_numerology;
                                        AppCompatImageView appCompatImageView3 = ViewBindings.findChildViewById(inflate, R.id.image_view_numerology);
                                        if (appCompatImageView3 != null) {
                                            viewId = R.id.image_view_tarot;
                                            AppCompatImageView appCompatImageView4 = ViewBindings.findChildViewById(inflate, R.id.image_view_tarot);
                                            if (appCompatImageView4 != null) {
                                                viewId = R.id.imgHomePageBanner;
                                                AppCompatImageView appCompatImageView5 = ViewBindings.findChildViewById(inflate, R.id.imgHomePageBanner);
                                                if (appCompatImageView5 != null) {
                                                    viewId = R.id.text_view_horoscope;
                                                    AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(inflate, R.id.text_view_horoscope);
                                                    if (appCompatTextView != null) {
                                                        viewId = R.id.text_view_numerology;
                                                        AppCompatTextView appCompatTextView2 = ViewBindings.findChildViewById(inflate, R.id.text_view_numerology);
                                                        if (appCompatTextView2 != null) {
                                                            viewId = R.id.text_view_tarot;
                                                            AppCompatTextView appCompatTextView3 = ViewBindings.findChildViewById(inflate, R.id.text_view_tarot);
                                                            if (appCompatTextView3 != null) {
                                                                // The layout's root must be a ConstraintLayout, or
                                                                // this cast throws ClassCastException before any
                                                                // binding is stored.
                                                                ConstraintLayout root = (ConstraintLayout) inflate;
                                                                // The binding is stored only after all fourteen
                                                                // child views are found, so _binding never holds a
                                                                // partly filled binding.
                                                                this._binding = new LayoutNumerologyNumbersBinding(root, frameLayout, flow, flow2, flow3, flow4, customAdView, appCompatImageView, appCompatImageView2, appCompatImageView3, appCompatImageView4, appCompatImageView5, appCompatTextView, appCompatTextView2, appCompatTextView3);
                                                                Intrinsics.checkNotNullExpressionValue(root, "_binding.root");
                                                                return root;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed, and viewId then names the missing view. For example,
        // a layout without text_view_tarot yields a message ending in that view's full resource
        // name.
        String resourceName = inflate.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The observer gets getViewLifecycleOwner() rather than the fragment, which is the owner
        // whose lifetime matches the views created here.
        LiveDataObserver.observe(getViewLifecycleOwner(), this.bannerVisible);
        getBinding().flowNumerology.setOnClickListener(this);
        ((Flow) getBinding().flowHoroscope).setOnClickListener(this);
        getBinding().flowTarot.setOnClickListener(this);
        AppConfig appConfig = AppConfig.INSTANCE;
        Gson gson = new Gson();
        // The banner settings come from a string preference that holds HomePageBannerModel as
        // JSON.
        String homePageBannerInfo = AppConfig.prefs.getString("homePageBannerInfo");
        HomePageBannerModel homePageBannerModel = gson.fromJson(homePageBannerInfo, HomePageBannerModel.class);
        // Gson returns null for a null or empty string, so a missing preference falls back to a
        // freshly built model. Malformed JSON throws JsonSyntaxException, which is not caught
        // here.
        if (homePageBannerModel == null) {
            homePageBannerModel = new HomePageBannerModel(null, null, 3, null);
        }
        // When the banner is unavailable, the image view gets no image and no click handler, and
        // an ad load runs instead.
        if (!homePageBannerModel.isAvailable()) {
            // The coroutine runs in the fragment's lifecycle scope, not the view's, so it is
            // cancelled only when the fragment itself is destroyed.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadAdContinuation(this, null));
        } else {
            // Glide loads the image URL asynchronously into imgHomePageBanner using that view's
            // context. The click listener then receives both the model and this fragment.
            Glide.with(((AppCompatImageView) getBinding().imgHomePageBanner).getContext()).load(homePageBannerModel.getImgUrl()).into((AppCompatImageView) getBinding().imgHomePageBanner);
            ((AppCompatImageView) getBinding().imgHomePageBanner).setOnClickListener(new BannerClickListener(homePageBannerModel, this));
        }
        // The custom logger is optional and is skipped when unset, while Firebase Analytics always
        // receives the event.
        EventLogger eventLogger = AnalyticsManager.eventLogger;
        if (eventLogger != null) {
            eventLogger.logEvent("option_fragment_opened_v2", BundleKt.bundleOf());
        }
        // Both the v2 event name and the older one are sent to Firebase, each with an empty
        // bundle.
        FirebaseAnalytics.getInstance(requireContext()).logEvent("option_fragment_opened_v2", BundleKt.bundleOf());
        FirebaseAnalytics.getInstance(requireContext()).logEvent("option_fragment_opened", BundleKt.bundleOf());
    }

    /**
     * Returns the binding built in onCreateView. Called before that, it throws
     * UninitializedPropertyAccessException.
     */
    public final LayoutNumerologyNumbersBinding getBinding() {
        LayoutNumerologyNumbersBinding layoutNumerologyNumbersBinding = this._binding;
        if (layoutNumerologyNumbersBinding != null) {
            return layoutNumerologyNumbersBinding;
        }
        // This call always throws, so the return null after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("_binding");
        return null;
    }
}
