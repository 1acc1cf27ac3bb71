package horoscope.repository

import api.HoroscopeApi
import com.priredex.tarotreading.horoscope.model.HoroscopeDataModel

// Any failure while loading yields null
internal suspend fun HoroscopeFetchCoroutine(sign: String): HoroscopeDataModel? {
    // runCatching also catches cancellation, so a cancelled load returns null as well.
    return runCatching { HoroscopeApi.getHoroscope(sign) }.getOrNull()
}
