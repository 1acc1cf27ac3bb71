/*
 * Fetches the zodiac sign list on the store's ioDispatcher and reports it through a
 * loading-then-result callback.
 */
package app.dataprovider

import com.priredex.tarotreading.horoscope.model.ResultData
import com.priredex.tarotreading.horoscope.model.ZodiacSignsListModel
import horoscope.repository.PreferenceStore
import horoscope.repository.ZodiacSignsFetchCoroutine
import kotlinx.coroutines.withContext

class ZodiacSignsDataProvider(private val zodiacSignsRepository: PreferenceStore) {
    /**
     * Exposes the store passed to the constructor as a public Java field.
     */
    @JvmField val repository = zodiacSignsRepository

    suspend fun getZodiacSigns(
        onResult: (ResultData<ZodiacSignsListModel>) -> Unit
    ) {
        onResult(ResultData.loading())

        val zodiacSignsList = withContext(zodiacSignsRepository.ioDispatcher) {
            ZodiacSignsFetchCoroutine(zodiacSignsRepository)
        }

        // A null and an empty sign list both count as failure; success passes the whole model, not
        // just the list.
        if (zodiacSignsList.zodiacSigns.isNullOrEmpty()) {
            onResult(ResultData.failure())
        } else {
            onResult(ResultData.success(zodiacSignsList))
        }
    }

}
