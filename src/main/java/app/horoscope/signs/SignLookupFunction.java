/*
 * Maps a birth day and month to a sun-sign name using fixed cutoff days, then finds the matching
 * ZodiacSignsModel in the view model's current zodiacSignsList and writes it into the shared
 * signRef. The function takes three numeric arguments (day, month, year) and returns Unit, so
 * callers read the answer from signRef.element after invoking it. It reads the view model's
 * provider and list on every call, so it always uses whatever list the view model holds at that
 * moment. A missing name or missing match yields ZodiacSignsModel's INVALID value.
 */
package app.horoscope.signs;

import app.dataprovider.ZodiacSignsDataProvider;

import com.priredex.tarotreading.horoscope.model.ZodiacSignsListModel;
import com.priredex.tarotreading.horoscope.model.ZodiacSignsModel;

import java.util.Iterator;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import kotlin.jvm.internal.Intrinsics;

public final class SignLookupFunction extends Lambda implements Function3 {
    /**
     * Holder shared with the caller; invoke overwrites its element on every call, and that is the
     * only place the result appears.
     */
    public final Ref.ObjectRef<ZodiacSignsModel> signRef;
    public final ZodiacSignsViewModel viewModel;

    public SignLookupFunction(Ref.ObjectRef<ZodiacSignsModel> signRef, ZodiacSignsViewModel viewModel) {
        // Arity 3 matches the three arguments Function3 passes to invoke.
        super(3);
        this.signRef = signRef;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object dayObject, Object monthObject, Object yearObject) {
        // Arguments arrive as Object and are cast to Number, so a non-numeric argument throws
        // ClassCastException.
        int day = ((Number) dayObject).intValue();
        int month = ((Number) monthObject).intValue();
        ((Number) yearObject).intValue();
        Ref.ObjectRef<ZodiacSignsModel> ref = this.signRef;
        ZodiacSignsDataProvider zodiacSignsDataProvider = this.viewModel.zodiacSignsDataProvider;
        ZodiacSignsListModel zodiacSignsList = this.viewModel.zodiacSignsList;
        // Dereferencing the provider here, and its repository below, makes a null in either fail
        // with NullPointerException before any lookup.
        zodiacSignsDataProvider.getClass();
        Intrinsics.checkNotNullParameter(zodiacSignsList, "zodiacSignsListModel");
        zodiacSignsDataProvider.repository.getClass();
        // Map the day and month to the name of the sun sign.
        String str = null;
        // Each month splits at one cutoff day: on or after it gives the sign that starts in that
        // month, and before it gives the sign carried over from the previous month. For example,
        // month 7 with day 25 passes day >= 23 and yields Leo, while day 10 leaves str null and
        // falls back to Cancer. The day is not range-checked.
        switch (month) {
            case 1:
                if (day >= 20) {
                    str = "Aquarius";
                }
                if (str == null) {
                    str = "Capricorn";
                    break;
                }
                break;
            case 2:
                if (day >= 19) {
                    str = "Pisces";
                }
                if (str == null) {
                    str = "Aquarius";
                    break;
                }
                break;
            case 3:
                if (day >= 21) {
                    str = "Aries";
                }
                if (str == null) {
                    str = "Pisces";
                    break;
                }
                break;
            case 4:
                if (day >= 20) {
                    str = "Taurus";
                }
                if (str == null) {
                    str = "Aries";
                    break;
                }
                break;
            case 5:
                if (day >= 21) {
                    str = "Gemini";
                }
                if (str == null) {
                    str = "Taurus";
                    break;
                }
                break;
            case 6:
                if (day >= 21) {
                    str = "Cancer";
                }
                if (str == null) {
                    str = "Gemini";
                    break;
                }
                break;
            case 7:
                if (day >= 23) {
                    str = "Leo";
                }
                if (str == null) {
                    str = "Cancer";
                    break;
                }
                break;
            case 8:
                if (day >= 23) {
                    str = "Virgo";
                }
                if (str == null) {
                    str = "Leo";
                    break;
                }
                break;
            case 9:
                if (day >= 23) {
                    str = "Libra";
                }
                if (str == null) {
                    str = "Virgo";
                    break;
                }
                break;
            case 10:
                if (day >= 23) {
                    str = "Scorpio";
                }
                if (str == null) {
                    str = "Libra";
                    break;
                }
                break;
            case 11:
                if (day >= 22) {
                    str = "Sagittarius";
                }
                if (str == null) {
                    str = "Scorpio";
                    break;
                }
                break;
            // Capricorn appears both as December's later sign and as January's earlier sign, so it
            // spans the year boundary.
            case 12:
                if (day >= 22) {
                    str = "Capricorn";
                }
                if (str == null) {
                    str = "Sagittarius";
                    break;
                }
                break;
        }
        ZodiacSignsModel zodiacSignsModel = null;
        // str can only be null here when the month is outside 1 to 12, because every listed case
        // assigns a name.
        if (str == null || str.length() == 0) {
            zodiacSignsModel = ZodiacSignsModel.Companion.getINVALID();
        } else {
            // A linear search takes the first model whose getSignName equals the name exactly
            // through Intrinsics.areEqual, so spelling and case must match the list's entries.
            Iterator it = zodiacSignsList.getZodiacSigns().iterator();
            while (true) {
                if (it.hasNext()) {
                    Object next = it.next();
                    if (Intrinsics.areEqual(((ZodiacSignsModel) next).getSignName(), str)) {
                        zodiacSignsModel = (ZodiacSignsModel) next;
                        break;
                    }
                } else {
                    break;
                }
            }
            ZodiacSignsModel zodiacSignsModel2 = zodiacSignsModel;
            // When no entry has that name, the result also falls back to INVALID rather than
            // staying null.
            if (zodiacSignsModel2 == null) {
                zodiacSignsModel2 = ZodiacSignsModel.Companion.getINVALID();
            }
            zodiacSignsModel = zodiacSignsModel2;
        }
        // The Unit returned below carries nothing.
        ref.element = zodiacSignsModel;
        return Unit.INSTANCE;
    }
}
