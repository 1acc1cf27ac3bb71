/*
 * Follows the app's launch path under Robolectric. It first checks what application startup
 * prepared: the default value of the home-page banner remote-config key, the analytics instance,
 * and four Koin bindings. It then runs the splash activity and feeds the intent that activity
 * started into a new dashboard. It checks that the navigation host shows the options fragment,
 * then walks the dashboard's visible view tree and prints every non-empty text. Koin is stopped
 * after the test by AppTestBase, so each test's application builds its own graph.
 */
package com.priredex.tarotreading.horoscope;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.priredex.tarotreading.horoscope.ui.dashboard.activity.DashboardActivity;
import com.priredex.tarotreading.horoscope.ui.options.OptionsFragment;
import com.priredex.tarotreading.horoscope.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import analytics.AnalyticsImpl;
import app.dataprovider.ZodiacSignsDataProvider;
import app.util.LaunchPrefs;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import horoscope.repository.PreferenceStore;
import com.priredex.tarotreading.horoscope.database.favorite.db.FavoriteDatabase;

/**
 * The app starts as Android starts it. Also the README's start command: it prints what the
 * dashboard shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest extends AppTestBase {

    @Test
    public void startReachesTheDashboard() {
        // App.onCreate has run: remote-config defaults, analytics, the dependency graph.
        assertEquals("{\"imgUrl\":\"\",\"redirectUrl\":\"\"}", FirebaseRemoteConfig.getInstance().getString("homePageBannerInfo"));
        assertNotNull(AnalyticsImpl.instance);
        Koin koin = GlobalContext.INSTANCE.get();
        // Koin's Kotlin API is called from Java here: the class becomes a KClass, and the null
        // qualifier and null parameters ask for the plain, unqualified binding.
        assertNotNull(koin.get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(PreferenceStore.class), null, null));
        assertNotNull(koin.get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(ZodiacSignsDataProvider.class), null, null));
        assertNotNull(koin.get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(FavoriteDatabase.class), null, null));
        assertNotNull(koin.get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(LaunchPrefs.class), null, null));

        // The launcher activity: consent update through its stand-in, then the dashboard.
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // Runs the work the splash posted to the main thread, so its start of the next activity
        // has happened before the intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Returns the oldest started intent not yet consumed, or null when the splash started
        // nothing.
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertNotNull("the splash opened nothing", next);
        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());
        // The splash must also finish itself, not only start the dashboard.
        assertTrue(splash.get().isFinishing());

        // Building the dashboard from the very intent the splash sent carries over any extras it
        // set.
        ActivityController<DashboardActivity> dashboard = Robolectric.buildActivity(DashboardActivity.class, next).setup();
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment host = (NavHostFragment) dashboard.get().getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The primary navigation fragment of the host's child manager is the fragment for the
        // current destination.
        Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(shown instanceof OptionsFragment);

        List<String> texts = new ArrayList<>();
        // Starting at the decor view covers the whole window, not just the fragment's views.
        collectTexts(dashboard.get().getWindow().getDecorView(), texts);
        System.out.println("Screen: " + dashboard.get().getClass().getSimpleName() + " showing " + shown.getClass().getSimpleName());
        for (String text : texts) {
            System.out.println("  " + text);
        }
        assertTrue(texts.contains("Horoscope"));
    }

    /**
     * Pre-order, depth-first walk in child order. An invisible or gone view ends the walk for its
     * whole subtree, so hidden children are skipped with their parent. Buttons are TextViews, so
     * their labels are collected too.
     */
    private static void collectTexts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), out);
            }
        }
    }
}
