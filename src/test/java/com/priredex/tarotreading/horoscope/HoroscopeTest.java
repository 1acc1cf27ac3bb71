/*
 * Tests the horoscope flow on the dashboard. It covers the zodiac list, the sign found from a
 * birth date, the five period pages fetched over HTTP, the failure dialog, and favorites kept in
 * the favorites database. Before all tests it starts a collector and a HoroscopeServer seeded for
 * Aries and Leo; before each test it points HoroscopeApi at that server, and after each test it
 * stops Koin. openZodiacList builds a dashboard, stores its navigation host in the field that
 * shown() reads, and taps the horoscope tile. settle then drives the main looper while loads run
 * on other threads.
 */
package com.priredex.tarotreading.horoscope;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.priredex.tarotreading.horoscope.database.favorite.db.FavoriteDatabase;
import com.priredex.tarotreading.horoscope.model.ResultData;
import com.priredex.tarotreading.horoscope.model.ZodiacSignsModel;
import com.priredex.tarotreading.horoscope.ui.dashboard.activity.DashboardActivity;
import com.priredex.tarotreading.horoscope.ui.horoscope.input.fragment.ZodiacSignsFragment;
import com.priredex.tarotreading.horoscope.ui.horoscope.result.fragment.HoroscopeFragment;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import api.HoroscopeApi;
import app.horoscope.list.HoroscopeViewHolder;
import app.horoscope.signs.SignLookupFunction;
import app.horoscope.signs.ZodiacSignsViewModel;
import app.util.DateFormatter;
import collector.CollectorServer;
import horoscope.viewmodel.HoroscopeViewModel;
import horoscopeserver.HoroscopeServer;
import navigation.ActionNavigationZodiacToNavigationHoroscope;
import result.HoroscopeFragmentArgs;
import ui.zodiac.ZodiacSignAdapter;
import kotlin.jvm.internal.Ref;

/** The zodiac list, the sign from a birth date, the horoscope pages and their favorites. */
@RunWith(RobolectricTestRunner.class)
public class HoroscopeTest {
    /**
     * The order the list must show. Index 4 is Leo, which the picker and favorites tests rely on.
     */
    private static final String[] SIGNS = {"Aries", "Taurus", "Gemini", "Cancer", "Leo", "Virgo", "Libra",
            "Scorpio", "Sagittarius", "Capricorn", "Aquarius", "Pisces"};
    /**
     * Pager order of the tabs. assertPages expects each page's text to be the sign, a space and
     * the lowercased tab. That only matches the seeded texts while HoroscopeServer.PERIODS uses
     * those same lowercase names.
     */
    private static final String[] TABS = {"Yesterday", "Daily", "Weekly", "Monthly", "Yearly"};
    private static CollectorServer collector;
    private static HoroscopeServer horoscopes;
    /**
     * Set by openZodiacList; shown() reads it, so every test opens the list before calling
     * shown().
     */
    private NavHostFragment host;

    @BeforeClass
    public static void startServers() throws Exception {
        collector = CollectorServer.start();
        // Set before any activity is built, so the app that starts reports to the local collector.
        System.setProperty("honeycomb.collector.url", collector.baseUrl());
        horoscopes = HoroscopeServer.start();
        // Only these two signs get texts, and the tests open only Aries and Leo.
        for (String sign : new String[] {"Aries", "Leo"}) {
            for (String period : HoroscopeServer.PERIODS) {
                horoscopes.put(sign, period, sign + " " + period);
            }
        }
    }

    @AfterClass
    public static void stopServers() {
        collector.stop();
        horoscopes.stop();
    }

    @Before
    public void pointAtTheServer() {
        // Reset before each test because the failure test points HoroscopeApi at other URLs.
        HoroscopeApi.setBaseUrl(horoscopes.baseUrl());
    }

    @After
    public void stopKoin() {
        // Stopping Koin lets the next test's application start its own graph.
        GlobalContext.INSTANCE.stop();
    }

    @Test
    public void theListHoldsTheTwelveSignsAndATapOpensItsHoroscopeThroughTheAdPrompt() {
        ZodiacSignsFragment list = openZodiacList();
        // The submitted list holds all twelve signs, however many rows are laid out.
        List<ZodiacSignsModel> signs = ((ZodiacSignAdapter) list.binding.recyclerViewSunSign.getAdapter()).getCurrentList();
        List<String> names = new ArrayList<>();
        signs.forEach(sign -> names.add(sign.getSignName()));
        assertEquals(Arrays.asList(SIGNS), names);
        // Child 0 is the first laid-out row, which is Aries while the list sits at its top.
        View row = list.binding.recyclerViewSunSign.getChildAt(0);
        assertEquals("Aries", text(row, R.id.text_view_sun_sign_name));
        assertEquals("Mar 21 - Apr 19", text(row, R.id.text_view_date_range));
        assertNotNull(((ImageView) row.findViewById(R.id.image_view_sun_sign)).getDrawable());

        // A row tap first shows an alert dialog; its positive button goes on to the horoscope.
        row.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle(() -> shown() instanceof HoroscopeFragment);
        assertEquals(signs.get(0), HoroscopeFragmentArgs.fromBundle(shown().requireArguments()).sunSign);
        assertPages((HoroscopeFragment) shown(), signs.get(0));
    }

    @Test
    public void aBirthDateFromThePickerOpensItsSignsHoroscope() {
        ZodiacSignsFragment list = openZodiacList();
        // Each sign's first and last day (from the bundled ranges) give that sign: every cut-off, both sides.
        ZodiacSignsViewModel model = list.getViewModel();
        // Checked by hand because Capricorn's range crosses the new year, so its cut-off against
        // Aquarius is tested on both sides.
        assertEquals("Aquarius", lookup(model, 20, 1));
        assertEquals("Capricorn", lookup(model, 19, 1));
        // Locale.US makes the abbreviated months parse like the range strings, e.g. "Mar 21".
        SimpleDateFormat day = new SimpleDateFormat("MMM d", Locale.US);
        for (ZodiacSignsModel sign : model.zodiacSignsList.getZodiacSigns()) {
            // Splitting on " - " gives both ends; for "Mar 21 - Apr 19" the calls are lookup(21,
            // 3) and lookup(19, 4), and both must give Aries.
            for (String end : sign.getDateRange().split(" - ")) {
                Calendar date = Calendar.getInstance();
                date.setTime(day.parse(end, new java.text.ParsePosition(0)));
                // Calendar.MONTH counts from zero, hence the +1. The parsed year is not used, and
                // the end string is the failure message.
                assertEquals(end, sign.getSignName(), lookup(model, date.get(Calendar.DAY_OF_MONTH), date.get(Calendar.MONTH) + 1));
            }
        }

        // The button shows a MaterialDatePicker as a child fragment of the list.
        list.binding.buttonKnowZodiacSign.performClick();
        settle(() -> !list.getChildFragmentManager().getFragments().isEmpty());
        MaterialDatePicker<?> picker = (MaterialDatePicker<?>) list.getChildFragmentManager().getFragments().get(0);
        View dialog = picker.requireDialog().getWindow().getDecorView();
        // The header toggle switches the picker from the calendar to text input, where a date can
        // be typed.
        dialog.findViewById(R.id.mtrl_picker_header_toggle).performClick();
        settle(() -> dialog.findViewById(R.id.mtrl_picker_text_input_date) != null);
        ((TextInputLayout) dialog.findViewById(R.id.mtrl_picker_text_input_date)).getEditText().setText("7/23/1990");
        // The confirm button is enabled only once the typed text parses as a date.
        settle(() -> dialog.findViewById(R.id.confirm_button).isEnabled());
        dialog.findViewById(R.id.confirm_button).performClick();
        settle(() -> shown() instanceof HoroscopeFragment);
        assertEquals("Leo", HoroscopeFragmentArgs.fromBundle(shown().requireArguments()).sunSign.getSignName());
        // Index 4 of the bundled list is Leo, matching SIGNS.
        assertPages((HoroscopeFragment) shown(), model.zodiacSignsList.getZodiacSigns().get(4));
    }

    @Test
    public void aFailedFetchEndsInTheFailureDialogWhichGoesBack() throws Exception {
        // Port 0 lets the system pick a free port, which is read back below for the URL.
        HttpServer bad = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Two bad answers, each under its own path: truncated JSON and an empty object.
        String[][] answers = {{"broken", "{\"daily\":"}, {"empty", "{}"}};
        for (String[] answer : answers) {
            String body = answer[1];
            // A context matches every path under its prefix, so whatever HoroscopeApi adds after
            // the base URL gets this body.
            bad.createContext("/" + answer[0] + "/", exchange -> {
                byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
                // Status 200 with the exact length, so the failure must come from the body, not
                // from HTTP.
                exchange.sendResponseHeaders(200, bytes.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(bytes);
                }
            });
        }
        bad.start();
        // Started and stopped at once, so its base URL leads to a port with nothing listening.
        HoroscopeServer down = HoroscopeServer.start();
        down.stop();
        String badUrl = "http://127.0.0.1:" + bad.getAddress().getPort() + "/";
        try {
            ZodiacSignsFragment list = openZodiacList();
            ZodiacSignsModel aries = ((ZodiacSignAdapter) list.binding.recyclerViewSunSign.getAdapter()).getCurrentList().get(0);
            // Three failure cases in turn: no server, broken JSON, and an empty object.
            for (String url : new String[] {down.baseUrl(), badUrl + "broken/", badUrl + "empty/"}) {
                HoroscopeApi.setBaseUrl(url);
                // Navigates with the generated action directly, without the dialog a row tap
                // shows.
                NavHostFragment.findNavController(list).navigate(new ActionNavigationZodiacToNavigationHoroscope(aries));
                settle(() -> shown() instanceof HoroscopeFragment && ShadowDialog.getLatestDialog() instanceof AlertDialog
                        && ShadowDialog.getLatestDialog().isShowing());
                HoroscopeFragment failed = (HoroscopeFragment) shown();
                // The URL in the message tells which case failed; a failed fetch leaves no pages
                // and hides the spinner.
                assertEquals(url, 0, failed.horoscopeDataAdapter.getItemCount());
                assertEquals(View.GONE, failed.getBinding().progressBar.getVisibility());
                AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
                // The positive button takes the user back to the list.
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                settle(() -> shown() instanceof ZodiacSignsFragment);
                assertFalse(dialog.isShowing());
            }
        } finally {
            bad.stop(0);
        }
    }

    @Test
    public void theFavoriteToggleStoresThePageAndRemovesIt() {
        ZodiacSignsFragment list = openZodiacList();
        ZodiacSignsModel leo = ((ZodiacSignAdapter) list.binding.recyclerViewSunSign.getAdapter()).getCurrentList().get(4);
        NavHostFragment.findNavController(list).navigate(new ActionNavigationZodiacToNavigationHoroscope(leo));
        // Waits for all five pages before touching a toggle.
        settle(() -> shown() instanceof HoroscopeFragment && ((HoroscopeFragment) shown()).horoscopeDataAdapter.getItemCount() == 5);
        HoroscopeFragment fragment = (HoroscopeFragment) shown();
        HoroscopeViewModel model = fragment.getViewModel();
        // Page 1 is the Daily tab.
        View toggle = page(fragment, 1).binding.toggleAddFavorite;
        // Sign, day of year and tab joined by underscores, e.g. "Leo_45_Daily" on the 45th day.
        String key = "Leo_" + Calendar.getInstance().get(Calendar.DAY_OF_YEAR) + "_Daily";
        FavoriteDatabase database = GlobalContext.INSTANCE.get().get(
                kotlin.jvm.JvmClassMappingKt.getKotlinClass(FavoriteDatabase.class), null, null);

        // The first click adds the favorite; the result must be Success holding the new row's id.
        toggle.performClick();
        settle(() -> model.getFavoriteResult().getValue() instanceof ResultData.Success);
        // rowid is selected so it can be compared with the id in the result.
        try (Cursor row = database.query("SELECT rowid, zodiacSignsModel, info FROM Favorites WHERE favoriteId = ?", new Object[] {key})) {
            assertEquals(1, row.getCount());
            row.moveToFirst();
            assertEquals(new ResultData.Success<>(row.getLong(0)), model.getFavoriteResult().getValue());
            // The sign is stored as Gson JSON; it is read back and compared by equals.
            assertEquals(leo, new Gson().fromJson(row.getString(1), ZodiacSignsModel.class));
            // The stored info is the page text as the server sent it.
            assertEquals("Leo daily", row.getString(2));
        }

        // A second click on the same toggle removes the favorite; Success(1) means one row was
        // deleted.
        toggle.performClick();
        settle(() -> model.getRemoveFavoriteResult().getValue() instanceof ResultData.Success);
        assertEquals(new ResultData.Success<>(1), model.getRemoveFavoriteResult().getValue());
        // The table must end up empty.
        try (Cursor rows = database.query("SELECT * FROM Favorites", null)) {
            assertEquals(0, rows.getCount());
        }
    }

    /**
     * Each call builds a new dashboard and replaces host. It waits until at least one row is laid
     * out, because callers read rows as well as the adapter.
     */
    private ZodiacSignsFragment openZodiacList() {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        host = (NavHostFragment) dashboard.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        settle(() -> shown() != null);
        shown().requireView().findViewById(R.id.flow_horoscope).performClick();
        settle(() -> shown() instanceof ZodiacSignsFragment
                && ((ZodiacSignsFragment) shown()).binding.recyclerViewSunSign.getChildCount() > 0);
        return (ZodiacSignsFragment) shown();
    }

    /**
     * SignLookupFunction writes the sign it finds into the ObjectRef; the year passed is always
     * 2000.
     */
    private static String lookup(ZodiacSignsViewModel model, int day, int month) {
        Ref.ObjectRef<ZodiacSignsModel> sign = new Ref.ObjectRef<>();
        new SignLookupFunction(sign, model).invoke(day, month, 2000);
        return sign.element.getSignName();
    }

    /** The sign's header, the five tabs, and each page's date title and text from the server. */
    private static void assertPages(HoroscopeFragment fragment, ZodiacSignsModel sign) {
        View view = fragment.requireView();
        assertEquals(sign.getSignName(), text(view, R.id.text_view_zodiac_sign));
        assertEquals(sign.getDateRange(), text(view, R.id.text_view_date_range));
        assertNotNull(((ImageView) view.findViewById(R.id.image_view_sun_sign)).getDrawable());
        // Five pages, one for each tab.
        settle(() -> fragment.horoscopeDataAdapter.getItemCount() == 5);
        TabLayout tabs = view.findViewById(R.id.tab_layout_days);
        Calendar today = Calendar.getInstance();
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        Calendar monday = Calendar.getInstance();
        // The Monday on or before today, counted apart from Calendar's locale-bound week.
        monday.add(Calendar.DAY_OF_MONTH, 1 - LocalDate.now().getDayOfWeek().getValue());
        Calendar weekEnd = (Calendar) monday.clone();
        weekEnd.add(Calendar.DAY_OF_MONTH, 6);
        // Expected titles in tab order. Yesterday and today are the day number, its suffix and the
        // full month name. The week is shown as Monday to Sunday with short month names. Monthly
        // is the full month name alone, and yearly is the year number.
        String[] dates = {day(yesterday, "MMMM"), day(today, "MMMM"), day(monday, "MMM") + " - " + day(weekEnd, "MMM"),
                new SimpleDateFormat("MMMM").format(today.getTime()), String.valueOf(today.get(Calendar.YEAR))};
        for (int i = 0; i < TABS.length; i++) {
            assertEquals(TABS[i], tabs.getTabAt(i).getText());
            HoroscopeViewHolder page = page(fragment, i);
            assertEquals(dates[i], page.binding.textViewDate.getText().toString());
            // For example "Leo weekly" on the Weekly page.
            assertEquals(sign.getSignName() + " " + TABS[i].toLowerCase(Locale.ROOT), page.binding.textViewHoroscopeData.getText().toString());
        }
    }

    /**
     * Day number, DateFormatter's suffix, a space, then the month in the given pattern ("MMMM"
     * full, "MMM" short) in the default locale.
     */
    private static String day(Calendar date, String month) {
        int day = date.get(Calendar.DAY_OF_MONTH);
        return day + DateFormatter.INSTANCE.getDaySuffix(day) + " " + new SimpleDateFormat(month).format(date.getTime());
    }

    /** Turns the pager to page i and returns its holder. */
    private static HoroscopeViewHolder page(HoroscopeFragment fragment, int i) {
        ViewPager2 pager = fragment.getBinding().viewPagerHoroscope;
        // Passing false jumps without scrolling, so the page's holder gets bound without an
        // animation.
        pager.setCurrentItem(i, false);
        // ViewPager2 keeps its pages in an inner RecyclerView, its first child, where holders are
        // found by adapter position.
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        settle(() -> pages.findViewHolderForAdapterPosition(i) != null);
        return (HoroscopeViewHolder) pages.findViewHolderForAdapterPosition(i);
    }

    private Fragment shown() {
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Runs the main looper (and its clock) until done holds; loads and fetches run on other threads. */
    private static void settle(BooleanSupplier done) {
        // Ten seconds of wall-clock time in all. Each pass advances the looper's clock by 50 ms,
        // checks the condition, then sleeps 10 ms so other threads can progress.
        long end = System.currentTimeMillis() + 10_000;
        do {
            // idleFor also advances the paused looper's clock, so posts delayed by up to 50 ms run
            // in this pass.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (done.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        } while (System.currentTimeMillis() < end);
        throw new AssertionError("timed out");
    }
}
