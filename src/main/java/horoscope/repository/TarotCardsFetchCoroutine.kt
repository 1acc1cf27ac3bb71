/*
 * Runs the card load on ioDispatcher and returns its cards.
 */
package horoscope.repository

import kotlinx.coroutines.withContext

internal suspend fun TarotCardRepository.fetchTarotCards() =
    withContext(ioDispatcher) {
        tarotCardsLoadCoroutine(this@fetchTarotCards)
    }.cards
