/*
 * Saved horoscope entry with its sign, text, id and timestamp; INVALID uses empty strings and date
 * -1.
 */
package com.priredex.tarotreading.horoscope.model

data class FavoriteHoroscopeDataModel(
    val favoriteId: String,
    val zodiacSignsModel: ZodiacSignsModel,
    val info: String,
    val favoriteDate: Long
) {
    companion object {
        val INVALID = FavoriteHoroscopeDataModel(
            "", ZodiacSignsModel.INVALID, "", -1
        )
    }
}
