package horoscope.repository

import com.google.gson.Gson
import com.priredex.tarotreading.horoscope.model.ZodiacSignsListModel

/** The bundled zodiac list: {"zodiac_signs": [{sign_id, sign_img, sign_name, date_range}, ...]}. */
internal const val ZODIAC_SIGNS_ASSET = "zodiac_signs.json"

/**
 * Reads the zodiac list from the bundled JSON asset. A missing or unreadable file gives INVALID,
 * which the provider reports as failure.
 */
@Suppress("FunctionName")
internal fun ZodiacSignsFetchCoroutine(store: PreferenceStore): ZodiacSignsListModel =
    runCatching {
        store.context.assets.open(ZODIAC_SIGNS_ASSET).bufferedReader().use {
            Gson().fromJson(it, ZodiacSignsListModel::class.java)
        }
    }.getOrNull() ?: ZodiacSignsListModel.INVALID
