/*
 * Pairs a number and its description; image is -1 unless given.
 */
package com.priredex.tarotreading.horoscope.model

data class NumerologyNumberFinderModel(
    val number: String,
    val description: String,
    val image: Int = -1
)
