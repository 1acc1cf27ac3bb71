/*
 * Describes one zodiac sign. Gson maps it from JSON through the SerializedName keys, and it can
 * also travel between Android components as a Parcelable.
 */
package com.priredex.tarotreading.horoscope.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ZodiacSignsModel(
    @SerializedName("sign_id") val signId: Int,
    @SerializedName("sign_img") val signImage: String,
    @SerializedName("sign_name") val signName: String,
    @SerializedName("date_range") val dateRange: String
) : Parcelable {
    /**
     * Reads an int and three strings in the order writeToParcel writes them. Reordering either
     * side would silently swap the string fields, and a null string throws at the non-null
     * assertion.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(signId)
        parcel.writeString(signImage)
        parcel.writeString(signName)
        parcel.writeString(dateRange)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ZodiacSignsModel> {
            override fun createFromParcel(parcel: Parcel): ZodiacSignsModel {
                return ZodiacSignsModel(parcel)
            }

            override fun newArray(size: Int): Array<ZodiacSignsModel?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Placeholder sign with id -1 and empty strings.
         */
        val INVALID = ZodiacSignsModel(-1, "", "", "")
    }
}
