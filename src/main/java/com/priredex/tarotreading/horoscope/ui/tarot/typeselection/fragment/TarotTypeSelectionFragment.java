/*
 * Shows a screen offering three reading types and navigates to the matching reading when one is
 * tapped. onCreateView inflates the layout, finds each required child view, and wraps them in a
 * binding. It throws if any view is absent. onViewCreated must run after that: it reads the
 * binding through getBinding, makes the fragment the click handler for three option groups, and
 * observes the inherited stateLiveData for the view's lifetime. onClick turns the tapped view's ID
 * into a TarotCardType and hands it to the navigation controller. onCreate sets fade-through enter
 * and exit transitions that leave the background image out.
 */
package com.priredex.tarotreading.horoscope.ui.tarot.typeselection.fragment;

import android.os.Bundle;
import android.transition.Visibility;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewbinding.ViewBindings;

import com.priredex.tarotreading.horoscope.R;
import com.priredex.tarotreading.horoscope.ads.CustomAdView;
import com.priredex.tarotreading.horoscope.model.TarotCardType;

import app.ui.binding.AlviBexBinding;

import directions.TarotTypeSelectionAction;

import observer.TypeSelectionObserver;

import app.reading.ReadingFragment;

import com.google.android.material.transition.platform.MaterialFadeThrough;

import kotlin.jvm.internal.Intrinsics;

public final class TarotTypeSelectionFragment extends ReadingFragment implements View.OnClickListener {
    public static final int INITIAL_INDEX = 0;
    /**
     * Null until onCreateView succeeds; read it through getBinding so early access fails with a
     * clear message.
     */
    public AlviBexBinding binding;
    /**
     * Built once per fragment instance, so the same observer is attached again each time a new
     * view is created.
     */
    public final Observer<Boolean> stateObserver = new TypeSelectionObserver(this);

    /**
     * Returns the binding only after onCreateView has stored it; a call before that, such as from
     * onCreate, throws the Kotlin uninitialized-property exception.
     */
    public final AlviBexBinding getBinding() {
        AlviBexBinding alviBexBinding = this.binding;
        if (alviBexBinding != null) {
            return alviBexBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("_binding");
        // Every path must end in a return or a throw. If that call ever returned, this
        // line throws a NullPointerException.
        throw null;
    }

    @Override
    public void onClick(View view) {
        TarotTypeSelectionAction tarotTypeSelectionAction;
        // A null view gives a null ID, which matches no branch and ends in the early return.
        Integer valueOf = view != null ? Integer.valueOf(view.getId()) : null;
        if (valueOf != null && valueOf.intValue() == R.id.flow_love) {
            tarotTypeSelectionAction = new TarotTypeSelectionAction(TarotCardType.TYPE_LOVE);
        } else if (valueOf != null && valueOf.intValue() == R.id.flow_career) {
            tarotTypeSelectionAction = new TarotTypeSelectionAction(TarotCardType.TYPE_CAREER);
        } else if (valueOf != null && valueOf.intValue() == R.id.flow_finance) {
            tarotTypeSelectionAction = new TarotTypeSelectionAction(TarotCardType.TYPE_FINANCE);
        } else {
            // Taps on any view other than the three option groups do nothing and trigger no
            // navigation.
            return;
        }
        // The action carries the chosen card type as the navigation argument for the next
        // destination.
        NavHostFragment.findNavController(this).navigate(tarotTypeSelectionAction);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Throws if the inflater argument is null, although the inflation below uses
        // getLayoutInflater() rather than this parameter.
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View inflate = getLayoutInflater().inflate(R.layout.tarot_type_selection_fragment, viewGroup, false);
        // viewId is set to each ID just before that ID is looked up, so the exception below names the
        // first view that came back null. Keep this pairing if views are added or reordered.
        int viewId = R.id.flow_career;
        Flow flow = ViewBindings.findChildViewById(inflate, R.id.flow_career);
        if (flow != null) {
            viewId = R.id.flow_finance;
            Flow flow2 = ViewBindings.findChildViewById(inflate, R.id.flow_finance);
            if (flow2 != null) {
                viewId = R.id.flow_love;
                Flow flow3 = ViewBindings.findChildViewById(inflate, R.id.flow_love);
                if (flow3 != null) {
                    viewId = R.id.flow_options;
                    Flow flow4 = ViewBindings.findChildViewById(inflate, R.id.flow_options);
                    if (flow4 != null) {
                        viewId = R.id.gg_ad_view_banner;
                        CustomAdView customAdView = ViewBindings.findChildViewById(inflate, R.id.gg_ad_view_banner);
                        if (customAdView != null) {
                            viewId = R.id.image_view_background;
                            AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(inflate, R.id.image_view_background);
                            if (appCompatImageView != null) {
                                viewId = R.id.image_view_career;
                                AppCompatImageView appCompatImageView2 = ViewBindings.findChildViewById(inflate, R.id.image_view_career);
                                if (appCompatImageView2 != null) {
                                    viewId = R.id.image_view_finance;
                                    AppCompatImageView appCompatImageView3 = ViewBindings.findChildViewById(inflate, R.id.image_view_finance);
                                    if (appCompatImageView3 != null) {
                                        viewId = R.id.image_view_love;
                                        AppCompatImageView appCompatImageView4 = ViewBindings.findChildViewById(inflate, R.id.image_view_love);
                                        if (appCompatImageView4 != null) {
                                            viewId = R.id.text_view_career;
                                            AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(inflate, R.id.text_view_career);
                                            if (appCompatTextView != null) {
                                                viewId = R.id.text_view_finance;
                                                AppCompatTextView appCompatTextView2 = ViewBindings.findChildViewById(inflate, R.id.text_view_finance);
                                                if (appCompatTextView2 != null) {
                                                    viewId = R.id.text_view_love;
                                                    AppCompatTextView appCompatTextView3 = ViewBindings.findChildViewById(inflate, R.id.text_view_love);
                                                    if (appCompatTextView3 != null) {
                                                        // The cast assumes the layout's root element is a
                                                        // ConstraintLayout; any other root throws
                                                        // ClassCastException here.
                                                        ConstraintLayout root = (ConstraintLayout) inflate;
                                                        // The binding takes the root plus all twelve child
                                                        // views looked up above.
                                                        this.binding = new AlviBexBinding(root, flow, flow2, flow3, flow4, customAdView, appCompatImageView, appCompatImageView2, appCompatImageView3, appCompatImageView4, appCompatTextView, appCompatTextView2, appCompatTextView3);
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
        // Reached when any lookup returned null. For example, if flow_finance is missing, viewId
        // was last set to flow_finance, so getResourceName puts that ID's full name in the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The base class's view setup runs first, before this fragment adds its observer and
        // listeners.
        super.onViewCreated(view, bundle);
        // Scoping the observer to the view lifecycle detaches it when the view is destroyed, so
        // state changes never reach a binding whose views are gone.
        stateLiveData.observe(getViewLifecycleOwner(), this.stateObserver);
        // The fragment is the single listener for all three groups; onClick tells them apart by
        // view ID.
        getBinding().flowBottom.setOnClickListener(this);
        getBinding().flowTop.setOnClickListener(this);
        getBinding().flowMiddle.setOnClickListener(this);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Enter and exit get separate transition instances, and each excludes the background image
        // by ID so it stays in place while the other views fade.
        Visibility fadeTransition = new MaterialFadeThrough();
        fadeTransition.excludeTarget(R.id.image_view_background, true);
        setEnterTransition(fadeTransition);
        Visibility fadeTransition2 = new MaterialFadeThrough();
        fadeTransition2.excludeTarget(R.id.image_view_background, true);
        setExitTransition(fadeTransition2);
        super.onCreate(bundle);
    }
}
