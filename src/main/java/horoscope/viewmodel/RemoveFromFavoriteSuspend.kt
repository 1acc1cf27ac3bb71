/*
 * Sends a remove-favourite request for a dateKey to the horoscope data provider as a suspendable
 * block and relays each reported result to the view model's removeFavoriteResult LiveData.
 */
package horoscope.viewmodel

import com.priredex.tarotreading.horoscope.model.ResultData

class RemoveFromFavoriteSuspend
    (private val viewModel: HoroscopeViewModel, private val dateKey: String, completion: kotlin.coroutines.Continuation<Unit>? = null) : suspend () -> Unit
{

    override suspend operator fun invoke()
    {
        // The removal outcome comes back only through the observer callback.
        viewModel.horoscopeDataProvider.removeFromFavorite(
        dateKey , RemoveFavoriteResultObserver(viewModel))
    }


   private class RemoveFavoriteResultObserver (private val viewModel: HoroscopeViewModel)
        : ((ResultData<Int>) -> Unit)
    {
        override fun invoke(value: ResultData<Int>)
        {
            when (value) {
                is ResultData.Loading -> {}
                is ResultData.Success -> {}
                is ResultData.Failure -> {}
            }
            // Each state, including Loading and Failure, is posted as received; postValue lets the
            // provider report from any thread.
            viewModel.removeFavoriteResult.postValue(value);
        }
    }
}
