/*
 * Drives the numerology flow under Robolectric, from the dashboard tile through the input fragment
 * and its date-picker dialog to the intent that starts NumerologyActivity. It then opens that
 * activity directly with a name and date to check its four numbers, their texts loaded from
 * Firestore, and the failure dialog. Test data is written into Firestore before the activity
 * opens. Each step waits with TarotTest.settle because the loads finish on background threads.
 * open builds the same two extras the input screen sends, and find locates a day cell inside the
 * picker's month grid.
 */
package com.priredex.tarotreading.horoscope;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.google.firebase.firestore.FirebaseFirestore;
import com.priredex.tarotreading.horoscope.model.NumerologyResultModel;
import com.priredex.tarotreading.horoscope.ui.dashboard.activity.DashboardActivity;
import com.priredex.tarotreading.horoscope.ui.numerology.input.fragment.NumerologyInputFragment;
import com.priredex.tarotreading.horoscope.ui.numerology.result.activity.NumerologyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;


/** The numerology input screen and NumerologyActivity's four numbers and their texts. */
@RunWith(RobolectricTestRunner.class)
public class NumerologyTest extends AppTestBase {

    @Test
    public void homeTileOpensTheInputWhichStartsTheResult() {
        // setup() takes the activity through create, start and resume, so the nav host already
        // exists when it is looked up.
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        NavHostFragment host = (NavHostFragment) dashboard.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The start destination is attached asynchronously, so without this wait
        // getPrimaryNavigationFragment could still return null.
        TarotTest.settle(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() != null);
        host.getChildFragmentManager().getPrimaryNavigationFragment().requireView().findViewById(R.id.flow_numerology).performClick();
        TarotTest.settle(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof NumerologyInputFragment);
        Fragment input = host.getChildFragmentManager().getPrimaryNavigationFragment();
        View screen = input.requireView();
        ((EditText) screen.findViewById(R.id.edit_text_name)).setText("Isaac Newton");

        // Calculate without a date asks for one; the 15th of the shown month is chosen.
        screen.findViewById(R.id.button_calculate).performClick();
        // The picker is shown as a child DialogFragment of the input fragment under this tag, so
        // it is looked up on the input's child manager and not the activity's.
        TarotTest.settle(() -> input.getChildFragmentManager().findFragmentByTag("numerology_date_of_birth") != null);
        DialogFragment picker = (DialogFragment) input.getChildFragmentManager().findFragmentByTag("numerology_date_of_birth");
        // find returns the first TextView reading "15" whose parent is a GridView, so a "15" shown
        // anywhere else in the dialog is not matched.
        View day = find(picker.requireDialog().getWindow().getDecorView(), "15");
        GridView month = (GridView) day.getParent();
        // performItemClick with the cell's own position selects the day the same way a tap on the
        // grid would.
        month.performItemClick(day, month.getPositionForView(day), 0);
        picker.requireDialog().findViewById(R.id.confirm_button).performClick();
        // Waiting for the picker to detach makes sure the chosen date has reached the input
        // fragment before Calculate is pressed again.
        TarotTest.settle(() -> !picker.isAdded());

        screen.findViewById(R.id.button_calculate).performClick();
        // The input fragment starts the activity from the dashboard, so the intent is read from
        // the dashboard's shadow.
        Intent started = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(NumerologyActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("Isaac Newton", started.getStringExtra("numerologyUserName"));
        Calendar born = Calendar.getInstance();
        born.setTimeInMillis(started.getLongExtra("numerologyDateOfBirth", -1));
        assertEquals(15, born.get(Calendar.DAY_OF_MONTH));
        // Hour plus minute is 0 only when both are 0, so the stored time is the start of the
        // chosen day.
        assertEquals(0, born.get(Calendar.HOUR_OF_DAY) + born.get(Calendar.MINUTE));
        // Only the name and date extras may be passed; any further key would fail this count.
        assertEquals(2, started.getExtras().size());
    }

    @Test
    public void aNameAndDateGiveTheFourNumbersAndTheirTexts() {
        // Letters a j s = 1, b k t = 2, c l u = 3, d m v = 4, e n w = 5, f o x = 6, g p y = 7, h q z = 8, i r = 9.
        // Isaac Newton: I9 S1 A1 A1 C3 + N5 E5 W5 T2 O6 N5 = 43 -> 7 (destiny);
        // consonants S1 C3 + N5 W5 T2 N5 = 21 -> 3 (personality).
        // 4 Jan 1643: 4 + 1 + (1643 -> 164 + 3 = 167 -> 16 + 7 = 23 -> 5) = 10 -> 1 (life path);
        // maturity: life path 1 + name 7 = 8.
        String[] kinds = {"life_num", "destiny_num", "personality_num", "maturity_number"};
        // Each number is the value the worked sums above give, and it is also the document id
        // under that kind's data collection, written as a string.
        int[] numbers = {1, 7, 3, 8};
        for (int i = 0; i < 4; i++) {
            Map<String, Object> text = new HashMap<>();
            text.put("number", numbers[i]);
            text.put("desc", "About " + kinds[i]);
            text.put("challenges", Arrays.asList("Challenge " + i));
            text.put("factors", Arrays.asList("Factor " + i));
            // set writes asynchronously; the settle after open waits until the activity has read
            // the documents back.
            FirebaseFirestore.getInstance().collection("numerology").document(kinds[i]).collection("data")
                    .document(String.valueOf(numbers[i])).set(text);
        }
        NumerologyActivity activity = open("Isaac Newton", 1643, Calendar.JANUARY, 4);
        // Waits until all four texts have arrived; the adapter holds one entry per kind, in the
        // order of kinds.
        TarotTest.settle(() -> activity.numerologyResultDataAdapter.getItemCount() == 4);

        assertEquals("1", activity.getBinding().includedBinding.lifePathNumber.getText().toString());
        assertEquals("7", activity.getBinding().includedBinding.destinyNumber.getText().toString());
        assertEquals("3", activity.getBinding().includedBinding.personalityNumber.getText().toString());
        assertEquals("8", activity.getBinding().includedBinding.maturityNumber.getText().toString());
        // titles matches kinds index by index, so entry i must carry the title for kind i.
        int[] titles = {R.string.life_path_number, R.string.destiny_number, R.string.personality_number, R.string.maturity_number};
        List<?> entries = activity.numerologyResultDataAdapter.getCurrentList();
        for (int i = 0; i < 4; i++) {
            NumerologyResultModel entry = (NumerologyResultModel) entries.get(i);
            assertEquals(activity.getString(titles[i]), entry.getName());
            assertEquals("About " + kinds[i], entry.getNumerologyContentData().getDesc());
            assertEquals(Arrays.asList("Challenge " + i), entry.getNumerologyContentData().getChallenges());
            assertEquals(Arrays.asList("Factor " + i), entry.getNumerologyContentData().getFactors());
        }
        // The first row's button text joins the number and its title with a space, for example "1
        // " followed by the life path title.
        View first = activity.getBinding().list.getChildAt(0);
        assertEquals("1 " + activity.getString(R.string.life_path_number), ((TextView) first.findViewById(R.id.button_number)).getText().toString());

        // The toolbar's back closes the screen.
        ViewGroup toolbar = activity.getBinding().toolbar;
        // The toolbar's navigation button is an ImageButton child, so clicking every ImageButton
        // found reaches it without knowing its id.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof android.widget.ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aNumberWithoutADocumentEndsInTheFailureDialog() {
        // No letters: the name numbers are 0, and the stand-in holds no text for 0.
        NumerologyActivity activity = open("-", 1990, Calendar.NOVEMBER, 29);
        // The failure dialog appears only after the lookups return, so the test waits for it
        // instead of checking at once.
        TarotTest.settle(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog failure = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(failure.isShowing());
        // The positive button closes the dialog and, as the settle below checks, finishes the
        // activity.
        failure.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TarotTest.settle(activity::isFinishing);
    }

    /**
     * Builds the intent NumerologyActivity reads, using the same extra keys the input screen was
     * shown to send.
     */
    private static NumerologyActivity open(String name, int year, int month, int day) {
        Calendar born = Calendar.getInstance();
        // clear resets every field, including time of day and milliseconds, so the millis passed
        // are midnight of the given date in the default time zone.
        born.clear();
        born.set(year, month, day);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NumerologyActivity.class)
                .putExtra("numerologyUserName", name)
                .putExtra("numerologyDateOfBirth", born.getTimeInMillis());
        return Robolectric.buildActivity(NumerologyActivity.class, intent).setup().get();
    }

    /**
     * Depth-first search of the view tree that returns null when nothing matches.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.getParent() instanceof GridView) {
            return view;
        }
        // Only ViewGroups have children; any other view ends the branch.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

}
