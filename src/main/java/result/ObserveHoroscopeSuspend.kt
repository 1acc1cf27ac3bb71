package result

import com.priredex.tarotreading.horoscope.ui.horoscope.result.fragment.HoroscopeFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The horoscope screen's lifecycleScope block: loads its banner once the view exists.
 */
class ObserveHoroscopeSuspend(
    private val fragment: HoroscopeFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.binding?.adView?.loadAd()
    }
}
