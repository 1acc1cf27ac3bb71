package horoscope.repository

import android.content.Context
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Source of the bundled zodiac data: the app's assets, read on [ioDispatcher]
 * (see ZodiacSignsFetchCoroutine).
 */
class PreferenceStore(
    val context: Context,
    val ioDispatcher: CoroutineDispatcher,
)
