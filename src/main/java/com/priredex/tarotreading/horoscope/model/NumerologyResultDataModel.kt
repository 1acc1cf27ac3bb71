/*
 * Groups four NumerologyResultModel results: life path, destiny, maturity and personality.
 */
package com.priredex.tarotreading.horoscope.model

data class NumerologyResultDataModel(
    val lifePathData: NumerologyResultModel,
    val destinyData: NumerologyResultModel,
    val maturityData: NumerologyResultModel,
    val personalityData: NumerologyResultModel
)
