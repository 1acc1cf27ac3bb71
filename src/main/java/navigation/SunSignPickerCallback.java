/*
 * Turns a date-picker confirmation into navigation: the UTC millisecond selection becomes day,
 * month and year, the view model's lookup resolves the sign, and a found sign is stored on the
 * view model and passed to the horoscope screen.
 */
package navigation;

import android.util.Log;

import androidx.navigation.fragment.NavHostFragment;

import com.priredex.tarotreading.horoscope.model.ZodiacSignsModel;
import com.priredex.tarotreading.horoscope.ui.horoscope.input.fragment.ZodiacSignsFragment;

import java.util.Calendar;
import java.util.TimeZone;

import app.horoscope.signs.SignLookupFunction;
import app.horoscope.signs.ZodiacSignsViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/**
 * Takes the birth date chosen in the date picker (UTC milliseconds), finds its sun sign with
 * SignLookupFunction and opens that sign's horoscope.
 */
public final class SunSignPickerCallback implements Function1<Long, Unit> {
    public final ZodiacSignsFragment fragment;

    public SunSignPickerCallback(ZodiacSignsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Long selection) {
        // The picker answers midnight UTC of the chosen day.
        Calendar date = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        date.setTimeInMillis(selection);
        ZodiacSignsViewModel viewModel = fragment.getViewModel();
        Ref.ObjectRef<ZodiacSignsModel> signRef = new Ref.ObjectRef<>();
        // Calendar.MONTH counts from zero, hence +1: a picker value for 21 March 1990 yields
        // invoke(21, 3, 1990). The result is read back from signRef, which the lookup was given.
        new SignLookupFunction(signRef, viewModel)
                .invoke(date.get(Calendar.DAY_OF_MONTH), date.get(Calendar.MONTH) + 1, date.get(Calendar.YEAR));
        ZodiacSignsModel sign = signRef.element;
        // No sign, or the INVALID sentinel, ends the flow with a warning and no navigation.
        if (sign == null || sign.equals(ZodiacSignsModel.Companion.getINVALID())) {
            Log.w(fragment.tag, "No sign found for " + selection);
            return Unit.INSTANCE;
        }
        viewModel.selectedSign = sign;
        NavHostFragment.findNavController(fragment).navigate(new ActionNavigationZodiacToNavigationHoroscope(sign));
        return Unit.INSTANCE;
    }
}
