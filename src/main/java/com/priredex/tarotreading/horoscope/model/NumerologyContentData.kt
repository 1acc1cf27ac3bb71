/*
 * Numerology content for one number; INVALID uses all defaults: number 0, empty text and empty
 * lists.
 */
package com.priredex.tarotreading.horoscope.model

data class NumerologyContentData (
    val number: Int = 0,
    val challenges: List<String> = emptyList(),
    val desc: String = "",
    val factors: List<String> = emptyList()
) {

    companion object {
        val INVALID = NumerologyContentData ()
    }
}
