/*
 * Holds four lists of NumerologyContentData, one for each number kind.
 */
package com.priredex.tarotreading.horoscope.model

data class NumerologyLocalData(
    val destiny_num: List<NumerologyContentData>,
    val life_num: List<NumerologyContentData>,
    val maturity_number: List<NumerologyContentData>,
    val personality_num: List<NumerologyContentData>
) {

    companion object{
        /**
         * All four lists are empty, so this serves as a placeholder before real data arrives.
         */
        val INVALID = NumerologyLocalData(emptyList(), emptyList(), emptyList(), emptyList())
    }
}
