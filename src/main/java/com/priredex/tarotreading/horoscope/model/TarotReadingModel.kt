/*
 * Groups card data for a reading's past, present and future positions.
 */
package com.priredex.tarotreading.horoscope.model

data class TarotReadingModel (
    val pastTarotData: TarotCardDataModel,
    val presentTarotData: TarotCardDataModel,
    val futureTarotData: TarotCardDataModel
)
