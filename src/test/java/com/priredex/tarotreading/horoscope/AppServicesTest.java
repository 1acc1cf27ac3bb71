/*
 * Runs the app's service integrations under Robolectric, mostly through DashboardActivity, and
 * fetches app objects from the Koin graph with get. It covers the in-app review flow and its
 * failure flag, and push messages turned into notifications, with new push tokens stored in
 * Adjust's preferences. It also covers the process-wide connectivity callbacks that drive the home
 * screen's adUnlocked flag and the app-open ad manager, a banner unit set by remote config, and
 * the custom banner event's attempts over a comma-separated id list. The @Before resets
 * ProcessLifecycleOwner's counters, so each test starts from a process with no started activity.
 */
package com.priredex.tarotreading.horoscope;

import static com.priredex.tarotreading.horoscope.HomeScreenTest.shown;
import static com.priredex.tarotreading.horoscope.TarotTest.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.adjust.sdk.SharedPreferencesManager;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationBannerAd;
import com.google.android.gms.ads.mediation.MediationBannerAdCallback;
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.priredex.tarotreading.horoscope.ads.AppOpenManager;
import com.priredex.tarotreading.horoscope.ads.customevents.AdMobCustomEvent;
import com.priredex.tarotreading.horoscope.firebase.notification.NotificationBroadcast;
import com.priredex.tarotreading.horoscope.firebase.notification.NotificationService;
import com.priredex.tarotreading.horoscope.ui.dashboard.activity.DashboardActivity;
import com.priredex.tarotreading.horoscope.ui.options.OptionsFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.parameter.DefinitionParametersKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetwork;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import ads.AppOpenLoadCallback;
import app.util.InAppReviewHelper;
import app.util.ReviewFlowListener;

/** In-app review, push messages, connectivity and ads, as the app starts them. */
@RunWith(RobolectricTestRunner.class)
public class AppServicesTest extends AppTestBase {

    /**
     * ProcessLifecycleOwner is one per process, but Robolectric keeps it from test to test while
     * earlier tests leave their activities started: count from a new process's zero.
     */
    @Before
    public void newProcessCounts() throws ReflectiveOperationException {
        // Android creates the manifest's providers when the process starts; Robolectric creates
        // them on first use. lifecycle-process's provider starts ProcessLifecycleOwner.
        RuntimeEnvironment.getApplication().getContentResolver()
                .getType(Uri.parse("content://com.priredex.tarotreading.horoscope.lifecycle-process"));
        // These private fields hold the started and resumed counts and whether pause and stop were
        // sent. Counters go to 0 and both flags to true, the state of a process with nothing in
        // the foreground.
        for (String name : new String[] {"mStartedCounter", "mResumedCounter", "mPauseSent", "mStopSent"}) {
            Field field = ProcessLifecycleOwner.class.getDeclaredField(name);
            field.setAccessible(true);
            // The (Object) casts make both branches Object, so 0 is boxed to Integer and true to
            // Boolean for Field.set.
            field.set(ProcessLifecycleOwner.get(), name.endsWith("Counter") ? (Object) 0 : (Object) true);
        }
    }

    @Test
    public void theReviewFlowEndsThroughTheStandInAndAFailedRequestIsMarked() {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        InAppReviewHelper review = get(InAppReviewHelper.class, dashboard);
        // startReviewFlow sets inProgress at once; idling lets the request finish, after which
        // neither flag is set.
        review.startReviewFlow(); // the dashboard recorded the first launch: this one asks
        assertTrue(review.inProgress);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(review.inProgress || review.failed);

        // A review info with a card starts the review activity; its end clears inProgress.
        review.inProgress = true;
        // The card is an immutable PendingIntent; the checks below show it is forwarded unchanged
        // in the flow's confirmation_intent extra.
        PendingIntent card = PendingIntent.getActivity(dashboard, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE);
        new ReviewFlowListener(review, 0).onComplete(Tasks.forResult(new ReviewInfo(card)));
        Intent flow = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(PlayCoreDialogWrapperActivity.class.getName(), flow.getComponent().getClassName());
        assertEquals(card, flow.getParcelableExtra("confirmation_intent"));
        assertTrue(flow.hasExtra("window_flags"));
        shadowOf(Looper.getMainLooper()).idle();
        // Launching the flow activity does not end the review; inProgress stays true until the
        // wrapper activity is created below.
        assertTrue(review.inProgress);
        Robolectric.buildActivity(PlayCoreDialogWrapperActivity.class, flow).create();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(review.inProgress || review.failed);

        review.inProgress = true;
        // A failed request sets failed and clears inProgress at once, without the looper being
        // idled.
        new ReviewFlowListener(review, 0).onComplete(Tasks.forException(new IllegalStateException("no store")));
        assertTrue(review.failed);
        assertFalse(review.inProgress);
    }

    @Test
    public void aPushMessageBecomesANotificationAndANewTokenGoesToAdjust() throws PendingIntent.CanceledException {
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        Notification shown = push(notifications);
        assertEquals("50", shown.getChannelId());
        assertEquals(app.getString(R.string.channel_name_generic), notifications.getNotificationChannel("50").getName());
        assertEquals(R.drawable.ic_notification, shown.getSmallIcon().getResId());
        assertEquals("Full moon", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Your reading is ready", shown.extras.getString(Notification.EXTRA_TEXT));
        // With no activity started, tapping the notification opens DashboardActivity.
        assertTrue(shadowOf(shown.contentIntent).isActivity());
        assertEquals(DashboardActivity.class.getName(), shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());

        // While the app is started a tap only clears the notification, through NotificationBroadcast.
        Robolectric.buildActivity(DashboardActivity.class).setup();
        Notification whileStarted = push(notifications);
        assertTrue(shadowOf(whileStarted.contentIntent).isBroadcast());
        assertEquals(NotificationBroadcast.class.getName(), shadowOf(whileStarted.contentIntent).getSavedIntent().getComponent().getClassName());
        // Each tap carries its own notification's id: tapping the first of two clears only the first.
        Notification second = push(notifications);
        // Sending the first tap's intent reaches NotificationBroadcast; idling runs it, and only
        // that notification is removed.
        whileStarted.contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        List<Notification> left = shadowOf(notifications).getAllNotifications();
        assertFalse(left.contains(whileStarted));
        assertTrue(left.contains(second));

        Intent newToken = new Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).putExtra("token", "token-1");
        // The token arrives as a new-token intent through startCommand, and is stored as the push
        // token in Adjust's default preferences.
        Robolectric.buildService(NotificationService.class, newToken).create().startCommand(0, 1);
        assertEquals("token-1", SharedPreferencesManager.getDefaultInstance(app).getPushToken());
    }

    @Test
    public void theForegroundProcessFollowsTheConnectionAndAsksForAnAppOpenAd() throws InterruptedException {
        ActivityController<DashboardActivity> controller = Robolectric.buildActivity(DashboardActivity.class).setup();
        OptionsFragment home = (OptionsFragment) shown(controller.get());
        // setup started the dashboard, so the process is at least STARTED; the network callbacks
        // exist while started and are gone after the stop below.
        assertTrue(ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED));
        ConnectivityManager connectivity = controller.get().getSystemService(ConnectivityManager.class);
        // (NetworkUtility is one per process too; earlier tests' ones, kept with it, also register.)
        Set<ConnectivityManager.NetworkCallback> callbacks = shadowOf(connectivity).getNetworkCallbacks();
        assertFalse(callbacks.isEmpty());
        // The system calls back on its own thread. Losing one of two networks leaves the app online.
        Network wifi = ShadowNetwork.newInstance(1);
        Network cellular = ShadowNetwork.newInstance(2);
        onSystemThread(() -> callbacks.forEach(callback -> callback.onLost(wifi)));
        // Losing a network that was never reported available leaves adUnlocked false.
        assertFalse(home.adUnlocked.getValue());
        onSystemThread(() -> callbacks.forEach(callback -> callback.onAvailable(wifi)));
        assertTrue(home.adUnlocked.getValue());
        onSystemThread(() -> callbacks.forEach(callback -> callback.onAvailable(cellular)));
        onSystemThread(() -> callbacks.forEach(callback -> callback.onLost(wifi)));
        // Availability is tracked per network: losing wifi while cellular remains keeps adUnlocked
        // true, and losing the last network turns it false.
        assertTrue(home.adUnlocked.getValue());
        onSystemThread(() -> callbacks.forEach(callback -> callback.onLost(cellular)));
        assertFalse(home.adUnlocked.getValue());

        // AppOpenManager, made with the graph, asked for an app-open ad (the stand-in: no fill).
        assertSame(controller.get(), get(AppOpenManager.class, null).currentActivity);
        // The log line shows a load was attempted at start and reported a failure.
        assertTrue(ShadowLog.getLogsForTag("AppOpenManager").stream().anyMatch(log -> log.msg.startsWith("App open ad failed to load")));

        controller.pause().stop();
        // ProcessLifecycleOwner reports the stop only after a short delay, so the clock is moved
        // on a second before CREATED is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(Lifecycle.State.CREATED, ProcessLifecycleOwner.get().getLifecycle().getCurrentState());
        // Leaving the foreground unregisters every network callback.
        assertTrue(shadowOf(connectivity).getNetworkCallbacks().isEmpty());

        // With an ad loaded and the started flag set, the next foreground start shows the ad.
        AppOpenManager manager = get(AppOpenManager.class, null);
        List<Activity> shownOver = new ArrayList<>();
        // onAdLoaded hands the ad to the manager; the anonymous ad records each activity it is
        // shown over.
        new AppOpenLoadCallback(manager).onAdLoaded(new AppOpenAd() {
            @Override
            public void show(Activity activity) {
                shownOver.add(activity);
            }
        });
        manager.isStarted = true;
        controller.start();
        // With an ad held and isStarted set, returning to the foreground shows the ad once, over
        // that activity.
        assertEquals(List.of(controller.get()), shownOver);
    }

    @Test
    public void theBannerTakesTheExperimentalUnitWhenRemoteConfigSetsOne() throws Exception {
        // The remote-config value is set before the dashboard is built, so the banner can read it
        // during setup.
        HomeScreenTest.activate("experimental_banner_unit", "ca-app-pub-0000000000000000/1111111111");
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        // Waits for the home fragment, then idles so the banner view is attached before it is
        // read.
        settle(() -> shown(dashboard) instanceof OptionsFragment);
        OptionsFragment home = (OptionsFragment) shown(dashboard);
        shadowOf(Looper.getMainLooper()).idle();
        // The banner's first child carries the unit from remote config.
        assertEquals("ca-app-pub-0000000000000000/1111111111", HomeScreenTest.unitOf(home.getBinding().adView.getChildAt(0)));
    }

    @Test
    @Config(application = Application.class)
    public void theCustomEventTriesEveryIdOfAListBeforeFailing() {
        assertEquals(1, attemptsUntilFailure("unit-a"));
        // One id fails after one attempt, and three ids take three, one per id, before failure is
        // reported.
        assertEquals(3, attemptsUntilFailure("unit-a,unit-b,unit-c"));
    }

    /** Asks the custom event for a banner and counts the no-fill answers until it reports failure. */
    private static int attemptsUntilFailure(String parameter) {
        Bundle server = new Bundle();
        // The custom event reads its ids from the "parameter" server value, comma-separated.
        server.putString("parameter", parameter);
        List<String> failures = new ArrayList<>();
        new AdMobCustomEvent().loadBannerAd(new MediationBannerAdConfiguration(RuntimeEnvironment.getApplication(), server, AdSize.BANNER),
                new MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback>() {
                    @Override
                    public MediationBannerAdCallback onSuccess(MediationBannerAd ad) {
                        // Every request here gets no fill, so a success means something went
                        // wrong.
                        throw new AssertionError("the ad stand-in never fills");
                    }

                    @Override
                    public void onFailure(String error) {
                        failures.add(error);
                    }
                });
        int attempts = 0;
        // Runs main-looper tasks one at a time until the failure arrives, counting them; this
        // gives 1 for a single id and 3 for three ids.
        while (failures.isEmpty()) {
            shadowOf(Looper.getMainLooper()).runOneTask();
            attempts++;
        }
        shadowOf(Looper.getMainLooper()).idle();
        // Draining the remaining tasks shows the failure is reported once, not once per id.
        assertEquals(1, failures.size());
        return attempts;
    }

    /** Runs a connectivity callback on a thread of its own, then what it posted to the main thread. */
    private static void onSystemThread(Runnable callback) throws InterruptedException {
        // The callback runs off the main thread, as the platform's would; join waits for it, then
        // idle runs what it posted, so the next assert sees the outcome.
        Thread thread = new Thread(callback);
        thread.start();
        thread.join();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Notification push(NotificationManager notifications) {
        // A snapshot taken before the push, so the single new notification can be found by
        // difference.
        List<Notification> posted = new ArrayList<>(shadowOf(notifications).getAllNotifications());
        // gcm.n.title and gcm.n.body are the keys Firebase Cloud Messaging uses for a
        // notification's title and body in its intents.
        Intent message = new Intent().putExtra("gcm.n.title", "Full moon").putExtra("gcm.n.body", "Your reading is ready");
        Robolectric.buildService(NotificationService.class, message).create().startCommand(0, 1);
        List<Notification> now = new ArrayList<>(shadowOf(notifications).getAllNotifications());
        now.removeAll(posted);
        assertEquals(1, now.size());
        return now.get(0);
    }

    private static <T> T get(Class<T> type, Object parameter) {
        // Looks the type up in Koin's global container; a non-null parameter is passed as the
        // definition's parameters, and null means none.
        Koin koin = GlobalContext.INSTANCE.get();
        return koin.get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(type), null,
                parameter == null ? null : () -> DefinitionParametersKt.parametersOf(parameter));
    }
}
