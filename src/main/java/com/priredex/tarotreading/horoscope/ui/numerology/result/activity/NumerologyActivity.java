/*
 * Shows a numerology result screen. onCreate inflates the layout and looks up every required view
 * by id, throwing an exception that names the first missing one. It then reads the user's name and
 * birth date from the launching Intent and asks the view model to fetch a result for that name and
 * that day, month and year. Two ActivityObserver instances react to the view model's result data
 * and to the inherited loading state, and the adapter created here is attached to the binding's
 * list. The binding is assigned only once every lookup succeeds, so anything that relies on
 * getBinding() must run after that point.
 */
package com.priredex.tarotreading.horoscope.ui.numerology.result.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.priredex.tarotreading.horoscope.R;
import com.priredex.tarotreading.horoscope.ads.CustomAdView;
import com.priredex.tarotreading.horoscope.model.NumerologyResultDataModel;
import com.priredex.tarotreading.horoscope.model.ResultData;

import java.util.Calendar;

import app.adapters.NumerologyAdapter;
import base.BaseViewModelActivity;
import kotlinx.coroutines.BuildersKt;
import app.ui.binding.FragmentHoroscopeBinding;
import app.ui.binding.LayoutNumerologyNumbersBinding;
import numerologyresult.ActivityObserver;
import numerologyresult.LoadNumerologyCoroutine;
import numerologyresult.NavigationClickListener;
import kotlin.jvm.internal.Reflection;
import viewmodel.NumerologyFetchCoroutine;
import viewmodel.NumerologyViewModel;

/**
 * Typed on NumerologyViewModel, so getViewModel() from the base class returns that type, whose
 * resultData, userName and dateOfBirth this activity uses.
 */
public final class NumerologyActivity extends BaseViewModelActivity<NumerologyViewModel> {
    /**
     * Holds the bound views; it stays null until onCreate completes every lookup, and getBinding()
     * returns it unchecked.
     */
    public FragmentHoroscopeBinding _binding;
    /**
     * Created at the start of onCreate and set on the binding's list after the fetch has been
     * requested.
     */
    public NumerologyAdapter numerologyResultDataAdapter;

    /**
     * Built from the same observer class as the next field and told apart only by the second
     * argument; this one receives the view model's result data.
     */
    public final Observer<ResultData<NumerologyResultDataModel>> resultDataObserver = new ActivityObserver(this, 0);
    /**
     * Receives the Boolean loading state and is registered in onCreate against the loading source
     * inherited from the base activity.
     */
    public final Observer<Boolean> loadingObserver = new ActivityObserver(this, 1);

    public NumerologyActivity() {
        // Passes up the Kotlin class of NumerologyViewModel, matching the type parameter, so the
        // base class gets the view model type this screen works with.
        super(Reflection.getOrCreateKotlinClass(NumerologyViewModel.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        numerologyResultDataAdapter = new NumerologyAdapter();
        // Inflated with a null parent and attachToRoot false, so the root comes back unattached
        // and is later passed to setContentView.
        View view = getLayoutInflater().inflate(R.layout.activity_numerology_result, null, false);

        // Bind the layout's views; any missing id ends in an exception naming it
        int missingId;
        // Each lookup first records its id in missingId and breaks out of this labeled block on
        // null. Control then falls to the throw after the block, which names that id. A successful
        // run returns from inside the block, so the throw is reached only through a break.
        bind:
        {
            missingId = R.id.divider_view;
            View dividerView = ViewBindings.findChildViewById(view, R.id.divider_view);
            if (dividerView == null) {
                break bind;
            }
            missingId = R.id.gg_ad_view_banner;
            CustomAdView adView = ViewBindings.findChildViewById(view, R.id.gg_ad_view_banner);
            if (adView == null) {
                break bind;
            }
            missingId = R.id.layout_numerology_numbers;
            View numbersView = ViewBindings.findChildViewById(view, R.id.layout_numerology_numbers);
            if (numbersView == null) {
                break bind;
            }

            // Stays null if any lookup in the numbers block breaks out. The check after the block
            // turns that into an exception naming missingNumbersId, the id of the child of
            // layout_numerology_numbers that was absent.
            LayoutNumerologyNumbersBinding numbersBinding = null;
            int missingNumbersId;
            numbers:
            {
                missingNumbersId = R.id.flow_row_1;
                Flow flowRow1 = ViewBindings.findChildViewById(numbersView, R.id.flow_row_1);
                if (flowRow1 == null) {
                    break numbers;
                }
                missingNumbersId = R.id.flow_row_2;
                Flow flowRow2 = ViewBindings.findChildViewById(numbersView, R.id.flow_row_2);
                if (flowRow2 == null) {
                    break numbers;
                }
                missingNumbersId = R.id.layout_destiny;
                ConstraintLayout layoutDestiny = ViewBindings.findChildViewById(numbersView, R.id.layout_destiny);
                if (layoutDestiny == null) {
                    break numbers;
                }
                missingNumbersId = R.id.layout_life_path;
                ConstraintLayout layoutLifePath = ViewBindings.findChildViewById(numbersView, R.id.layout_life_path);
                if (layoutLifePath == null) {
                    break numbers;
                }
                missingNumbersId = R.id.layout_maturity;
                ConstraintLayout layoutMaturity = ViewBindings.findChildViewById(numbersView, R.id.layout_maturity);
                if (layoutMaturity == null) {
                    break numbers;
                }
                missingNumbersId = R.id.layout_personality;
                ConstraintLayout layoutPersonality = ViewBindings.findChildViewById(numbersView, R.id.layout_personality);
                if (layoutPersonality == null) {
                    break numbers;
                }
                missingNumbersId = R.id.text_view_destiny_number;
                MaterialButton destinyNumber = ViewBindings.findChildViewById(numbersView, R.id.text_view_destiny_number);
                if (destinyNumber == null) {
                    break numbers;
                }
                missingNumbersId = R.id.text_view_destiny_title;
                AppCompatTextView destinyTitle = ViewBindings.findChildViewById(numbersView, R.id.text_view_destiny_title);
                if (destinyTitle == null) {
                    break numbers;
                }
                missingNumbersId = R.id.text_view_life_path_number;
                MaterialButton lifePathNumber = ViewBindings.findChildViewById(numbersView, R.id.text_view_life_path_number);
                if (lifePathNumber == null) {
                    break numbers;
                }
                missingNumbersId = R.id.text_view_life_path_title;
                AppCompatTextView lifePathTitle = ViewBindings.findChildViewById(numbersView, R.id.text_view_life_path_title);
                if (lifePathTitle == null) {
                    break numbers;
                }
                missingNumbersId = R.id.text_view_maturity_number;
                MaterialButton maturityNumber = ViewBindings.findChildViewById(numbersView, R.id.text_view_maturity_number);
                if (maturityNumber == null) {
                    break numbers;
                }
                missingNumbersId = R.id.text_view_maturity_title;
                AppCompatTextView maturityTitle = ViewBindings.findChildViewById(numbersView, R.id.text_view_maturity_title);
                if (maturityTitle == null) {
                    break numbers;
                }
                missingNumbersId = R.id.text_view_personality_number;
                MaterialButton personalityNumber = ViewBindings.findChildViewById(numbersView, R.id.text_view_personality_number);
                if (personalityNumber == null) {
                    break numbers;
                }
                missingNumbersId = R.id.text_view_personality_title;
                AppCompatTextView personalityTitle = ViewBindings.findChildViewById(numbersView, R.id.text_view_personality_title);
                if (personalityTitle == null) {
                    break numbers;
                }
                // The included numbers view is cast to ConstraintLayout as its root, and the
                // fourteen child views follow in the order the binding's constructor expects.
                numbersBinding = new LayoutNumerologyNumbersBinding((ConstraintLayout) numbersView, flowRow1, flowRow2,
                        layoutDestiny, layoutLifePath, layoutMaturity, layoutPersonality, destinyNumber, destinyTitle,
                        lifePathNumber, lifePathTitle, maturityNumber, maturityTitle, personalityNumber, personalityTitle);
            }
            if (numbersBinding == null) {
                String resourceName = numbersView.getResources().getResourceName(missingNumbersId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            // Lookups resume in the outer block only after the nested binding exists, and each
            // still records missingId before it runs.
            missingId = R.id.layout_with_progress_bar;
            ConstraintLayout progressLayout = ViewBindings.findChildViewById(view, R.id.layout_with_progress_bar);
            if (progressLayout == null) {
                break bind;
            }
            missingId = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(view, R.id.progress_bar);
            if (progressBar == null) {
                break bind;
            }
            missingId = R.id.recycler_view_tarot_data;
            RecyclerView tarotDataView = ViewBindings.findChildViewById(view, R.id.recycler_view_tarot_data);
            if (tarotDataView == null) {
                break bind;
            }
            missingId = R.id.text_view_about;
            AppCompatTextView aboutView = ViewBindings.findChildViewById(view, R.id.text_view_about);
            if (aboutView == null) {
                break bind;
            }
            missingId = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, R.id.toolbar);
            if (toolbar == null) {
                break bind;
            }

            // The inflated root is cast to ConstraintLayout and serves as both the binding's root
            // and the content view.
            ConstraintLayout root = (ConstraintLayout) view;
            _binding = new FragmentHoroscopeBinding(root, dividerView, adView, numbersBinding, progressLayout,
                    progressBar, tarotDataView, aboutView, toolbar);
            setContentView(root);

            // Both observations are tied to this activity's lifecycle, so values arrive only while
            // it is started, and the observers are removed when it is destroyed.
            getViewModel().resultData.observe(this, resultDataObserver);
            loading.observe(this, loadingObserver);

            NumerologyViewModel viewModel = getViewModel();
            Intent intent = getIntent();

            // A missing name extra becomes an empty string, so userName is never null after this.
            // A missing date extra leaves dateOfBirth at -1.
            String userName = intent.getStringExtra("numerologyUserName");
            viewModel.userName = userName == null ? new String() : userName;
            viewModel.dateOfBirth = intent.getLongExtra("numerologyDateOfBirth", -1L);

            String resultUserName = viewModel.userName;
            // Calendar.getInstance() uses the device's default time zone and locale, so day, month
            // and year are those of the local calendar date of the stored milliseconds.
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(viewModel.dateOfBirth);
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            // Calendar.MONTH counts from zero, so adding one gives the usual month number; a birth
            // date in March reads as 2 and is passed on as 3.
            int month = calendar.get(Calendar.MONTH) + 1;
            int year = calendar.get(Calendar.YEAR);

            // The fetch coroutine receives the view model plus the name and the separate day,
            // month and year, and it is then handed to fetchData.
            NumerologyFetchCoroutine fetchCoroutine = new NumerologyFetchCoroutine(viewModel, resultUserName, day, month, year, null);
            viewModel.fetchData(fetchCoroutine);

            // getBinding() cannot be null here because _binding was assigned just above. The
            // toolbar's navigation click goes to a NavigationClickListener that holds this
            // activity.
            FragmentHoroscopeBinding viewBinding = getBinding();
            RecyclerView recyclerView = viewBinding.list;
            recyclerView.setAdapter(numerologyResultDataAdapter);
            viewBinding.toolbar.setNavigationOnClickListener(new NavigationClickListener(this));
            // Launched in the activity's lifecycle scope with an empty context and default start,
            // so it is scheduled right away and is cancelled when the activity is destroyed.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadNumerologyCoroutine(this, null));
            return;
        }
        // missingId holds the id recorded just before the failed lookup, and getResourceName
        // expands it into the full resource name used in the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Returns _binding without any check, so the result is null if this is called before onCreate
     * has bound the views.
     */
    public final FragmentHoroscopeBinding getBinding() {
        return _binding;
    }

    public static final int DEFAULT_INDEX = 0;
}
