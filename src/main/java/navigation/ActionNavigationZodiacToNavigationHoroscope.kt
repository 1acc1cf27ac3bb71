/*
 * Navigation directions that carry a zodiac sign from the zodiac screen to the horoscope screen.
 * getArguments stores the sign under the key "@string/sun_sign", as a Parcelable or a Serializable
 * depending on which of these the model type implements, and throws if it implements neither.
 */
package navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.priredex.tarotreading.horoscope.R
import com.priredex.tarotreading.horoscope.model.ZodiacSignsModel
import java.io.Serializable

data class ActionNavigationZodiacToNavigationHoroscope(
        val StringSunSign: ZodiacSignsModel
) : NavDirections {
    override fun getActionId(): Int =
            R.id.action_navigation_zodiac_to_navigation_horoscope

    override fun getArguments(): Bundle {
        val result = Bundle()
        // The test is on the model class, not the instance, so the same branch is taken for every
        // sign; the key must match the one the destination reads.
        if (Parcelable::class.java.isAssignableFrom(ZodiacSignsModel::class.java)) {
            result.putParcelable("@string/sun_sign", this.StringSunSign as
                    Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ZodiacSignsModel::class.java)) {
            result.putSerializable("@string/sun_sign",
                    this.StringSunSign as Serializable)
        } else {
            throw UnsupportedOperationException(ZodiacSignsModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }
}
