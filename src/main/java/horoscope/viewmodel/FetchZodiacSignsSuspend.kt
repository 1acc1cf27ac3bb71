/*
 * Asks the zodiac signs provider for the sign list as a suspendable block and stores a successful
 * result in the view model.
 */
package horoscope.viewmodel

import com.priredex.tarotreading.horoscope.model.ResultData
import com.priredex.tarotreading.horoscope.model.ZodiacSignsListModel

class FetchZodiacSignsSuspend
(private val viewModel: HoroscopeViewModel, completion: kotlin.coroutines.Continuation<Unit>? = null) : suspend () -> Unit {
   override suspend operator fun invoke() {
       viewModel.zodiacSignsDataProvider.getZodiacSigns(
            ZodiacSignsResultObserver(viewModel))
   }

    private class ZodiacSignsResultObserver(private val viewModel: HoroscopeViewModel)
     : ((ResultData<ZodiacSignsListModel>) -> Unit)
    {
        override fun invoke(value: ResultData<ZodiacSignsListModel>)
        {
            // Loading and Failure results are dropped, so the view model keeps its previous list,
            // which is INVALID until a fetch succeeds.
            if(value is ResultData.Success) {
                viewModel.setZodiacSigns(value.value)
            }
        }
    }
}
