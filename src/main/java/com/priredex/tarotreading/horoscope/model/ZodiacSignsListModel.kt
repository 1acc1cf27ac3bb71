package com.priredex.tarotreading.horoscope.model

import x9.b_2

data class ZodiacSignsListModel (@b_2("zodiac_signs") val  zodiacSigns : List<ZodiacSignsModel>){
    companion object{
        /**
         * Sentinel for "no signs". Any instance with an empty list equals it.
         */
        val INVALID = ZodiacSignsListModel(emptyList())
    }
}
