/*
 * Drives the tarot flow from the dashboard under Robolectric. A type tile opens the card picker,
 * taps fill the past, present and future slots, the reading button goes through an ad prompt, and
 * the result screen shows readings loaded from Firestore. host is set by openTypeSelection and
 * read by shown, so each test calls openTypeSelection first. pick and tapCard wrap their clicks
 * with settle, which idles the main looper in short steps until a condition holds; NumerologyTest
 * also uses it.
 */
package com.priredex.tarotreading.horoscope;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.FirebaseFirestore;
import com.priredex.tarotreading.horoscope.model.CardType;
import com.priredex.tarotreading.horoscope.model.TarotCardDataModel;
import com.priredex.tarotreading.horoscope.model.TarotCardType;
import com.priredex.tarotreading.horoscope.model.TarotCardsModel;
import com.priredex.tarotreading.horoscope.model.TarotCardsSelectedDataModel;
import com.priredex.tarotreading.horoscope.ui.dashboard.activity.DashboardActivity;
import com.priredex.tarotreading.horoscope.ui.tarot.input.fragment.TarotAlviBexFragment;
import com.priredex.tarotreading.horoscope.ui.tarot.result.fragment.TarotResultFragment;
import com.priredex.tarotreading.horoscope.ui.tarot.typeselection.fragment.TarotTypeSelectionFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

import alvibex.TarotAlviBexArgs;
import picker.TarotReadingArgs;
import tarotresult.TarotResultFragmentArgs;

/** The tarot type, the card picker, the ad prompt and the tarot result, from the home screen. */
@RunWith(RobolectricTestRunner.class)
public class TarotTest extends AppTestBase {
    /**
     * Set by each openTypeSelection call; shown reads the current destination through its child
     * fragment manager.
     */
    private NavHostFragment host;

    @Test
    public void eachTypeTileOpensThePickerWithItsType() {
        // The four arrays are parallel: index i gives a tile, the type it should pass on, and the
        // expected title and description string ids.
        int[] tiles = {R.id.flow_love, R.id.flow_career, R.id.flow_finance};
        TarotCardType[] types = {TarotCardType.TYPE_LOVE, TarotCardType.TYPE_CAREER, TarotCardType.TYPE_FINANCE};
        int[] titles = {R.string.love_tarot_card_reading, R.string.career_tarot_card_reading, R.string.finance_tarot_card_reading};
        int[] texts = {R.string.what_is_love_tarot_reading, R.string.what_is_career_tarot_reading, R.string.what_is_finance_tarot_reading};
        openTypeSelection();
        for (int i = 0; i < tiles.length; i++) {
            TarotAlviBexFragment picker = pick(tiles[i]);
            // navArgs holds the parsed arguments, and their tarotType must be the same enum
            // constant that belongs to the tile.
            assertSame(types[i], ((TarotAlviBexArgs) picker.navArgs.getValue()).tarotType);
            assertEquals(picker.getString(titles[i]), picker.requireActivity().getTitle().toString());
            assertEquals(picker.getString(texts[i]), text(picker.requireView(), R.id.text_view_tarot_description));
            // Each type's picker is expected to list 22 cards.
            assertEquals(22, picker.getBinding().recyclerViewTarotCards.getAdapter().getItemCount());
            // Back returns to the type selection so the next tile can be clicked; the settle makes
            // sure it is shown before the loop continues.
            host.requireActivity().onBackPressed();
            settle(() -> shown() instanceof TarotTypeSelectionFragment);
        }
    }

    @Test
    public void threeTapsFillPastPresentFutureAndAFourthChangesNothing() {
        openTypeSelection();
        TarotAlviBexFragment picker = pick(R.id.flow_love);
        View button = picker.requireView().findViewById(R.id.button_get_readings);
        int[] images = {R.id.image_view_card_1, R.id.image_view_card_2, R.id.image_view_card_3};
        CardType[] slots = {CardType.PAST, CardType.PRESENT, CardType.FUTURE};
        for (int tap = 0; tap < 3; tap++) {
            // The reading button stays hidden until all three slots are filled, so it is checked
            // before each tap.
            assertNotEquals(View.VISIBLE, button.getVisibility());
            tapCard(picker);
            // Each tap adds one card, and the slots fill in the order past, present, future.
            assertEquals(tap + 1, picker.getViewModel().selectedCards.size());
            assertTrue(picker.getViewModel().selectedCards.containsKey(slots[tap]));
            assertNotNull(((ImageView) picker.requireView().findViewById(images[tap])).getDrawable());
        }
        assertEquals(View.VISIBLE, button.getVisibility());
        // A copy is taken so the later comparison is made against the content before the fourth
        // tap and not against the same live map.
        Map<CardType, TarotCardsModel> drawn = new HashMap<>(picker.getViewModel().selectedCards);
        tapCard(picker);
        // The fourth tap leaves the selection unchanged; HashMap equality compares the entries.
        assertEquals(drawn, picker.getViewModel().selectedCards);
        assertEquals(View.VISIBLE, button.getVisibility());
    }

    @Test
    public void readingsGoThroughTheAdPromptToTheResult() {
        openTypeSelection();
        TarotAlviBexFragment picker = pick(R.id.flow_love);
        for (int tap = 0; tap < 3; tap++) {
            tapCard(picker);
        }
        // This is the view model's live map, and the three cards are read out of it straight away.
        HashMap<CardType, TarotCardsModel> drawn = picker.getViewModel().selectedCards;
        String[] positions = {"past", "present", "future"};
        TarotCardsModel[] cards = {drawn.get(CardType.PAST), drawn.get(CardType.PRESENT), drawn.get(CardType.FUTURE)};
        for (int i = 0; i < 3; i++) {
            Map<String, Object> reading = new HashMap<>();
            reading.put("card_id", cards[i].getCard_id());
            reading.put("card_name", "Test " + positions[i]);
            reading.put("card_desc", Arrays.asList("Reading for the " + positions[i]));
            // Readings are stored under tarot_cards/love_tarot/<position>/<card id>, the path the
            // result screen reads for a love reading.
            FirebaseFirestore.getInstance().collection("tarot_cards").document("love_tarot")
                    .collection(positions[i]).document(String.valueOf(cards[i].getCard_id())).set(reading);
        }

        // "No" closes the prompt and stays on the picker.
        picker.requireView().findViewById(R.id.button_get_readings).performClick();
        // The prompt is shown synchronously on click, so no settle is needed before reading the
        // latest dialog.
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        prompt.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        settle(() -> !prompt.isShowing());
        // assertSame confirms that the very same picker fragment is still the current destination.
        assertSame(picker, shown());

        // A dismissed ad without a reward (false, false) keeps the reading closed but the dialog goes.
        picker.requireView().findViewById(R.id.button_get_readings).performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        // The callback is built directly with a runnable that fails the test if it runs;
        // invoke(false, false) must dismiss the dialog without calling it.
        new app.reading.AdCompletedCallback(() -> { throw new AssertionError("opened"); }, picker).invoke(false, false);
        assertFalse(again.isShowing());

        // "See my reading!" shows the loading dialog; the ad stand-in answers no fill and the reading opens.
        picker.requireView().findViewById(R.id.button_get_readings).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waiting on the destination covers both the ad load and the navigation that follows it.
        settle(() -> shown() instanceof TarotResultFragment);
        // The latest dialog is now the loading dialog; its title is checked, and by this point it
        // has already been dismissed.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertEquals("Loading", text(loading.getWindow().getDecorView(), R.id.alertTitle));
        assertFalse(loading.isShowing());
        Fragment result = shown();
        // The result fragment's arguments carry the three drawn cards in slot order and the love
        // type.
        TarotResultFragmentArgs args = TarotResultFragmentArgs.fromBundle(result.requireArguments());
        assertEquals(new TarotCardsSelectedDataModel(cards[0], cards[1], cards[2]), args.selectedCards);
        assertSame(TarotCardType.TYPE_LOVE, args.cardType);
        assertEquals(result.getString(R.string.love_tarot_card_reading), ShadowToast.getTextOfLatestToast());

        RecyclerView list = result.requireView().findViewById(R.id.recycler_view_tarot_readings);
        // Rows appear only once the three readings have loaded from Firestore.
        settle(() -> list.getChildCount() == 3);
        // The adapter's list is in the order past, present, future, matching cards and positions.
        List<TarotCardDataModel> readings = ((adapter.TarotResultAdapter) list.getAdapter()).getCurrentList();
        for (int i = 0; i < 3; i++) {
            assertEquals(cards[i].getCard_image(), readings.get(i).getCard_image());
            View row = list.getChildAt(i);
            assertEquals("Test " + positions[i], text(row, R.id.text_view_card_name));
            assertEquals("Reading for the " + positions[i], text(row, R.id.text_view_card_desc));
            assertNotNull(((ImageView) row.findViewById(R.id.image_view_card)).getDrawable());
        }
    }

    @Test
    public void aPositionWithoutAReadingEndsInTheFailureDialog() {
        openTypeSelection();
        TarotAlviBexFragment picker = pick(R.id.flow_career);
        List<TarotCardsModel> deck = picker.getViewModel().cards;
        // Card id 99 has no reading document in the career collections, so one of the three
        // lookups must fail.
        TarotCardsModel noReading = new TarotCardsModel(99, "card_the_fool", "No reading stored");
        // Navigating straight to the result with a TarotReadingArgs skips the ad prompt.
        NavHostFragment.findNavController(picker).navigate(new TarotReadingArgs(
                new TarotCardsSelectedDataModel(deck.get(0), deck.get(1), noReading), TarotCardType.TYPE_CAREER));
        settle(() -> shown() instanceof TarotResultFragment && ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog failure = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(failure.isShowing());
        failure.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The failure dialog's positive button returns to the picker and closes the dialog.
        settle(() -> shown() instanceof TarotAlviBexFragment);
        assertFalse(failure.isShowing());
    }

    private void openTypeSelection() {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        host = (NavHostFragment) dashboard.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The home destination is attached asynchronously.
        settle(() -> shown() != null);
        shown().requireView().findViewById(R.id.flow_tarot).performClick();
        // The view check matters because a fragment can be the primary destination before its view
        // exists, and the tiles are found through requireView.
        settle(() -> shown() instanceof TarotTypeSelectionFragment && shown().getView() != null);
    }

    private TarotAlviBexFragment pick(int tile) {
        shown().requireView().findViewById(tile).performClick();
        // The picker counts as ready only once its card list has laid out a row, because tapCard
        // clicks the first child.
        settle(() -> shown() instanceof TarotAlviBexFragment
                && ((TarotAlviBexFragment) shown()).getBinding().recyclerViewTarotCards.getChildCount() > 0);
        return (TarotAlviBexFragment) shown();
    }

    private static void tapCard(TarotAlviBexFragment picker) {
        // Always taps the first visible card; the view model decides which card that tap yields.
        picker.getBinding().recyclerViewTarotCards.getChildAt(0).performClick();
        // A condition that is already true returns after a single 50 ms idle step, which lets the
        // work posted by the click run.
        settle(() -> true);
    }

    private Fragment shown() {
        // Returns null until the nav host has attached a destination.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Runs the main looper (and its clock) until done holds; the loads run on background threads. */
    static void settle(BooleanSupplier done) {
        // Each pass advances the main looper by 50 ms, checks done, then parks the test thread for
        // 10 ms so background loads can progress. It fails with "timed out" once
        // System.currentTimeMillis passes the start value plus 10,000.
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end; LockSupport.parkNanos(10_000_000)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (done.getAsBoolean()) {
                return;
            }
        }
        throw new AssertionError("timed out");
    }
}
