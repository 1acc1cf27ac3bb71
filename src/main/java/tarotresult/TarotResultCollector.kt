package tarotresult

import com.priredex.tarotreading.horoscope.R
import com.priredex.tarotreading.horoscope.ads.CustomAdView
import com.priredex.tarotreading.horoscope.ui.tarot.result.fragment.TarotResultFragment
import kotlinx.coroutines.CoroutineScope

/**
 * Block the tarot result screen launches in its lifecycle scope: loads its banner.
 */
class TarotResultCollector(private val fragment: TarotResultFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.requireView().findViewById<CustomAdView>(R.id.gg_ad_view_banner)!!.loadAd()
    }
}
