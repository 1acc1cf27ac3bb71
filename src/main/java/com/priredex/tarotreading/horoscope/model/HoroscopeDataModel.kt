/*
 * Groups the horoscope texts for five periods, yesterday through yearly; INVALID fills every
 * period with HoroscopeData.INVALID.
 */
package com.priredex.tarotreading.horoscope.model

data class HoroscopeDataModel(
    val daily: HoroscopeData,
    val monthly: HoroscopeData,
    val weekly: HoroscopeData,
    val yearly: HoroscopeData,
    val yesterday: HoroscopeData
) {
    companion object {
        val INVALID = HoroscopeDataModel(
            HoroscopeData.INVALID,
            HoroscopeData.INVALID,
            HoroscopeData.INVALID,
            HoroscopeData.INVALID,
            HoroscopeData.INVALID)
    }
}
