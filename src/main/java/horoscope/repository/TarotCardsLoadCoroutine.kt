package horoscope.repository

import com.google.gson.Gson
import com.priredex.tarotreading.horoscope.model.TarotCardsListModel

/**
 * Reads the bundled card list (assets/tarot_cards.json, {"cards": [...]}) with Gson.
 */
internal suspend fun tarotCardsLoadCoroutine(repository: TarotCardRepository): TarotCardsListModel =
    repository.context.assets.open("tarot_cards.json").bufferedReader().use {
        Gson().fromJson(it, TarotCardsListModel::class.java)
    }
