/*
 * Wraps the horoscope fetch and the favorite add and remove calls in one callback pattern. Each
 * method reports ResultData.loading() first and runs its repository call on the repository's
 * ioDispatcher. It then reports exactly one success or failure, so callers get two callbacks per
 * call, in that order.
 */
package app.dataprovider

import com.priredex.tarotreading.horoscope.model.FavoriteHoroscopeDataModel
import com.priredex.tarotreading.horoscope.model.HoroscopeListDataModel
import com.priredex.tarotreading.horoscope.model.ResultData
import horoscope.repository.AddToFavoritesCoroutine
import horoscope.repository.FavoriteRepository
import horoscope.repository.HoroscopeFetchCoroutine
import horoscope.repository.RemoveFromFavoriteCoroutine
import kotlinx.coroutines.withContext

class HoroscopeDataProvider(
    private val horoscopeRepository: FavoriteRepository
) {

    suspend fun getHoroscope(zodiacId:String, onResult: (ResultData<ArrayList<HoroscopeListDataModel>>) -> Unit) {
        onResult(ResultData.loading())
        withContext(horoscopeRepository.ioDispatcher) {
            HoroscopeFetchCoroutine(zodiacId)
        }?.let {
            with(it) {
                onResult(ResultData.success(
                    arrayListOf(
                        HoroscopeListDataModel("Yesterday", yesterday),
                        HoroscopeListDataModel("Daily", daily),
                        HoroscopeListDataModel("Weekly", weekly),
                        HoroscopeListDataModel("Monthly", monthly),
                        HoroscopeListDataModel("Yearly", yearly)
                    )
                ))
            }
        } ?: onResult(ResultData.failure())
    }

    suspend fun addToFavorites(tarotCardDataModel: FavoriteHoroscopeDataModel, onResult: (ResultData<Long>) -> Unit) {
        onResult(ResultData.loading())
        withContext(horoscopeRepository.ioDispatcher) {
            AddToFavoritesCoroutine(horoscopeRepository,  tarotCardDataModel)
        }.let {
            // Only a negative id counts as failure, so 0 and any positive value are success; for
            // example -1 fails and 5 succeeds.
            if(it < 0) onResult(ResultData.failure())
            else onResult(ResultData.success(it))
        }
    }

    suspend fun removeFromFavorite(zodiacId:String, onResult: (ResultData<Int>) -> Unit) {
        onResult(ResultData.loading())
        withContext(horoscopeRepository.ioDispatcher) {
            RemoveFromFavoriteCoroutine(horoscopeRepository,  zodiacId)
        }.let {
            // Same sign rule as addToFavorites: a negative count fails, while 0 still reports
            // success.
            if(it < 0) onResult(ResultData.failure())
            else onResult(ResultData.success(it))
        }
    }
}
