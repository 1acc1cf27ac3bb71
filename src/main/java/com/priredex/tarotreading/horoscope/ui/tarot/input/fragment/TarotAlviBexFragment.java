/*
 * Screen where the user draws three tarot cards, for past, present and future, from a spinning
 * carousel and then opens a reading. onCreateView builds the view binding. onViewCreated
 * subscribes observers to the TarotCardPickerViewModel, starts loading cards, reads the tarot type
 * from navigation arguments, configures the carousel, sets the type-specific title and
 * description, and starts ad loading. Each pick through onTarotCardPicked scrolls the carousel by
 * a random amount, stores a random card in the first empty slot of the view model's selectedCards
 * map and posts the map to observers. The get-readings button, through showAdPrompt, navigates
 * onward only when all three slots are filled.
 */
package com.priredex.tarotreading.horoscope.ui.tarot.input.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.jackandphantom.carouselrecyclerview.CarouselRecyclerview;
import com.priredex.tarotreading.horoscope.R;
import com.priredex.tarotreading.horoscope.ads.CustomAdView;
import com.priredex.tarotreading.horoscope.callback.TarotAlviBexCallback;
import com.priredex.tarotreading.horoscope.model.CardType;
import com.priredex.tarotreading.horoscope.model.ResultData;
import com.priredex.tarotreading.horoscope.model.TarotCardType;
import com.priredex.tarotreading.horoscope.model.TarotCardsModel;
import com.priredex.tarotreading.horoscope.model.TarotCardsSelectedDataModel;

import java.util.HashMap;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;

import androidx.navigation.NavArgsLazy;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.random.RandomKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import org.koin.core.parameter.DefinitionParametersKt;

import app.reading.ViewModelFragment;

import app.ui.binding.TarotAlviBexFragmentBinding;

import alvibex.AlviBexObserver;

import alvibex.LoadAdContinuation;

import alvibex.TarotAlviBexArgs;

import picker.TarotReadingArgs;

import adapters.CardAdapter;

import viewmodel.TarotCardPickerViewModel;

import viewmodel.ViewModelLoadContinuation;

import loading.TarotLoadingObserver;

import util.ViewUtils;

/**
 * Implements TarotAlviBexCallback so onTarotCardPicked can be called from outside, and
 * OnClickListener for the get-readings button; view references live in binding while card state
 * lives in the view model.
 */
public final class TarotAlviBexFragment extends ViewModelFragment<TarotCardPickerViewModel> implements TarotAlviBexCallback, View.OnClickListener {
    public static final int defaultPosition = 0;
    /**
     * Assigned only in onCreateView once every required child view is found; read through
     * getBinding, which throws while it is still null.
     */
    public TarotAlviBexFragmentBinding binding;
    /**
     * Parses TarotAlviBexArgs from the fragment's arguments on the first getValue;
     * ArgumentsProvider throws if the fragment was created without an arguments Bundle.
     */
    public final NavArgsLazy navArgs =
            new NavArgsLazy(Reflection.getOrCreateKotlinClass(TarotAlviBexArgs.class), new ArgumentsProvider(this));
    /**
     * Created once, on the first getValue, under a lock; KoinLazyInject resolves a CardAdapter
     * from Koin, and this fragment is passed as the definition parameter.
     */
    public final Lazy adapter = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, new KoinLazyInject(this, null, new Function0() {
        @Override
        public Object invoke() {
            return DefinitionParametersKt.parametersOf(TarotAlviBexFragment.this);
        }
    }));
    /**
     * The same observer class serves both LiveData streams; the second argument, 0 here and 1
     * below, tells the two uses apart.
     */
    public final Observer<ResultData<List<TarotCardsModel>>> cardsObserver = new AlviBexObserver(this, 0);
    public final Observer<Boolean> loadingObserver = TarotLoadingObserver.INSTANCE;
    public final Observer<HashMap<CardType, TarotCardsModel>> selectedCardsObserver = new AlviBexObserver(this, 1);

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View _rootView = inflater.inflate(R.layout.tarot_card_picker_fragment, container, false);
        // viewId always holds the id being checked, so the exception below names the first view the
        // layout lacks; the checks run in this order.
        int viewId = R.id.button_get_readings;
        MaterialButton buttonGetReadings = ViewBindings.findChildViewById(_rootView, R.id.button_get_readings);
        if (buttonGetReadings != null) {
            viewId = R.id.divider_view;
            View dividerView = ViewBindings.findChildViewById(_rootView, R.id.divider_view);
            if (dividerView != null) {
                viewId = R.id.flow_cards;
                Flow flowCards = ViewBindings.findChildViewById(_rootView, R.id.flow_cards);
                if (flowCards != null) {
                    viewId = R.id.gg_ad_view_banner;
                    CustomAdView ggAdViewBanner = ViewBindings.findChildViewById(_rootView, R.id.gg_ad_view_banner);
                    if (ggAdViewBanner != null) {
                        viewId = R.id.image_view_card_1;
                        ShapeableImageView imageViewCard1 = ViewBindings.findChildViewById(_rootView, R.id.image_view_card_1);
                        if (imageViewCard1 != null) {
                            viewId = R.id.image_view_card_2;
                            ShapeableImageView imageViewCard2 = ViewBindings.findChildViewById(_rootView, R.id.image_view_card_2);
                            if (imageViewCard2 != null) {
                                viewId = R.id.image_view_card_3;
                                ShapeableImageView imageViewCard3 = ViewBindings.findChildViewById(_rootView, R.id.image_view_card_3);
                                if (imageViewCard3 != null) {
                                    viewId = R.id.recycler_view_tarot_cards;
                                    CarouselRecyclerview recyclerViewTarotCards = ViewBindings.findChildViewById(_rootView, R.id.recycler_view_tarot_cards);
                                    if (recyclerViewTarotCards != null) {
                                        viewId = R.id.text_view_tarot_description;
                                        AppCompatTextView textViewTarotDescription = ViewBindings.findChildViewById(_rootView, R.id.text_view_tarot_description);
                                        if (textViewTarotDescription != null) {
                                            viewId = R.id.text_view_tarot_title;
                                            AppCompatTextView textViewTarotTitle = ViewBindings.findChildViewById(_rootView, R.id.text_view_tarot_title);
                                            if (textViewTarotTitle != null) {
                                                viewId = R.id.text_view_title;
                                                AppCompatTextView textViewTitle = ViewBindings.findChildViewById(_rootView, R.id.text_view_title);
                                                if (textViewTitle != null) {
                                                    // The layout's root must be a ConstraintLayout,
                                                    // otherwise this cast throws ClassCastException even
                                                    // after every child lookup has succeeded.
                                                    ConstraintLayout constraintLayout = (ConstraintLayout) _rootView;
                                                    binding = new TarotAlviBexFragmentBinding(
                                                            constraintLayout,
                                                            buttonGetReadings,
                                                            dividerView,
                                                            flowCards,
                                                            ggAdViewBanner,
                                                            imageViewCard1,
                                                            imageViewCard2,
                                                            imageViewCard3,
                                                            recyclerViewTarotCards,
                                                            textViewTarotDescription,
                                                            textViewTarotTitle,
                                                            textViewTitle
                                                    );
                                                    return constraintLayout;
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
        // Reached only when some lookup returned null; the resource name of viewId makes the
        // message name that view.
        String missingId = _rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void onTarotCardPicked(TarotCardsModel tarotCardsModel, int position) {
        // getBinding throws if the view has not been created, so this callback has to arrive while
        // the view exists.
        TarotAlviBexFragmentBinding binding = getBinding();
        RecyclerView recyclerView = binding.recyclerViewTarotCards;
        // Spin the carousel by a random distance, then deal a random card into the first free slot
        kotlin.ranges.IntRange range = new kotlin.ranges.IntRange(500, 1500);
        kotlin.random.Random random = kotlin.random.Random.Default;
        int scrollDistance;
        try {
            // nextInt draws from the inclusive range 500..1500; the range is fixed and non-empty,
            // so the catch only turns an IllegalArgumentException into NoSuchElementException if
            // the bounds are edited to be empty.
            scrollDistance = RandomKt.nextInt(random, range);
        } catch (IllegalArgumentException e) {
            throw new NoSuchElementException(e.getMessage());
        }
        // Scrolls horizontally by that many pixels, for example 830 moves the carousel 830 px
        // along, with no vertical movement.
        recyclerView.smoothScrollBy(scrollDistance, 0);
        TarotCardPickerViewModel viewModel = getViewModel();
        // The stored card is a random draw from the view model's cards, independent of where the
        // scroll stops; Kotlin's random throws NoSuchElementException when cards is empty.
        TarotCardsModel card = kotlin.collections.CollectionsKt.random(viewModel.cards, random);
        // Slots fill in the order PAST, PRESENT, FUTURE: with only PAST taken, the card goes to
        // PRESENT; with all three taken, the card is dropped and the map is left unchanged.
        if (!viewModel.selectedCards.containsKey(CardType.PAST)) {
            viewModel.selectedCards.put(CardType.PAST, card);
        } else if (!viewModel.selectedCards.containsKey(CardType.PRESENT)) {
            viewModel.selectedCards.put(CardType.PRESENT, card);
        } else if (!viewModel.selectedCards.containsKey(CardType.FUTURE)) {
            viewModel.selectedCards.put(CardType.FUTURE, card);
        }
        // The same map instance is posted again so selectedCardsObserver runs with the updated
        // slots; postValue also allows this call from a background thread.
        viewModel.selectedCardsLiveData.postValue(viewModel.selectedCards);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Observers are bound to the view lifecycle owner, so they stop when the view is destroyed
        // and are added afresh if the view is recreated.
        getViewModel().cardsLiveData.observe(this.getViewLifecycleOwner(), cardsObserver);
        getViewModel().selectedCardsLiveData.observe(this.getViewLifecycleOwner(), selectedCardsObserver);
        loadingLiveData.observe(this.getViewLifecycleOwner(), loadingObserver);
        TarotCardPickerViewModel viewModel = getViewModel();
        viewModel.launch(new ViewModelLoadContinuation(viewModel, null));
        // tarotType must be set before the switch below, which picks the title and description
        // from it.
        getViewModel().tarotType = ((TarotAlviBexArgs) this.navArgs.getValue()).tarotType;

        TarotAlviBexFragmentBinding binding = getBinding();
        // If the adapter has not been resolved yet, getValue makes Koin build it at this point.
        binding.recyclerViewTarotCards.setAdapter((CardAdapter) adapter.getValue());
        binding.recyclerViewTarotCards.setInfinite(true);
        binding.recyclerViewTarotCards.set3DItem(true);
        new LinearLayoutManager(this.getContext(), LinearLayoutManager.HORIZONTAL, false);
        // The snap helper brings the nearest card to rest centred after a fling or after the
        // random smoothScrollBy in onTarotCardPicked.
        new LinearSnapHelper().attachToRecyclerView(binding.recyclerViewTarotCards);
        // Clicks are handled by onClick, which checks the view id before acting.
        binding
                .buttonGetReadings
                .setOnClickListener(this);

        AppCompatTextView textViewTarotDescription;
        // Each known type sets the activity title, only while the fragment is attached to an
        // activity, and fills in the description; any other type leaves both untouched here.
        switch (getViewModel().tarotType) {
            case TYPE_LOVE: {
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    ViewUtils.setActivityTitle(activity, getString(R.string.love_tarot_card_reading));
                }
                textViewTarotDescription = binding.textViewTarotDescription;
                String str = getString(R.string.what_is_love_tarot_reading);
                ViewUtils.setTextContent(textViewTarotDescription, str);
                break;
            }
            case TYPE_FINANCE: {
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    ViewUtils.setActivityTitle(activity, getString(R.string.finance_tarot_card_reading));
                }
                textViewTarotDescription = binding.textViewTarotDescription;
                String str = getString(R.string.what_is_finance_tarot_reading);
                ViewUtils.setTextContent(textViewTarotDescription, str);
                break;
            }
            case TYPE_CAREER: {
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    ViewUtils.setActivityTitle(activity, getString(R.string.career_tarot_card_reading));
                }
                textViewTarotDescription = binding.textViewTarotDescription;
                String str = getString(R.string.what_is_career_tarot_reading);
                ViewUtils.setTextContent(textViewTarotDescription, str);
                break;
            }
            default:
                break;
        }

        // Ad loading runs in the fragment's lifecycle scope rather than the view's, so it is
        // cancelled only when the fragment itself is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadAdContinuation(this, null));
    }

    public TarotAlviBexFragment() {
        super(Reflection.getOrCreateKotlinClass(TarotCardPickerViewModel.class), false, 2, null);
    }

    @Override
    public void onClick(View v) {
        // A null view yields a null id, so the click is ignored.
        Integer valueOf = v != null ? Integer.valueOf(v.getId()) : null;

        if (valueOf != null && valueOf == R.id.button_get_readings) {
            // Navigation happens inside the callback given to showAdPrompt, so it depends on when
            // and whether showAdPrompt invokes it.
            showAdPrompt(new Function0() {
                @Override
                public Object invoke() {
                    TarotAlviBexFragment tarotAlviBexFragment = TarotAlviBexFragment.this;
                    // Only open the reading once the past, present and future cards are all drawn
                    boolean hasAnswer = tarotAlviBexFragment.getViewModel().selectedCards.size() == 3;
                    if (hasAnswer) {
                        TarotCardPickerViewModel viewModel = tarotAlviBexFragment.getViewModel();
                        Objects.requireNonNull(viewModel);
                        TarotCardsModel tarotCardsModel = viewModel.selectedCards.get(CardType.PAST);
                        // Each slot falls back to TarotCardsModel's INVALID value when its key has
                        // no card, so the data model never receives null.
                        if (tarotCardsModel == null) {
                            tarotCardsModel = TarotCardsModel.Companion.getINVALID();
                        }

                        TarotCardsModel value2 = viewModel.selectedCards.get(CardType.PRESENT);
                        if (value2 == null) {
                            value2 = TarotCardsModel.Companion.getINVALID();
                        }

                        TarotCardsModel value3 = viewModel.selectedCards.get(CardType.FUTURE);
                        if (value3 == null) {
                            value3 = TarotCardsModel.Companion.getINVALID();
                        }

                        // The arguments go in the order past, present, future, the same slot order
                        // that onTarotCardPicked fills.
                        TarotCardsSelectedDataModel stringTarotData = new TarotCardsSelectedDataModel(tarotCardsModel, value2, value3);
                        TarotCardType stringTarotType = tarotAlviBexFragment.getViewModel().tarotType;
                        TarotReadingArgs readingArgs = new TarotReadingArgs(stringTarotData, stringTarotType);
                        // TarotReadingArgs carries both the three cards and the tarot type to the
                        // reading destination.
                        NavHostFragment.findNavController(tarotAlviBexFragment).navigate(readingArgs);
                    }

                    // Unit is returned whether or not navigation happened, since Function0 must
                    // return a value.
                    return Unit.INSTANCE;
                }
            });
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Transitions are set before super.onCreate so they are in place when the fragment first
        // enters; MaterialFadeThrough is used for both entering and leaving.
        this.setEnterTransition(new com.google.android.material.transition.platform.MaterialFadeThrough());
        this.setExitTransition(new com.google.android.material.transition.platform.MaterialFadeThrough());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Throws UninitializedPropertyAccessException naming _binding when called before onCreateView
     * has set binding; the return after it is never reached because that call always throws.
     */
    public final TarotAlviBexFragmentBinding getBinding() {
        TarotAlviBexFragmentBinding viewBinding = binding;
        if (viewBinding != null) {
            return viewBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("_binding");
        return null;
    }

}
