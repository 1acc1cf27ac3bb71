/*
 * Holds one named numerology result; every field has a default, so INVALID needs no arguments.
 */
package com.priredex.tarotreading.horoscope.model

data class NumerologyResultModel(
    val name: String = "",
    val number: Int? = 0,
    val numerologyContentData: NumerologyContentData? = NumerologyContentData.INVALID,
    val isAd: Boolean = false
){

    companion object{
        val INVALID = NumerologyResultModel()
    }

}
