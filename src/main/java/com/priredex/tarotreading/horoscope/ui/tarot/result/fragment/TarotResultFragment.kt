/*
 * Shows the result of a tarot reading and starts loading it. onCreateView inflates the layout and
 * binds its ad banner, progress bar and list, failing at once if any of them is missing.
 * onViewCreated then copies the selected cards and card type from the navigation arguments into
 * the view model. It either starts loading readings or posts a failure when no cards came. It also
 * attaches the readings and loading observers, shows a toast named after the card type and
 * launches a collector coroutine. NavigateUpCallback lets a one-button dialog send the user back
 * to the previous screen.
 */
package com.priredex.tarotreading.horoscope.ui.tarot.result.fragment

import adapter.TarotResultAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.reading.ViewModelFragment
import com.priredex.tarotreading.horoscope.R
import com.priredex.tarotreading.horoscope.ads.CustomAdView
import com.priredex.tarotreading.horoscope.callback.DialogOneActionCallback
import com.priredex.tarotreading.horoscope.model.ResultData
import com.priredex.tarotreading.horoscope.model.TarotCardDataModel
import com.priredex.tarotreading.horoscope.model.TarotCardType
import databinding.TarotResultBinding
import helper.ToastHelper
import kotlinx.coroutines.launch
import loading.LoadingObservers
import observer.TarotReadingsObserver
import tarotresult.TarotResultCollector
import tarotresult.TarotResultFragmentArgs
import viewmodel.ReadingsLoader
import viewmodel.TarotResultViewModel

class TarotResultFragment :
    ViewModelFragment<TarotResultViewModel>(TarotResultViewModel::class) {

    private lateinit var _binding: TarotResultBinding
    private val binding get() = _binding
    /**
     * Holds the navigation arguments, not the view model; the view model itself comes from
     * viewModel().
     */
    private val viewModel: TarotResultFragmentArgs by navArgs()
    private val readingsObserver: Observer<ResultData<List<TarotCardDataModel>>> =
        TarotReadingsObserver(this)
    private val loadingObserver = LoadingObservers.loading
    private lateinit var tarotResultAdapter: TarotResultAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = layoutInflater.inflate(R.layout.tarot_result_fragment, container, false)
        // Holds the id of the view being checked and moves forward after each successful lookup,
        // so a failure reports the first view that was absent. For example, if the banner is found
        // but the progress bar is not, missingId is progress_bar and the exception names it.
        var missingId = R.id.gg_ad_view_banner
        val adView = ViewBindings.findChildViewById<CustomAdView>(view, R.id.gg_ad_view_banner)
        if (adView != null) {
            missingId = R.id.progress_bar
            val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, R.id.progress_bar)
            if (progressBar != null) {
                missingId = R.id.recycler_view_tarot_readings
                val recyclerView = ViewBindings.findChildViewById<RecyclerView>(
                    view,
                    R.id.recycler_view_tarot_readings
                )
                if (recyclerView != null) {
                    // The cast requires the inflated root to be a ConstraintLayout; any other root
                    // type throws ClassCastException here.
                    _binding = TarotResultBinding(view as ConstraintLayout, adView, progressBar, recyclerView)
                    return _binding.root
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tarotResultAdapter = TarotResultAdapter()
        // Both observers are tied to the view's lifecycle, so they detach when the view is
        // destroyed even though the fragment may live on.
        viewModel().readings.observe(viewLifecycleOwner, readingsObserver)
        loadingIndicator.observe(viewLifecycleOwner, loadingObserver)

        //Setting up selected cards to view model
        viewModel().apply {
            // Both values are set before loadReadings is called, so they are in place when the
            // loader that receives this view model runs.
            selectedCards = viewModel.selectedCards
            cardType = viewModel.cardType
            selectedCards?.let {
                loadReadings(ReadingsLoader(this))
            } ?: run {
                readings.value = ResultData.failure()
            }
        }

        binding.recyclerView.adapter = tarotResultAdapter

        // Only love, career and finance readings show a toast, and every other type shows nothing;
        // activity?.let skips the toast when the fragment is not attached.
        when (viewModel().cardType) {
            TarotCardType.TYPE_LOVE -> activity?.let {
                ToastHelper.show(it,getString(R.string.love_tarot_card_reading))
            }
            TarotCardType.TYPE_CAREER -> activity?.let {
                ToastHelper.show(it,getString(R.string.career_tarot_card_reading))
            }
            TarotCardType.TYPE_FINANCE -> activity?.let {
                ToastHelper.show(it,getString(R.string.finance_tarot_card_reading))
            }
            else -> {}
        }

        // Runs in the fragment's lifecycleScope rather than the view's, so it is cancelled only
        // when the fragment itself is destroyed.
        lifecycleScope.launch(block = TarotResultCollector(this@TarotResultFragment))
    }

    class NavigateUpCallback(private val fragment: TarotResultFragment) :
        DialogOneActionCallback {
        override fun onDialogButtonClick() {
            fragment.findNavController().navigateUp()
        }
    }

    companion object{
        const val DEFAULT_INDEX = 0
    }
}
