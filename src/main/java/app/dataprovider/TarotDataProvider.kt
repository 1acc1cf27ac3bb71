/*
 * Loads the tarot card list and tarot readings through a loading-then-result callback, doing
 * repository work on the repository's ioDispatcher. A reading gets its card images by matching
 * card_id against the full card list.
 */
package app.dataprovider

import com.priredex.tarotreading.horoscope.model.ResultData
import com.priredex.tarotreading.horoscope.model.TarotCardDataModel
import com.priredex.tarotreading.horoscope.model.TarotCardType
import com.priredex.tarotreading.horoscope.model.TarotCardsModel
import com.priredex.tarotreading.horoscope.model.TarotCardsSelectedDataModel
import horoscope.repository.TarotCardRepository
import horoscope.repository.fetchTarotCards
import horoscope.repository.TarotReadingFetchCoroutine
import kotlinx.coroutines.withContext

class TarotDataProvider(
    private val tarotCardRepository: TarotCardRepository
) {

    suspend fun getTarotCards(onResult: (ResultData<List<TarotCardsModel>>) -> Unit) {
        onResult(ResultData.loading())
        val tCards = withContext(tarotCardRepository.ioDispatcher) {
            tarotCardRepository.fetchTarotCards()
        }

        // A null list and an empty list both count as failure, so success always carries at least
        // one card.
        if(tCards.isNullOrEmpty()) {
            onResult(ResultData.failure())
        } else onResult(ResultData.success(tCards))
    }

    suspend fun getTarotCardsResult(tarotCardsSelectedDataModel: TarotCardsSelectedDataModel, tarotCardType: TarotCardType, onResult: (ResultData<List<TarotCardDataModel>>) -> Unit) {
        onResult(ResultData.loading())
        val tCardsResult = withContext(tarotCardRepository.ioDispatcher) {
            TarotReadingFetchCoroutine(tarotCardRepository, tarotCardsSelectedDataModel, tarotCardType)
        }

        // The full list is fetched even when the reading turns out null; it is used only to look
        // up images.
        val tCards = withContext(tarotCardRepository.ioDispatcher) {
            tarotCardRepository.fetchTarotCards()
        }

        tCardsResult?.let {
            // The order is fixed as past, present, future, so success always holds exactly three
            // entries.
            val array = arrayListOf(it.pastTarotData, it.presentTarotData, it.futureTarotData)
            val tCardData = mutableListOf<TarotCardDataModel>()
            for(ct in array) {
                val tarotCard = tCards.firstOrNull { tC -> tC.card_id == ct.card_id }
                // A card with no match in the list keeps its data but gets an empty image string.
                tCardData.add(ct.copy(card_image = tarotCard?.card_image ?: ""))
            }
            onResult(ResultData.success(tCardData))
        } ?: onResult(ResultData.failure())
    }
}
