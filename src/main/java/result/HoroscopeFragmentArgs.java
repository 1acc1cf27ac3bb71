/*
 * fromBundle rebuilds the argument from a Bundle. It sets the class loader so the parcelled sign
 * can be unparcelled, reads the value under KEY_SUN_SIGN and rejects anything that is not a
 * ZodiacSignsModel.
 */
package result;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.priredex.tarotreading.horoscope.model.ZodiacSignsModel;

/**
 * The horoscope screen's navigation argument: the sign, under the key the zodiac list's
 * direction writes.
 */
public final class HoroscopeFragmentArgs implements NavArgs {
    public static final String KEY_SUN_SIGN = "@string/sun_sign";

    public final ZodiacSignsModel sunSign;

    public HoroscopeFragmentArgs(ZodiacSignsModel sunSign) {
        this.sunSign = sunSign;
    }

    public static HoroscopeFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(HoroscopeFragmentArgs.class.getClassLoader());
        Parcelable sunSign = bundle.getParcelable(KEY_SUN_SIGN);
        // A missing key reads as null, which also fails instanceof, so an absent value and a
        // wrongly typed one throw the same exception.
        if (!(sunSign instanceof ZodiacSignsModel)) {
            throw new IllegalArgumentException("Required argument \"" + KEY_SUN_SIGN + "\" is missing and does not have an android:defaultValue");
        }
        return new HoroscopeFragmentArgs((ZodiacSignsModel) sunSign);
    }
}
