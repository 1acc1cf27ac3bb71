package horoscope.repository

import android.content.Context
import data.FirebaseDataProvider
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Source of the tarot data: the card list bundled in the assets and the readings in Firestore.
 */
class TarotCardRepository(
    val context: Context,
    val firebaseDataProvider: FirebaseDataProvider,
    val ioDispatcher: CoroutineDispatcher,
)
