/*
 * Holds the three cards of a past, present and future spread and parcels them as three
 * back-to-back card records. Each record is written and read by the card class itself. Kotlin
 * evaluates constructor arguments left to right, so the first record read becomes pastCard.
 * Swapping the writes in writeToParcel would therefore swap the cards.
 */
package com.priredex.tarotreading.horoscope.model

import android.os.Parcel
import android.os.Parcelable

data class TarotCardsSelectedDataModel (
    val pastCard: TarotCardsModel,
    val presentCard: TarotCardsModel,
    val futureCard : TarotCardsModel
): Parcelable{
    private constructor(parcel: Parcel) : this(
        TarotCardsModel.CREATOR.createFromParcel(parcel),
        TarotCardsModel.CREATOR.createFromParcel(parcel),
        TarotCardsModel.CREATOR.createFromParcel(parcel)
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        pastCard.writeToParcel(parcel, flags)
        presentCard.writeToParcel(parcel, flags)
        futureCard.writeToParcel(parcel, flags)
    }

    companion object{
        @JvmField
        val CREATOR = object: Parcelable.Creator<TarotCardsSelectedDataModel>{
            override fun createFromParcel(parcel: Parcel): TarotCardsSelectedDataModel {
                return TarotCardsSelectedDataModel(parcel)
            }

            override fun newArray(size: Int): Array<TarotCardsSelectedDataModel?> {
                return arrayOfNulls(size)
            }
        }

    }
}
