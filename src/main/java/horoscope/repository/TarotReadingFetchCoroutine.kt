package horoscope.repository

import com.priredex.tarotreading.horoscope.model.TarotCardType
import com.priredex.tarotreading.horoscope.model.TarotCardsSelectedDataModel
import com.priredex.tarotreading.horoscope.model.TarotReadingModel

/**
 * Fetches the readings of the three drawn cards for the reading type; any failure while loading
 * yields null.
 */
internal suspend fun TarotReadingFetchCoroutine(
    repository: TarotCardRepository,
    selectedCards: TarotCardsSelectedDataModel,
    type: TarotCardType,
): TarotReadingModel? =
    runCatching { repository.firebaseDataProvider.getTarotCardsResult(selectedCards, type) }.getOrNull()
