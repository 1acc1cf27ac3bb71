/*
 * Gson fills zodiacSigns from the JSON key zodiac_signs, and INVALID is a placeholder holding no
 * signs.
 */
package com.priredex.tarotreading.horoscope.model

import com.google.gson.annotations.SerializedName

data class ZodiacSignsListModel (@SerializedName("zodiac_signs") val  zodiacSigns : List<ZodiacSignsModel>){
    companion object{
        val INVALID = ZodiacSignsListModel(emptyList())
    }
}
