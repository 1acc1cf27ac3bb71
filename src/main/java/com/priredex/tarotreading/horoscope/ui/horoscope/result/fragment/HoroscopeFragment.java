/*
 * Shows the horoscope for one zodiac sign received as navigation arguments, and lets the user add
 * or remove horoscope entries as favorites. onCreateView binds the layout. onViewCreated then
 * builds the pager adapter, attaches the view model's horoscope and loading observers, copies the
 * sign from the arguments into the view model, and launches loads of the zodiac signs and of the
 * horoscope for that sign's name. It then fills the header views from the same sign and starts a
 * coroutine in the fragment's lifecycle scope. Both favorite callbacks derive a date key from the
 * entry's date title through the view model, so adds and removes produce matching keys.
 */
package com.priredex.tarotreading.horoscope.ui.horoscope.result.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.priredex.tarotreading.horoscope.R;
import com.priredex.tarotreading.horoscope.ads.CustomAdView;
import com.priredex.tarotreading.horoscope.callback.DialogOneActionCallback;
import com.priredex.tarotreading.horoscope.callback.HoroscopeFavoriteAddRemoveCallback;
import com.priredex.tarotreading.horoscope.model.FavoriteHoroscopeDataModel;
import com.priredex.tarotreading.horoscope.model.HoroscopeListDataModel;
import com.priredex.tarotreading.horoscope.model.ResultData;

import app.reading.ViewModelFragment;

import bindings.HoroscopeFragmentBinding;

import app.horoscope.list.HoroscopeListAdapter;

import image.CardImageLoader;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import observers.FragmentResultObserver;

import progress.HoroscopeLoadingObserver;

import result.HoroscopeFragmentArgs;
import result.ObserveHoroscopeSuspend;

import horoscope.viewmodel.AddToFavoriteSuspend;
import horoscope.viewmodel.FetchHoroscopeSuspend;
import horoscope.viewmodel.FetchZodiacSignsSuspend;
import horoscope.viewmodel.HoroscopeViewModel;
import horoscope.viewmodel.RemoveFromFavoriteSuspend;

import java.util.ArrayList;
import java.util.Objects;

public final class HoroscopeFragment extends ViewModelFragment<HoroscopeViewModel> implements HoroscopeFavoriteAddRemoveCallback {

    public static final int  DEFAULT_SELECTION = 0;
    /**
     * Set in onCreateView; read it through getBinding, which throws while it is still unassigned.
     */
    public HoroscopeFragmentBinding binding;
    /**
     * Arguments come from ArgumentsProvider and are parsed on the first getValue in
     * onViewCreated. A fragment without arguments fails at that point.
     */
    public final NavArgsLazy navArgs = new NavArgsLazy<>(
            Reflection.getOrCreateKotlinClass(HoroscopeFragmentArgs.class),
            new ArgumentsProvider(this)
    );
    /**
     * Created anew in each onViewCreated, with the fragment's lifecycle scope and this fragment as
     * the favorite add/remove callback.
     */
    public HoroscopeListAdapter horoscopeDataAdapter;

    public HoroscopeFragment() {
        super(Reflection.getOrCreateKotlinClass(HoroscopeViewModel.class), false, 2, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        View root = inflater.inflate(R.layout.horoscope_fragment, container, false);

        // id follows the lookup in progress so the exception names the first missing child; if the
        // progress bar is absent, for example, the message gives the resource name of
        // progress_bar.
        int id = R.id.gg_ad_view_banner;
        CustomAdView ggAdViewBannerId = ViewBindings.findChildViewById(root, R.id.gg_ad_view_banner);
        if (ggAdViewBannerId != null) {
            id = R.id.image_view_background;
            AppCompatImageView imageViewBackgroundId = ViewBindings.findChildViewById(root, R.id.image_view_background);
            if (imageViewBackgroundId != null) {
                id = R.id.image_view_sun_sign;
                AppCompatImageView imageViewSunSignId = ViewBindings.findChildViewById(root, R.id.image_view_sun_sign);
                if (imageViewSunSignId != null) {
                    id = R.id.layout_zodiac_details;
                    ConstraintLayout layoutZodiacDetailsLayout = ViewBindings.findChildViewById(root, R.id.layout_zodiac_details);
                    if (layoutZodiacDetailsLayout != null) {
                        id = R.id.progress_bar;
                        ProgressBar progressBarId = ViewBindings.findChildViewById(root, R.id.progress_bar);
                        if (progressBarId != null) {
                            id = R.id.tab_layout_days;
                            TabLayout tabLayoutDaysId = ViewBindings.findChildViewById(root, R.id.tab_layout_days);
                            if (tabLayoutDaysId != null) {
                                id = R.id.text_view_date_range;
                                AppCompatTextView textViewDateRangeId = ViewBindings.findChildViewById(root, R.id.text_view_date_range);
                                if (textViewDateRangeId != null) {
                                    id = R.id.text_view_zodiac_sign;
                                    AppCompatTextView textViewZodiacSignId = ViewBindings.findChildViewById(root, R.id.text_view_zodiac_sign);
                                    if (textViewZodiacSignId != null) {
                                        id = R.id.view_pager_horoscope;
                                        ViewPager2 viewPagerHoroscopeId = (ViewPager2) ViewBindings.findChildViewById(root, R.id.view_pager_horoscope);
                                        if (viewPagerHoroscopeId != null) {
                                            // Reached only when all nine children exist; the root
                                            // must be a ConstraintLayout for the cast to succeed.
                                            this.binding = new HoroscopeFragmentBinding(
                                                    (ConstraintLayout) root,
                                                    ggAdViewBannerId,
                                                    imageViewBackgroundId,
                                                    imageViewSunSignId,
                                                    layoutZodiacDetailsLayout,
                                                    progressBarId,
                                                    tabLayoutDaysId,
                                                    textViewDateRangeId,
                                                    textViewZodiacSignId,
                                                    viewPagerHoroscopeId
                                            );
                                            ConstraintLayout layout = getBinding().root;
                                            Intrinsics.checkNotNullExpressionValue(layout, "binding.root");
                                            return layout;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        // Built before super.onViewCreated and before the pager setup below, so the adapter exists
        // by the time the pager is given it.
        horoscopeDataAdapter = new HoroscopeListAdapter(LifecycleOwnerKt.getLifecycleScope(this), this);

        super.onViewCreated(view, savedInstanceState);

        ((HoroscopeViewModel) getViewModel()).horoscopeResult.observe(getViewLifecycleOwner(), horoscopeObserver);
        loadingLiveData.observe(getViewLifecycleOwner(), loadingObserver);

        HoroscopeViewModel vModel = (HoroscopeViewModel) getViewModel();
        // First read of navArgs, which parses the Bundle into HoroscopeFragmentArgs.
        HoroscopeFragmentArgs args = (HoroscopeFragmentArgs) navArgs.getValue();
        Objects.requireNonNull(vModel);
        // The sign must be stored before the fetch below, which reads its name from
        // vModel.zodiacSign; swapping these steps would fetch the horoscope for whatever sign the
        // view model held before.
        vModel.zodiacSign = args.sunSign;

        // Two separate launches through the view model; the shown code sets no order between their
        // completions.
        vModel.launch(new FetchZodiacSignsSuspend(vModel, null));
        vModel.launch(new FetchHoroscopeSuspend(vModel, vModel.zodiacSign.getSignName(), null));

        HoroscopeFragmentBinding binding = getBinding();
        // Pages scroll horizontally, and each page comes from horoscopeDataAdapter.
        binding.viewPagerHoroscope.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        ViewPager2 viewPager = binding.viewPagerHoroscope;
        HoroscopeListAdapter viewPagerAdapter = this.horoscopeDataAdapter;
        if (viewPagerAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("horoscopeDataAdapter");
            throw null;
        }

        viewPager.setAdapter(viewPagerAdapter);
        AppCompatImageView imageViewSunSign = binding.imageViewSunSign;
        Context context = getContext();
        // Without a context the image gets a null drawable instead of a loaded one.
        imageViewSunSign.setImageDrawable(context != null ? CardImageLoader.load(context, ((HoroscopeViewModel) getViewModel()).zodiacSign.getSignImage()) : null);
        binding.textViewDateRange.setText(((HoroscopeViewModel) getViewModel()).zodiacSign.getDateRange());
        binding.textViewZodiacSign.setText(((HoroscopeViewModel) getViewModel()).zodiacSign.getSignName());
        AppCompatImageView imageViewBackground = binding.imageViewBackground;
        Context backgroundContext = getContext();
        // The background loads the same sign image as the sign icon above, with the same
        // null-context fallback.
        imageViewBackground.setImageDrawable(backgroundContext != null ? CardImageLoader.load(backgroundContext, ((HoroscopeViewModel) getViewModel()).zodiacSign.getSignImage()) : null);

        // Started last, after the adapter and header views are set, in the fragment's lifecycle
        // scope rather than the view's.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserveHoroscopeSuspend(this, null));
    }

    @Override
    public void onAddToFavoriteSelected(HoroscopeListDataModel horoscopeListDataModel, int position) {

        Intrinsics.checkNotNullParameter(horoscopeListDataModel, "horoscopeListDataModel");
        HoroscopeViewModel vModel = (HoroscopeViewModel) getViewModel();
        Objects.requireNonNull(vModel);
        Intrinsics.checkNotNullParameter(horoscopeListDataModel, "horoscopeListDataModel");
        // Holds the date key, the current sign, the entry's info text, and the time of this call
        // in milliseconds.
        FavoriteHoroscopeDataModel favoriteHoroscopeDataModel = new FavoriteHoroscopeDataModel(
                HoroscopeViewModel.buildDateKey(vModel, null, 0L, horoscopeListDataModel.getDateTitle(), 3),
                vModel.zodiacSign,
                horoscopeListDataModel.getHoroscopeData().getInfo(),
                System.currentTimeMillis()
        );
        vModel.launch(new AddToFavoriteSuspend(vModel, favoriteHoroscopeDataModel, null));
    }

    @Override
    public void onRemoveFromFavoriteSelected(HoroscopeListDataModel horoscopeListDataModel, int position) {

        Intrinsics.checkNotNullParameter(horoscopeListDataModel, "horoscopeListDataModel");
        HoroscopeViewModel vModel = (HoroscopeViewModel) getViewModel();
        Objects.requireNonNull(vModel);
        Intrinsics.checkNotNullParameter(horoscopeListDataModel, "horoscopeListDataModel");

        // Builds the key with the same call and arguments as onAddToFavoriteSelected, so removal
        // targets the key that adding produced for the same date title.
        String date = HoroscopeViewModel.buildDateKey(vModel, null, 0L, horoscopeListDataModel.getDateTitle(), 3);
        vModel.launch(new RemoveFromFavoriteSuspend(vModel, date, null));

    }

    /**
     * Created during field initialization, so both observers exist before onViewCreated registers
     * them.
     */
    public final Observer<ResultData<ArrayList<HoroscopeListDataModel>>> horoscopeObserver = new FragmentResultObserver(this);
    public final Observer<Boolean> loadingObserver = HoroscopeLoadingObserver.INSTANCE;

    /**
     * Throws an uninitialized-property exception naming "_binding" when called before onCreateView
     * has assigned the binding.
     */
    public final HoroscopeFragmentBinding getBinding() {
        HoroscopeFragmentBinding binding = this.binding;
        if (binding != null) {
            return binding;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("_binding");
            throw null;
        }
    }

    /**
     * Dialog callback whose single button navigates up through this fragment's NavController.
     */
    public static final class NavigateUpCallback implements DialogOneActionCallback {
        public final HoroscopeFragment fragment;

        public NavigateUpCallback(HoroscopeFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onDialogButtonClick() {
            NavHostFragment.findNavController(this.fragment).navigateUp();
        }
    }

    public static final class ArgumentsProvider extends Lambda implements Function0 {
        public final Fragment fragment;

        public ArgumentsProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public Object invoke() {
            // Called by NavArgsLazy when it needs the Bundle; a null Bundle raises
            // IllegalStateException with the fragment's string form in the message.
            Bundle arguments = this.fragment.getArguments();
            if (arguments == null) {
                throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
            } else {
                return arguments;
            }
        }
    }
}
