package navigation

import com.priredex.tarotreading.horoscope.ui.horoscope.input.fragment.ZodiacSignsFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The zodiac list screen's lifecycleScope block: loads its banner once the view exists.
 */
class ObserveSunSignSuspend(
    private val fragment: ZodiacSignsFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.binding?.adView?.loadAd()
    }
}
