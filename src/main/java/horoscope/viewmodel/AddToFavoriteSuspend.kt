/*
 * Wraps an add-to-favorites request as a suspendable block. The view model's horoscope data
 * provider receives the model, and each result it reports is forwarded to the view model's
 * favoriteResult LiveData.
 */
package horoscope.viewmodel

import com.priredex.tarotreading.horoscope.model.FavoriteHoroscopeDataModel
import com.priredex.tarotreading.horoscope.model.ResultData

class AddToFavoriteSuspend
    (private val viewModel: HoroscopeViewModel, private val model: FavoriteHoroscopeDataModel, completion: kotlin.coroutines.Continuation<Unit>? = null) : suspend () -> Unit
{
    // The outcome is not returned here; it reaches the observer callback that is passed along.
    override suspend operator fun invoke() {
        viewModel.horoscopeDataProvider.addToFavorites(model , FavoriteResultObserver(viewModel))
    }

    private class FavoriteResultObserver (private val viewModel: HoroscopeViewModel) : ((ResultData<Long>) -> Unit) {
        override fun invoke(value: ResultData<Long>) {
            when (value) {
                is ResultData.Loading -> {}
                is ResultData.Success -> {}
                is ResultData.Failure -> {}
            }
            // postValue is used, so a call from any thread is accepted; Loading, Success and
            // Failure are each posted unchanged.
            viewModel.favoriteResult.postValue(value);
        }
    }
}
