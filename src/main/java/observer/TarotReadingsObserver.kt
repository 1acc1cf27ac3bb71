/*
 * Each emission is applied to the fragment's current view, looked up afresh with requireView.
 * Values must therefore arrive only while that view exists, and the list's adapter must already be
 * a TarotResultAdapter.
 */
package observer

import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import adapter.TarotResultAdapter
import app.util.DialogButtonListener
import com.priredex.tarotreading.horoscope.R
import com.priredex.tarotreading.horoscope.model.ResultData
import com.priredex.tarotreading.horoscope.model.TarotCardDataModel
import com.priredex.tarotreading.horoscope.ui.tarot.result.fragment.TarotResultFragment

/**
 * Shows the tarot readings: the progress bar while they load, the list once loaded, and on
 * failure a dialog whose button goes back (NavigateUpCallback).
 */
class TarotReadingsObserver(private val fragment: TarotResultFragment) :
    Observer<ResultData<List<TarotCardDataModel>>> {

    override fun onChanged(result: ResultData<List<TarotCardDataModel>>) {
        val view = fragment.requireView()
        // Visibility is set before the branch, so every state updates the bar: Success and Failure
        // both hide it.
        view.findViewById<ProgressBar>(R.id.progress_bar)!!.visibility =
            if (result is ResultData.Loading) View.VISIBLE else View.GONE
        // The Failure dialog cannot be dismissed by back or by an outside tap. Its OK button,
        // which navigates up through NavigateUpCallback, is the only way out. Loading needs no
        // work beyond the bar above.
        when (result) {
            is ResultData.Success -> {
                val list = view.findViewById<RecyclerView>(R.id.recycler_view_tarot_readings)
                (list!!.adapter as TarotResultAdapter).submitList(result.value)
            }
            is ResultData.Failure -> AlertDialog.Builder(fragment.requireContext())
                .setMessage("Could not load your reading")
                .setCancelable(false)
                .setPositiveButton("OK", DialogButtonListener(TarotResultFragment.NavigateUpCallback(fragment)))
                .show()
            is ResultData.Loading -> {}
        }
    }
}
