/*
 * Tests the dashboard's home screen. It covers the analytics events logged when the home screen
 * opens, and the choice between a remote-config banner image and a banner ad. It also checks that
 * each of the three tiles navigates to its destination and back, and that back on home shows an
 * exit dialog. The helpers use TarotTest.settle to wait until the navigation host shows the wanted
 * fragment. They read logged events from FirebaseAnalytics's event log, write an active
 * remote-config value straight into the activated cache, and read a banner's ad unit by
 * reflection.
 */
package com.priredex.tarotreading.horoscope;

import static com.priredex.tarotreading.horoscope.TarotTest.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.priredex.tarotreading.horoscope.ui.dashboard.activity.DashboardActivity;
import com.priredex.tarotreading.horoscope.ui.options.OptionsFragment;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import ads.AdPlacementProvider;
import app.analytics.AnalyticsHelper;
import app.config.ConfigManager;
import app.config.ConfigResult;
import app.exitdialog.ExitDialog;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/** The home screen and the exit prompt, on the dashboard as the app opens it. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest extends AppTestBase {

    @Test
    public void eachTileLandsOnItsDestinationAndWithoutAnImageTheBannerAdLoads() {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        OptionsFragment home = home(dashboard);
        // Both the versioned and the unversioned event name must be logged when the home screen
        // opens.
        assertTrue(loggedEvent(FirebaseAnalytics.getInstance(dashboard), "option_fragment_opened_v2") != null
                && loggedEvent(FirebaseAnalytics.getInstance(dashboard), "option_fragment_opened") != null);
        // With the default config (empty imgUrl), the ad container holds a banner loaded with the
        // placement's unit, and the image view stays empty.
        assertEquals(AdPlacementProvider.BANNER_AD_UNIT_ID, unitOf(home.getBinding().adView.getChildAt(0)));
        assertNull(((ImageView) home.getBinding().imgHomePageBanner).getDrawable());

        // The two arrays are matched by index: tiles[i] must lead to destinations[i].
        int[] tiles = {R.id.flow_horoscope, R.id.flow_tarot, R.id.flow_numerology};
        int[] destinations = {R.id.navigation_zodiac, R.id.tarotTypeSelectionFragment, R.id.navigation_numerology};
        NavController navigation = NavHostFragment.findNavController(home);
        for (int i = 0; i < tiles.length; i++) {
            // Home is looked up again on each pass, after home() has waited for it to have a view,
            // rather than reusing the first pass's view.
            home(dashboard).requireView().findViewById(tiles[i]).performClick();
            int destination = destinations[i];
            // The index is copied into an effectively final local so the lambda can capture it;
            // the wait needs both the destination id and the new fragment's view.
            settle(() -> navigation.getCurrentDestination().getId() == destination && shown(dashboard).getView() != null);
            // Back pops the destination; the next wait makes sure home is primary and has a view
            // before the next tile is tapped.
            dashboard.onBackPressed();
            settle(() -> shown(dashboard) instanceof OptionsFragment && shown(dashboard).getView() != null);
        }
    }

    @Test
    public void aBannerWithAnImageShowsItAndATapOpensItsRedirect() throws Exception {
        // An android.resource URI points at a bundled drawable, so loading the image needs no
        // network.
        String image = "android.resource://" + RuntimeEnvironment.getApplication().getPackageName() + "/drawable/sign_aries";
        // The value is activated before the activity is built, so the home screen reads it on its
        // first load.
        activate("homePageBannerInfo", new JSONObject().put("imgUrl", image).put("redirectUrl", "https://example.com/offer").toString());
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        OptionsFragment home = home(dashboard);
        ImageView banner = (ImageView) home.getBinding().imgHomePageBanner;
        // The image is set asynchronously, so the test waits for the drawable.
        settle(() -> banner.getDrawable() != null);
        // A missing child also passes, since getChildAt returns null and null is never an instance
        // of AdView.
        assertFalse(home.getBinding().adView.getChildAt(0) instanceof AdView);

        banner.performClick();
        Bundle clicked = loggedEvent(AnalyticsHelper.firebaseAnalytics, "home_page_banner_clicked");
        assertEquals(image, clicked.getString("image_url"));
        assertEquals("https://example.com/offer", clicked.getString("redirect_url"));
        // The tap must start an ACTION_VIEW intent whose data is the redirect URL.
        Intent opened = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(Uri.parse("https://example.com/offer"), opened.getData());
    }

    @Test
    public void backOnTheDashboardAsksBeforeLeaving() {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        ExitDialog exit = askToExit(dashboard);
        // The exit dialog carries its own banner ad.
        assertTrue(exit.binding.adView.getChildAt(0) instanceof AdView);
        exit.binding.buttonCancel.performClick();
        // Dismissal removes the dialog fragment asynchronously, so the test waits for its tag to
        // disappear.
        settle(() -> dashboard.getSupportFragmentManager().findFragmentByTag("ExitDialog") == null);
        assertFalse(dashboard.isFinishing());

        // Back or a touch outside cancels the prompt, which also keeps the dashboard.
        askToExit(dashboard).getDialog().cancel();
        settle(() -> dashboard.getSupportFragmentManager().findFragmentByTag("ExitDialog") == null);
        assertFalse(dashboard.isFinishing());

        askToExit(dashboard).binding.buttonConfirm.performClick();
        // This is checked right after the click with no settle, so confirming must finish the
        // activity synchronously.
        assertTrue(dashboard.isFinishing());
    }

    /**
     * Waits for home first, because back on any other destination pops it (as the tile test shows)
     * instead of asking. Returns the fragment tagged "ExitDialog" only after checking that its
     * dialog is showing.
     */
    private static ExitDialog askToExit(DashboardActivity dashboard) {
        settle(() -> shown(dashboard) instanceof OptionsFragment);
        dashboard.onBackPressed();
        settle(() -> dashboard.getSupportFragmentManager().findFragmentByTag("ExitDialog") != null);
        ExitDialog exit = (ExitDialog) dashboard.getSupportFragmentManager().findFragmentByTag("ExitDialog");
        assertTrue(exit.getDialog().isShowing());
        return exit;
    }

    private static OptionsFragment home(DashboardActivity dashboard) {
        settle(() -> shown(dashboard) instanceof OptionsFragment && shown(dashboard).getView() != null);
        return (OptionsFragment) shown(dashboard);
    }

    static Fragment shown(FragmentActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Returns the params of the first event in log order with that name, or null if none was
     * logged.
     */
    private static Bundle loggedEvent(FirebaseAnalytics analytics, String name) {
        for (FirebaseAnalytics.LoggedEvent event : analytics.eventLog.getEvents()) {
            if (event.name.equals(name)) {
                return event.params;
            }
        }
        return null;
    }

    /** Makes key's value the active one, as a fetch followed by activate() would. */
    static void activate(String key, String value) throws Exception {
        // Only the given key is set. The fetch time is now, and empty JSON fills the remaining
        // parts of the result.
        ConfigResult values = new ConfigResult(new JSONObject().put(key, value), new Date(), new JSONArray(), new JSONObject());
        // The cache write returns a task; waiting up to five seconds makes the value active before
        // the test goes on.
        ConfigManager.awaitTask(FirebaseRemoteConfig.getInstance().activatedCache.put(values), 5, TimeUnit.SECONDS);
    }

    /** The unit a banner was loaded with (the ad stand-in keeps it privately, as the SDK does). */
    static String unitOf(View adView) {
        try {
            // The field is looked up on BaseAdView, where it is declared, because getDeclaredField
            // does not search superclasses of the AdView instance.
            Field unit = BaseAdView.class.getDeclaredField("adUnitId");
            unit.setAccessible(true);
            return (String) unit.get(adView);
        } catch (ReflectiveOperationException e) {
            // A missing field or a denied access becomes a test failure instead of a checked
            // exception.
            throw new AssertionError(e);
        }
    }
}
