package com.priredex.tarotreading.horoscope.model

data class HoroscopeListDataModel(
    val dateTitle: String, // title display date of the horoscope
    val horoscopeData: HoroscopeData, // horoscope info
    val isFavorite: Boolean = false
) {
}
