package viewmodel

import com.priredex.tarotreading.horoscope.model.ResultData
import kotlin.coroutines.Continuation

/**
 * Loads the card list into the picker: every result goes to cardsLiveData, and a loaded list
 * becomes the cards to draw from. The continuation argument is unused (the view model's launch
 * starts the block).
 */
class ViewModelLoadContinuation(
    private val viewModel: TarotCardPickerViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.tarotDataProvider.getTarotCards { result ->
            if (result is ResultData.Success) {
                viewModel.cards = result.value
            }
            viewModel.cardsLiveData.postValue(result)
        }
    }
}
