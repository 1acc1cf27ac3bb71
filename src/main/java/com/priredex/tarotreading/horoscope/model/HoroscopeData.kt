/*
 * Wraps one horoscope text; INVALID holds an empty text.
 */
package com.priredex.tarotreading.horoscope.model

data class HoroscopeData(
    val info: String
) {
    companion object {
        val INVALID = HoroscopeData(
            ""
        )
    }
}
