/*
 * Presents a list of zodiac signs and turns the user's choice into navigation to the horoscope
 * screen. onCreateView inflates and binds the layout. onViewCreated then attaches the view model's
 * result and loading observers to the view lifecycle, gives the Koin-resolved adapter to the
 * recycler view, wires the button, starts a coroutine in the fragment's lifecycle scope and asks
 * the view model to load the signs. A sign picked from the list arrives in onSunSignSelector,
 * which stores it on the view model and routes navigation through an ad prompt. The button instead
 * opens a date picker, and confirming it goes to a SunSignPickerCallback.
 */
package com.priredex.tarotreading.horoscope.ui.horoscope.input.fragment;

import android.content.ComponentCallbacks;
import android.os.Bundle;
import android.transition.Visibility;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.priredex.tarotreading.horoscope.R;
import com.priredex.tarotreading.horoscope.ads.CustomAdView;
import com.priredex.tarotreading.horoscope.callback.ZodiacSignSelectionCallback;
import com.priredex.tarotreading.horoscope.model.ResultData;
import com.priredex.tarotreading.horoscope.model.ZodiacSignsListModel;
import com.priredex.tarotreading.horoscope.model.ZodiacSignsModel;

import app.reading.ViewModelFragment;

import bindings.ZodiacSignsFragmentBinding;

import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import loading.SignsLoadingObserver;

import navigation.NavigateAfterAdAction;
import navigation.ObserveSunSignSuspend;
import navigation.PositiveClickListener;
import navigation.SunSignPickerCallback;
import navigation.ActionNavigationZodiacToNavigationHoroscope;

import observers.FragmentResultObserver;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.parameter.DefinitionParametersKt;
import org.koin.core.qualifier.Qualifier;

import signs.LoadZodiacSignsSuspend;
import app.horoscope.signs.ZodiacSignsViewModel;

import com.google.android.material.transition.platform.MaterialFadeThrough;

import ui.zodiac.ZodiacSignAdapter;

import java.util.Objects;

public final class ZodiacSignsFragment extends ViewModelFragment<ZodiacSignsViewModel> implements ZodiacSignSelectionCallback, View.OnClickListener {

    public final String  tag = ZodiacSignsFragment.class.getSimpleName();
    /**
     * Holds the ZodiacSignAdapter, which is resolved from Koin on the first getValue; synchronized
     * mode makes every later read return that same instance.
     */
    public final Lazy adapter;

    /**
     * Assigned only in onCreateView, so onViewCreated's null check fails if the view was never
     * created through it.
     */
    public ZodiacSignsFragmentBinding binding;

    public ZodiacSignsFragment() {
        super(Reflection.getOrCreateKotlinClass(ZodiacSignsViewModel.class), false, 2, null);

        // Supplies this fragment as the parameter when the adapter is resolved
        final class AdapterParameters extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return DefinitionParametersKt.parametersOf(ZodiacSignsFragment.this);
            }

            AdapterParameters() {
                super(0);
            }
        }
        AdapterParameters adapterParameters = new AdapterParameters();
        // Nothing is resolved yet; AdapterProvider runs only when onViewCreated first reads
        // adapter, and the null passed here is the qualifier, which AdapterProvider does not keep.
        adapter = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new AdapterProvider(this, null, adapterParameters));
        // Both observers are created once per fragment instance and reused each time a new view
        // registers them in onViewCreated.
        signsObserver = new FragmentResultObserver(this);
        loadingObserver = SignsLoadingObserver.INSTANCE;
    }

    @Override
    public void onCreate(Bundle bundle) {

        // The background image is excluded from both fade-through transitions so it stays in place
        // while the rest of the screen fades, and both transitions are set before super.onCreate
        // runs.
        Visibility transactionSlide = new MaterialFadeThrough();
        transactionSlide.excludeTarget(R.id.image_view_background, true);
        setEnterTransition(transactionSlide);

        Visibility transactionSlideExit = new MaterialFadeThrough();
        transactionSlideExit.excludeTarget(R.id.image_view_background, true);
        setExitTransition(transactionSlideExit);

        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        View view = inflater.inflate(R.layout.zodiac_sign_fragment, container, false);
        // id always names the view being looked up, so the exception reports the first missing
        // child; for example, a layout without the recycler view ends with id set to
        // recycler_view_sun_sign, and the message gives that resource name.
        int id = R.id.button_know_zodiac_sign;
        MaterialButton buttonKnowZodiacSign = ViewBindings.findChildViewById(view, R.id.button_know_zodiac_sign);
        if (buttonKnowZodiacSign != null) {
            id = R.id.gg_ad_view_banner;
            CustomAdView ggAdViewBanner = ViewBindings.findChildViewById(view, R.id.gg_ad_view_banner);
            if (ggAdViewBanner != null) {
                id = R.id.image_view_background;
                AppCompatImageView imageViewBackground = ViewBindings.findChildViewById(view, R.id.image_view_background);
                if (imageViewBackground != null) {
                    id = R.id.recycler_view_sun_sign;
                    RecyclerView recyclerViewSunSign = ViewBindings.findChildViewById(view, R.id.recycler_view_sun_sign);
                    if (recyclerViewSunSign != null) {
                        id = R.id.text_view_title;
                        AppCompatTextView textViewTitle = ViewBindings.findChildViewById(view, R.id.text_view_title);
                        if (textViewTitle != null) {
                            // Reached only when all five children were found; the root is cast to
                            // ConstraintLayout, so the layout's top element must be one.
                            binding = new ZodiacSignsFragmentBinding(
                                    (ConstraintLayout) view, buttonKnowZodiacSign, ggAdViewBanner, imageViewBackground, recyclerViewSunSign, textViewTitle
                            );
                            ConstraintLayout root = binding.root;
                            Intrinsics.checkNotNullExpressionValue(root, "_binding.root");
                            return root;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static final int  DEFAULT_SELECTION = 0;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        Log.d(tag, "onViewCreated: Called");

        ((ZodiacSignsViewModel) getViewModel()).resultLiveData.observe(getViewLifecycleOwner(), signsObserver);
        // loadingLiveData is inherited from ViewModelFragment rather than declared in this class.
        loadingLiveData.observe(getViewLifecycleOwner(), loadingObserver);

        ZodiacSignsFragmentBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_binding");
            throw null;
        }

        ZodiacSignsFragmentBinding zodiacSignsFragmentBinding = binding;
        RecyclerView recyclerView = (RecyclerView) zodiacSignsFragmentBinding.recyclerViewSunSign;
        // This first read of adapter triggers the Koin lookup in AdapterProvider.
        recyclerView.setAdapter((ZodiacSignAdapter) adapter.getValue());
        zodiacSignsFragmentBinding.buttonKnowZodiacSign.setOnClickListener(this);

        // Runs in the fragment's own lifecycle scope with an empty extra context and default
        // start, so it is scheduled at once.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserveSunSignSuspend(this, null));

        ZodiacSignsViewModel viewModel = getViewModel();
        Objects.requireNonNull(viewModel);
        // The load starts only after the observers, adapter and click listener are in place; the
        // suspend block is handed to the view model's launch method.
        viewModel.launch(new LoadZodiacSignsSuspend(viewModel, null));
    }

    public final Observer<ResultData<ZodiacSignsListModel>> signsObserver;
    public final Observer<Boolean> loadingObserver;

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        // A null view gives a null id, so the click is ignored.
        Integer id = view != null ? view.getId() : null;

        if (id != null && id.intValue() == R.id.button_know_zodiac_sign) {
            MaterialDatePicker datePicker = MaterialDatePicker.Builder.datePicker().build();
            SunSignPickerCallback callback = new SunSignPickerCallback(this);
            // The listener fires only when the user confirms a date, so dismissing the picker does
            // nothing here.
            PositiveClickListener listener = new PositiveClickListener(callback, 0);
            datePicker.addOnPositiveButtonClickListener(listener);
            // Shown through the child fragment manager, so the picker dialog belongs to this
            // fragment.
            datePicker.show(getChildFragmentManager(), datePicker.getTag());
        }
    }

    @Override
    public void onSunSignSelector(ZodiacSignsModel zodiacSignsModel, int position) {

        Intrinsics.checkNotNullParameter(zodiacSignsModel, "zodiacSignsModel");

        ZodiacSignsViewModel viewModel = getViewModel();
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(zodiacSignsModel, "<set-?>");
        // position is not used; only the model is kept, and it replaces any earlier selection.
        viewModel.selectedSign = zodiacSignsModel;

        ZodiacSignsModel selectedSign = ((ZodiacSignsViewModel) getViewModel()).selectedSign;
        Intrinsics.checkNotNullParameter(selectedSign, "StringSunSign");
        // The sign just stored is read back from the view model and used as the navigation
        // argument; navigation is not performed here but handed to showAdPrompt, wrapped in
        // NavigateAfterAdAction.
        ActionNavigationZodiacToNavigationHoroscope action = new ActionNavigationZodiacToNavigationHoroscope(selectedSign);
        showAdPrompt(new NavigateAfterAdAction(this, action));
    }

    /**
     * Koin lookup run by the adapter Lazy: it gets the Koin instance from the stored component
     * callbacks, resolves ZodiacSignAdapter in the root scope with no qualifier, and passes the
     * supplied parameters to its definition.
     */
    public static final class AdapterProvider extends Lambda implements Function0 {

        public final ComponentCallbacks callbacks;

        public final Function0 parameters;

        @Override
        public final Object invoke() {
            ComponentCallbacks componentCallbacks = this.callbacks;
            Function0 adapterParameters = this.parameters;
            return ComponentCallbackExtKt.getKoin(componentCallbacks).getScopeRegistry().getRootScope()
                    .get(Reflection.getOrCreateKotlinClass(ZodiacSignAdapter.class), null, adapterParameters);
        }

        /**
         * The qualifier argument is accepted but not stored.
         */
        public AdapterProvider(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
            super(0);
            this.callbacks = callbacks;
            this.parameters = parameters;
        }
    }
}
