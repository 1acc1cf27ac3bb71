/*
 * Pins down four app utilities through worked values. Numerology gives letter values, repeated
 * digit reduction and name and birth numbers. DateFormatter gives ordinal suffixes and formats
 * with patterns. LaunchPrefs keeps a launch flag that persists across instances.
 * DialogButtonListener runs an optional callback on click. Robolectric supplies the Application
 * and Android types that LaunchPrefs and the dialog need.
 */
package app.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.DialogInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** Numerology, DateFormatter, LaunchPrefs and DialogButtonListener as their callers use them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UtilitiesTest {
    private final Numerology numerology = Numerology.INSTANCE;

    @Test
    public void numerologyWorkedExamples() {
        // Letters cycle 1-9 by alphabet position; other characters count 0; vowels skipped on request.
        assertArrayEquals(new int[]{1, 9, 9, 8, 0, 8, 0, 2}, numerology.letterValues("Airz-Q.k", false));
        // Skipped vowels count 0 rather than being removed, so there is still one value per
        // character: N=14->5, e=0, w=23->5, t=20->2, o=0, n=14->5.
        assertArrayEquals(new int[]{5, 0, 5, 2, 0, 5}, numerology.letterValues("Newton", true));
        // A is dropped as a vowel, while y (25 -> 7) is kept as a consonant.
        assertArrayEquals(new int[]{0, 7}, numerology.letterValues("Ay", true));
        // Repeated reduction: 1987 -> 198 + 7 = 205 -> 20 + 5 = 25 -> 2 + 5 = 7; 19 -> 10 -> 1; 0 stays.
        assertEquals(7, numerology.reduceToDigit(1987));
        assertEquals(1, numerology.reduceToDigit(19));
        // Zero does not reduce to 9; it stays 0.
        assertEquals(0, numerology.reduceToDigit(0));
        // Isaac Newton: 9+1+1+1+3 + 5+5+5+2+6+5 = 43 -> 7.
        assertEquals(7, numerology.nameNumber("Isaac Newton"));
        // 29 -> 11 -> 2, 11 -> 2, 1990 -> 199 -> 28 -> 10 -> 1: 2 + 2 + 1 = 5.
        assertEquals(5, numerology.birthNumber(new Integer[]{29, 11, 1990}));
        // 9 + 9 + (1998 -> 207 -> 27 -> 9) = 27 -> 9: the sum is reduced again.
        assertEquals(9, numerology.birthNumber(new Integer[]{9, 9, 1998}));
    }

    @Test
    public void dateFormatterSuffixesAndFormats() {
        // 11, 12 and 13 take "th" even though they end in 1, 2 and 3, while 21 to 23 and 31 take
        // st, nd and rd.
        String[] expected = {"st", "nd", "rd", "th", "th", "th", "th", "st", "nd", "rd", "th", "st"};
        int[] days = {1, 2, 3, 4, 11, 12, 13, 21, 22, 23, 24, 31};
        for (int i = 0; i < days.length; i++) {
            assertEquals("day " + days[i], expected[i], DateFormatter.INSTANCE.getDaySuffix(days[i]));
        }
        Calendar date = Calendar.getInstance();
        // clear() zeroes the time fields, so the millis fall at midnight of that day in the
        // default time zone and format reads back the same date.
        date.clear();
        date.set(2023, Calendar.DECEMBER, 22);
        // The quoted '22nd' is copied through as literal text; only MM and yyyy are filled from
        // the date.
        assertEquals("22nd 12 2023", DateFormatter.INSTANCE.format(date.getTimeInMillis(), "'22" + DateFormatter.INSTANCE.getDaySuffix(22) + "' MM yyyy"));
        assertEquals("22/12/2023", DateFormatter.INSTANCE.format(date.getTimeInMillis(), "dd/MM/yyyy"));
    }

    @Test
    public void launchFlagIsFalseUntilSetAndSharedByEveryInstance() {
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric gives each test a fresh application, so the flag starts false; a second
        // instance then reads what the first one wrote.
        LaunchPrefs firstLaunch = new LaunchPrefs(app);
        assertFalse(firstLaunch.isSecondTimeAppLaunched());
        firstLaunch.setSecondTimeAppLaunched(true);
        assertTrue(new LaunchPrefs(app).isSecondTimeAppLaunched());
    }

    @Test
    public void dialogButtonRunsItsCallbackThenDismisses() {
        List<String> calls = new ArrayList<>();
        // Records each call on the dialog; only dismiss is expected.
        DialogInterface dialog = new DialogInterface() {
            @Override
            public void cancel() {
                calls.add("cancel");
            }

            @Override
            public void dismiss() {
                calls.add("dismiss");
            }
        };
        new DialogButtonListener(() -> calls.add("callback")).onClick(dialog, DialogInterface.BUTTON_POSITIVE);
        // A null callback is accepted, and the click still dismisses the dialog.
        new DialogButtonListener(null).onClick(dialog, DialogInterface.BUTTON_POSITIVE);
        // For the first listener the callback runs before dismiss; the second listener adds only
        // its dismiss.
        assertEquals(List.of("callback", "dismiss", "dismiss"), calls);
    }
}
