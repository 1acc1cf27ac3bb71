/*
 * Holds one tarot card and parcels its id, image and name as an int and two strings, which the
 * private constructor reads back in the same order.
 */
package com.priredex.tarotreading.horoscope.model

import android.os.Parcel
import android.os.Parcelable

data class TarotCardsModel(
    val card_id: Int,
    val card_image: String,
    val card_name: String
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(card_id)
        parcel.writeString(card_image)
        parcel.writeString(card_name)
    }

    override fun describeContents(): Int = 0

    companion object{
        @JvmField
        val CREATOR = object: Parcelable.Creator<TarotCardsModel>{
            override fun createFromParcel(parcel: Parcel): TarotCardsModel {
                return TarotCardsModel(parcel)
            }

            override fun newArray(size: Int): Array<TarotCardsModel?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Placeholder card with id -1 and empty strings.
         */
        val INVALID = TarotCardsModel(-1,"","")

    }
}
