/*
 * Requests horoscope data for the given currentMillis string from the view model's data provider
 * as a suspendable block. It posts every result reported for that request into the view model's
 * horoscopeResult LiveData.
 */
package horoscope.viewmodel

import com.priredex.tarotreading.horoscope.model.HoroscopeListDataModel
import com.priredex.tarotreading.horoscope.model.ResultData

class FetchHoroscopeSuspend
    (private val viewModel: HoroscopeViewModel, private val currentMillis: String, completion: kotlin.coroutines.Continuation<Unit>? = null) : suspend () -> Unit {

        override suspend operator fun invoke()

        {
            // The result arrives only through the observer, not as a return value.
            viewModel.horoscopeDataProvider.getHoroscope(

            currentMillis , HoroscopeResultObserver(viewModel))

        }


   private class HoroscopeResultObserver(private val viewModel: HoroscopeViewModel)
        : ((ResultData<ArrayList<HoroscopeListDataModel>>) -> Unit)
    {
        override fun invoke(value: ResultData<ArrayList<HoroscopeListDataModel>>)
        {
                // Every state is posted unchanged, whether Loading, Success or Failure, and
                // postValue accepts calls from any thread.
                viewModel.horoscopeResult.postValue(value);
        }
    }
}
