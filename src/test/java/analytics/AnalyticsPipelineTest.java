package analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Looper;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import api.Analytics;
import app.telemetry.HoneycombClient;
import collector.CollectorServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.priredex.tarotreading.horoscope.ui.splash.SplashActivity;
import com.valrodex.libs.analytics.implementation.room.BatchedEventDatabase;
import eventstore.EventStore;
import settings.AnalyticsConstants;
import settings.AnalyticsPrefs;
import storage.LocalStore;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The analytics singleton App builds, from session start to the rows EventSyncWork (run by
 * WorkManager) uploads to the stand-in collector.
 */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsPipelineTest {
    private static CollectorServer collector;

    @BeforeClass
    public static void startCollector() throws Exception {
        collector = CollectorServer.start();
        pointAppAt(collector);
        AnalyticsImpl.instance = null; // each test's App builds its own singleton
    }

    @After
    public void tearDown() throws Exception {
        GlobalContext.INSTANCE.stop();
        until(() -> syncState() != WorkInfo.State.RUNNING);
        WorkManager.getInstance(RuntimeEnvironment.getApplication()).cancelAllWork();
        AnalyticsImpl.instance = null;
        collector.stop();
        collector = CollectorServer.start();
        pointAppAt(collector);
    }

    @AfterClass
    public static void stopCollector() {
        collector.stop();
    }

    /**
     * Points the app's collector client at the stand-in: the setting, and the client of the shared
     * RetrofitAnalyticsApi, which is built once per process (each test here has its own collector).
     */
    public static void pointAppAt(CollectorServer server) throws Exception {
        System.setProperty("honeycomb.collector.url", server.baseUrl());
        HoneycombClient.baseUrl = server.baseUrl();
        Field client = RetrofitAnalyticsApi.class.getField("retrofitClient");
        client.setAccessible(true);
        client.set(RetrofitAnalyticsApi.defaultInstance, new HoneycombClient());
    }

    @Test
    public void sessionThenBatchesStoredAndSynced() throws Exception {
        until(() -> !collector.received(CollectorServer.SESSION_PATH).isEmpty());
        String request = collector.received(CollectorServer.SESSION_PATH).get(0).json;
        assertEquals("com.priredex.tarotreading.horoscope", JsonParser.parseString(request).getAsJsonObject().get("module").getAsString());
        String sid = sessionId();

        // Three seconds without an event: the startup events land as one row.
        until(() -> batches().stream().anyMatch(b -> b.status == 0 && b.has("session_start", sid)));

        // Ten events reach the rows. The timer's reader flushes at ten, but the collector's reader
        // of the same queue only appends, so the ten may share a row with later events.
        Analytics analytics = AnalyticsImpl.instance;
        Set<String> ten = new HashSet<>();
        for (int i = 0; i < 10; i++) {
            analytics.logEvent("ev" + i, new Bundle());
            ten.add("ev" + i);
        }
        until(() -> names(batch -> batch.status >= 0).containsAll(ten));

        // A sync run uploads the rows: the collector holds them decoded back to the events, and
        // the rows are gone.
        until(() -> syncState().isFinished());
        analytics.logEvent("ev10", new Bundle());
        until(() -> uploaded("ev9") != null && stored("ev9") == null
                && batches().stream().noneMatch(b -> b.status >= 0 && b.has("session_start", sid)));
        assertTrue(names(batch -> batch.status < 0).containsAll(ten));
        assertEquals(sid, uploaded("ev9").events.get(0).getAsJsonObject().get("sid").getAsString());
        assertTrue(batches().stream().anyMatch(b -> b.status < 0 && b.has("session_start", sid)));
        until(() -> collector.received(CollectorServer.BATCH_PATH).stream().anyMatch(r -> r.json.contains("event_health_report_job")));
        collector.received(CollectorServer.BATCH_PATH).forEach(r -> assertTrue(r.checksumMatches()));
    }

    @Test
    public void eventsBeforeTheSessionAreDropped() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CountDownLatch sessionHeld = new CountDownLatch(1);
        AnalyticsPrefs prefs = new AnalyticsPrefs(app) {
            @Override
            public String getDeviceId() {
                try {
                    sessionHeld.await();
                } catch (InterruptedException e) {
                    throw new IllegalStateException(e);
                }
                return super.getDeviceId();
            }
        };
        AnalyticsImpl analytics = new AnalyticsImpl(app, new AnalyticsExpressionDsl(null),
                new SessionEventHandler(new EventStore(BatchedEventDatabase.instance, new AnalyticsSession())),
                RetrofitAnalyticsApi.defaultInstance, prefs, WorkManager.getInstance(app), new LocalStore(app));
        analytics.logEvent("early", new Bundle());
        sessionHeld.countDown();
        until(() -> collector.received(CollectorServer.SESSION_PATH).size() == 2);
        analytics.logEvent("late", new Bundle());
        until(() -> names(batch -> true).contains("late"));
        assertFalse(names(batch -> true).contains("early"));
    }

    @Test
    public void failingCollectorLeavesTheRowsFailedWithTheirRetryCount() throws Exception {
        collector.stop();
        until(() -> stored("session_start") != null);
        AnalyticsImpl.instance.logEvent("sync", new Bundle());
        // The run claims every row; each upload fails only after RetryingCallback's retries.
        until(() -> stored("session_start").status == 1);
        assertEquals(1, stored("session_start").retries);
    }

    @Test
    public void activityLifecycleIsLogged() throws Exception {
        until(() -> !collector.received(CollectorServer.SESSION_PATH).isEmpty());
        Robolectric.buildActivity(SplashActivity.class).setup();
        until(() -> activityScreens().keySet().containsAll(Set.of("activity_created", "activity_started", "activity_resumed")));
        activityScreens().values().forEach(screen -> assertEquals("ui.splash.SplashActivity", screen));
    }

    /** One batch: a batched_events row, or an upload the collector holds (status -1). */
    private static final class Batch {
        final int status;
        final int retries;
        final JsonArray events;

        Batch(int status, int retries, String payload) {
            this.status = status;
            this.retries = retries;
            this.events = JsonParser.parseString(payload).getAsJsonArray();
        }

        boolean has(String name, String sid) {
            for (JsonElement event : events) {
                JsonObject fields = event.getAsJsonObject();
                if (fields.get("event").getAsString().equals(name) && fields.get("sid").getAsString().equals(sid)) {
                    return true;
                }
            }
            return false;
        }

        Set<String> names() {
            Set<String> names = new HashSet<>();
            events.forEach(event -> names.add(event.getAsJsonObject().get("event").getAsString()));
            return names;
        }
    }

    /** Every batch: the stored rows, then the uploads the collector holds. */
    private static List<Batch> batches() {
        List<Batch> batches = new ArrayList<>();
        try (Cursor rows = BatchedEventDatabase.instance.getOpenHelper().getReadableDatabase()
                .query("SELECT status, retry_count, payload FROM batched_events")) {
            while (rows.moveToNext()) {
                batches.add(new Batch(rows.getInt(0), rows.getInt(1), rows.getString(2)));
            }
        }
        for (CollectorServer.Received upload : collector.received(CollectorServer.BATCH_PATH)) {
            String payload = JsonParser.parseString(upload.json).getAsJsonObject().get("payload").getAsString();
            if (payload.startsWith("[")) { // not a health report
                batches.add(new Batch(-1, 0, payload));
            }
        }
        return batches;
    }

    /** The event names in the batches of one kind. */
    private static Set<String> names(Predicate<Batch> kind) {
        Set<String> names = new HashSet<>();
        batches().stream().filter(kind).forEach(batch -> names.addAll(batch.names()));
        return names;
    }

    private static Batch stored(String event) {
        return first(event, batch -> batch.status >= 0);
    }

    private static Batch uploaded(String event) {
        return first(event, batch -> batch.status < 0);
    }

    private static Batch first(String event, Predicate<Batch> kind) {
        return batches().stream().filter(b -> kind.test(b) && b.names().contains(event)).findFirst().orElse(null);
    }

    /** The session id of the test's singleton, from its session request. */
    private static String sessionId() {
        String request = collector.received(CollectorServer.SESSION_PATH).get(0).json;
        return JsonParser.parseString(request).getAsJsonObject().get("session_id").getAsString();
    }

    /** The activity events of the test's session, stored or uploaded, with their screen_class. */
    private static Map<String, String> activityScreens() {
        Map<String, String> screens = new HashMap<>();
        for (Batch batch : batches()) {
            for (JsonElement element : batch.events) {
                JsonObject event = element.getAsJsonObject();
                String name = event.get("event").getAsString();
                if (name.startsWith("activity_") && event.get("sid").getAsString().equals(sessionId())) {
                    screens.put(name, event.getAsJsonObject("params").getAsJsonObject("ep").get("screen_class").getAsString());
                }
            }
        }
        return screens;
    }

    private static WorkInfo.State syncState() {
        try {
            WorkInfo info = WorkManager.getInstance(RuntimeEnvironment.getApplication())
                    .getWorkInfoById(AnalyticsConstants.WORKER_MAN_UNIQUE_SYNC_JOB_UUID).get();
            return info == null ? WorkInfo.State.SUCCEEDED : info.getState();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper, a second of its clock a round, until done holds (about 30 s at most). */
    private static void until(BooleanSupplier done) throws InterruptedException {
        for (int round = 0; round < 300 && !done.getAsBoolean(); round++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Thread.sleep(100);
        }
        assertTrue(done.getAsBoolean());
        // What the last step posted to the main thread (WorkManager's completion listeners) runs too.
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
