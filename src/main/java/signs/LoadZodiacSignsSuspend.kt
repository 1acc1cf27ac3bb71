package signs

import app.horoscope.signs.ZodiacSignsViewModel
import com.priredex.tarotreading.horoscope.model.ResultData
import kotlin.coroutines.Continuation

/**
 * Loads the zodiac signs for the list screen: every state goes to resultLiveData, and a loaded
 * list is kept as the view model's zodiacSignsList (the sign lookup reads it) with its time.
 */
class LoadZodiacSignsSuspend(
    private val viewModel: ZodiacSignsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>? = null
) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.zodiacSignsDataProvider.getZodiacSigns { result ->
            if (result is ResultData.Success) {
                viewModel.zodiacSignsList = result.value
                viewModel.lastUpdateTime = System.currentTimeMillis()
            }
            viewModel.resultLiveData.postValue(result)
        }
    }
}
