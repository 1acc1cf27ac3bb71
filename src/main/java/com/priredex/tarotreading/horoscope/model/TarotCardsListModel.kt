/*
 * Wraps a list of tarot cards so the whole list can be passed in an Android Parcel. writeToParcel
 * writes the count, then each card's own record. The private constructor reads them back through
 * the card CREATOR, so both sides must stay in the same order.
 */
package com.priredex.tarotreading.horoscope.model

import android.os.Parcel
import android.os.Parcelable

data class TarotCardsListModel (
    val cards: List<TarotCardsModel>,
) : Parcelable {
    // Reads the card count first, then each card in order
    private constructor(parcel: Parcel) : this(
        mutableListOf<TarotCardsModel>().apply {
            val listSize = parcel.readInt()
            for (i in 0 until listSize) {
                add(TarotCardsModel.CREATOR.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count bounds the read loop. For three cards the parcel holds 3 followed by three
        // card records.
        parcel.writeInt(cards.size)
        for (card in cards) {
            card.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object{
        @JvmField
        val CREATOR = object: Parcelable.Creator<TarotCardsListModel>{
            override fun createFromParcel(parcel: Parcel): TarotCardsListModel {
                return TarotCardsListModel(parcel)
            }

            override fun newArray(size: Int): Array<TarotCardsListModel?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Empty placeholder list, which parcels as a single count of 0.
         */
        val INVALID = TarotCardsListModel(emptyList())

    }
}
