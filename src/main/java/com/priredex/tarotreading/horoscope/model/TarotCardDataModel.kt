/*
 * Holds a tarot card's id, name, image string and description lines; @Parcelize generates its
 * Parcelable code.
 */
package com.priredex.tarotreading.horoscope.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TarotCardDataModel(
    val card_id: Int = 1,
    val card_name: String = "",
    val card_image: String = "",
    val card_desc: List<String> = emptyList()
) : Parcelable
