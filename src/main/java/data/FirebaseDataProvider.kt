/*
 * Fetches numerology and tarot reading content from Firestore. Both suspend methods build
 * collection references through the two path helpers, await equality queries one after another,
 * and map the first matching document of each query into model objects. They return null when any
 * single query finds nothing. Numerology content sits under numerology/<category>/data, and tarot
 * content sits under tarot_cards/<reading type>/<past|present|future>. Callers must run inside a
 * coroutine, since every query is awaited.
 */
package data

import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.priredex.tarotreading.horoscope.model.CardType
import com.priredex.tarotreading.horoscope.model.NumerologyContentData
import com.priredex.tarotreading.horoscope.model.NumerologyDataType
import com.priredex.tarotreading.horoscope.model.TarotCardDataModel
import com.priredex.tarotreading.horoscope.model.TarotCardType
import com.priredex.tarotreading.horoscope.model.TarotCardsSelectedDataModel
import com.priredex.tarotreading.horoscope.model.TarotReadingModel
import kotlinx.coroutines.tasks.await

class FirebaseDataProvider {
    /**
     * Both roots come from the default Firestore instance. The helpers below only append a
     * document and a subcollection to them.
     */
    private val tarotCollection = Firebase.firestore.collection("tarot_cards")
    private val numerologyCollection = Firebase.firestore.collection("numerology")

    /**
     * Looks up one document per numerology category whose "number" field equals the given value.
     * The four queries are awaited in sequence, so the total time is the sum of four round trips.
     * A failed query throws out of await instead of returning null.
     */
    suspend fun getNumerologyResults(life: Int, destiny: Int, personality: Int, maturity: Int): Map<NumerologyDataType, NumerologyContentData>? {
        val lifePathRef = getNumerologyCollection(NumerologyDataType.LIFE_PATH)
        val destinyRef = getNumerologyCollection(NumerologyDataType.DESTINY)
        val maturityRef = getNumerologyCollection(NumerologyDataType.MATURITY)
        val personalityRef = getNumerologyCollection(NumerologyDataType.PERSONALITY)

        val lifeQuery = lifePathRef.whereEqualTo("number", life).get().await()
        val destinyQuery = destinyRef.whereEqualTo("number", destiny).get().await()
        val maturityQuery = maturityRef.whereEqualTo("number", maturity).get().await()
        val personalityQuery = personalityRef.whereEqualTo("number", personality).get().await()


        val lifePathData = lifeQuery.toObjects(NumerologyContentData::class.java)
        val destinyData = destinyQuery.toObjects(NumerologyContentData::class.java)
        val maturityData = maturityQuery.toObjects(NumerologyContentData::class.java)
        val personalityData = personalityQuery.toObjects(NumerologyContentData::class.java)

        // All four categories must match, or the whole result is null. For example, if life is 11
        // and no document has number 11, the other three matches are discarded.
        if (lifePathData.isEmpty() || destinyData.isEmpty() || maturityData.isEmpty() || personalityData.isEmpty()) {
            return null
        }

        // If several documents share the same number, only the first one returned by the query is
        // kept.
        val dataMap = mapOf(
            Pair(NumerologyDataType.LIFE_PATH, lifePathData[0]),
            Pair(NumerologyDataType.DESTINY, destinyData[0]),
            Pair(NumerologyDataType.MATURITY, maturityData[0]),
            Pair(NumerologyDataType.PERSONALITY, personalityData[0])
        )

        return dataMap

    }

    /**
     * A null selection, or a null card inside it, passes null as the card_id filter value for that
     * position's query.
     */
    suspend fun getTarotCardsResult(selectedTarotCardsInfo: TarotCardsSelectedDataModel?, type: TarotCardType): TarotReadingModel? {
        val pastCardCollection = getTarotCardCollection(type, CardType.PAST)
        val presentCardCollection = getTarotCardCollection(type, CardType.PRESENT)
        val futureCardCollection = getTarotCardCollection(type, CardType.FUTURE)

        val pastCardGet = pastCardCollection.whereEqualTo("card_id", selectedTarotCardsInfo?.pastCard?.card_id).get().await()
        val presentCardGet = presentCardCollection.whereEqualTo("card_id", selectedTarotCardsInfo?.presentCard?.card_id).get().await()
        val futureCardGet = futureCardCollection.whereEqualTo("card_id", selectedTarotCardsInfo?.futureCard?.card_id).get().await()

        val pastCardData = pastCardGet.toObjects(TarotCardDataModel::class.java)
        val presentCardData = presentCardGet.toObjects(TarotCardDataModel::class.java)
        val futureCardData = futureCardGet.toObjects(TarotCardDataModel::class.java)

        // The same all-or-nothing rule applies here: one missing card position yields null rather
        // than a partial reading.
        if (pastCardData.isEmpty() || presentCardData.isEmpty() || futureCardData.isEmpty()) {
            return null
        }

        return TarotReadingModel(pastCardData[0], presentCardData[0], futureCardData[0])

    }

    /**
     * The when is exhaustive over the enum, so adding a category forces a new branch here. The
     * segment names must match the stored documents exactly; note that MATURITY uses
     * "maturity_number" rather than the "_num" suffix. For example, DESTINY resolves to
     * numerology/destiny_num/data.
     */
    fun getNumerologyCollection(type: NumerologyDataType): CollectionReference {
        val typeName = when(type) {
            NumerologyDataType.LIFE_PATH -> "life_num"
            NumerologyDataType.DESTINY -> "destiny_num"
            NumerologyDataType.PERSONALITY -> "personality_num"
            NumerologyDataType.MATURITY -> "maturity_number"
        }

        return numerologyCollection
            .document(typeName)
            .collection("data")
    }

    /**
     * Two independent mappings combine into a two-level path. For example, TYPE_CAREER with FUTURE
     * resolves to tarot_cards/career_tarot/future.
     */
    fun getTarotCardCollection(type: TarotCardType, cardType: CardType): CollectionReference {
        val typeName = when(type) {
            TarotCardType.TYPE_LOVE -> "love_tarot"
            TarotCardType.TYPE_CAREER -> "career_tarot"
            TarotCardType.TYPE_FINANCE -> "finance_tarot"
        }

        val cardTypeName = when(cardType) {
            CardType.PAST -> "past"
            CardType.PRESENT -> "present"
            CardType.FUTURE -> "future"
        }

        return tarotCollection.document(typeName).collection(cardTypeName)
    }
}
