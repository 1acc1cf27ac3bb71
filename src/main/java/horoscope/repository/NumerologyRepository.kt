/*
 * Holds the context, data provider and dispatcher that fetchNumerology reads, and exposes one call
 * that runs it on ioDispatcher.
 */
package horoscope.repository

import android.content.Context
import com.priredex.tarotreading.horoscope.model.NumerologyResultDataModel
import data.FirebaseDataProvider
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class NumerologyRepository(
    val context: Context,
    val firebaseDataProvider: FirebaseDataProvider,
    val ioDispatcher: CoroutineDispatcher,
) {
    suspend fun getNumerology(
        nameValue: String, dayValue: Int, monthValue: Int, yearValue: Int
    ): NumerologyResultDataModel? =
        runCatching {
            withContext(ioDispatcher) {
                return@withContext fetchNumerology(dayValue, monthValue, yearValue, nameValue)
            }
        }.onFailure { if (it is CancellationException) throw it }.getOrNull()
}
