package analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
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

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;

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
 * J16: the analytics singleton App builds, from session start to the rows EventSyncWork (run by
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
     * Points the app's collector client at the stand-in: the setting, and the shared
     * RetrofitAnalyticsApi client in case an earlier test class built it for another address.
     */
    public static void pointAppAt(CollectorServer server) throws Exception {
        System.setProperty("honeycomb.collector.url", server.baseUrl());
        HoneycombClient.baseUrl = server.baseUrl();
        java.lang.reflect.Field client = RetrofitAnalyticsApi.class.getField("retrofitClient");
        client.setAccessible(true);
        client.set(RetrofitAnalyticsApi.defaultInstance, new HoneycombClient());
    }

    @Test
    public void sessionThenBatchesStoredAndSynced() throws Exception {
        until(() -> !collector.received(CollectorServer.SESSION_PATH).isEmpty());
        JsonObject session = JsonParser.parseString(collector.received(CollectorServer.SESSION_PATH).get(0).json).getAsJsonObject();
        assertEquals("com.priredex.tarotreading.horoscope", session.get("module").getAsString());
        String sid = session.get("session_id").getAsString();

        // Three seconds without an event: the startup events land as one row.
        until(() -> stored("session_start") != null);
        Batch startup = stored("session_start");
        assertEquals(0, startup.status);
        assertEquals(sid, startup.events.get(0).getAsJsonObject().get("sid").getAsString());

        // Ten events make one batch, one row.
        Analytics analytics = AnalyticsImpl.instance;
        Set<String> ten = new HashSet<>();
        for (int i = 0; i < 10; i++) {
            analytics.logEvent("ev" + i, new Bundle());
            ten.add("ev" + i);
        }
        until(() -> stored("ev9") != null || uploaded("ev9") != null);
        assertEquals(ten, (stored("ev9") != null ? stored("ev9") : uploaded("ev9")).names());

        // A sync run uploads the rows: the collector holds them decoded back to the events, and
        // the rows are gone.
        until(() -> syncState().isFinished());
        analytics.logEvent("ev10", new Bundle());
        until(() -> uploaded("ev9") != null && stored("ev9") == null && stored("session_start") == null);
        assertEquals(ten, uploaded("ev9").names());
        assertEquals(sid, uploaded("ev9").events.get(0).getAsJsonObject().get("sid").getAsString());
        assertNotNull(uploaded("session_start"));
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
        until(() -> stored("late") != null || uploaded("late") != null);
        assertNull(stored("early"));
        assertNull(uploaded("early"));
    }

    @Test
    public void failingCollectorLeavesTheRowFailedWithItsRetryCount() throws Exception {
        until(() -> !collector.received(CollectorServer.SESSION_PATH).isEmpty());
        collector.stop();
        AnalyticsImpl.instance.logEvent("lost", new Bundle());
        until(() -> stored("lost") != null);
        AnalyticsImpl.instance.logEvent("resend", new Bundle());
        // Each upload fails only after RetryingCallback's retries; then the row is marked failed.
        until(() -> stored("lost").status == 1);
        assertEquals(1, stored("lost").retries);
    }

    @Test
    public void activityLifecycleIsLogged() throws Exception {
        until(() -> !collector.received(CollectorServer.SESSION_PATH).isEmpty());
        Robolectric.buildActivity(SplashActivity.class).setup();
        until(() -> stored("activity_resumed") != null || uploaded("activity_resumed") != null);
        Batch batch = stored("activity_resumed") != null ? stored("activity_resumed") : uploaded("activity_resumed");
        assertTrue(batch.names().containsAll(Set.of("activity_created", "activity_started", "activity_resumed")));
        for (JsonElement event : batch.events) {
            assertEquals("ui.splash.SplashActivity", event.getAsJsonObject().getAsJsonObject("params")
                    .getAsJsonObject("ep").get("screen_class").getAsString());
        }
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

        Set<String> names() {
            Set<String> names = new HashSet<>();
            events.forEach(event -> names.add(event.getAsJsonObject().get("event").getAsString()));
            return names;
        }
    }

    /** The stored row whose batch holds event, or null. */
    private static Batch stored(String event) {
        try (Cursor rows = BatchedEventDatabase.instance.getOpenHelper().getReadableDatabase()
                .query("SELECT status, retry_count, payload FROM batched_events")) {
            while (rows.moveToNext()) {
                Batch batch = new Batch(rows.getInt(0), rows.getInt(1), rows.getString(2));
                if (batch.names().contains(event)) {
                    return batch;
                }
            }
        }
        return null;
    }

    /** The uploaded batch holding event, or null. */
    private static Batch uploaded(String event) {
        for (CollectorServer.Received upload : collector.received(CollectorServer.BATCH_PATH)) {
            String payload = JsonParser.parseString(upload.json).getAsJsonObject().get("payload").getAsString();
            if (payload.startsWith("[") && new Batch(-1, 0, payload).names().contains(event)) {
                return new Batch(-1, 0, payload);
            }
        }
        return null;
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
        if (!done.getAsBoolean()) Thread.getAllStackTraces().forEach((t, st) -> { System.out.println("THREAD " + t.getName() + " " + t.getState()); for (StackTraceElement e : st) System.out.println("    " + e); });
        assertTrue(done.getAsBoolean());
    }
}
