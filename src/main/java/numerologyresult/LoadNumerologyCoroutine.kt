package numerologyresult

import com.priredex.tarotreading.horoscope.ui.numerology.result.activity.NumerologyActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Block the numerology screen launches in its lifecycle scope: loads its banner. The continuation
 * argument is unused (launch starts the block).
 */
class LoadNumerologyCoroutine(
    private val activity: NumerologyActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.getBinding().adView.loadAd()
    }
}
