/*
 * Calls the suspend function RetrofitAnalyticsApi.sendEvent from Java, passing a Continuation,
 * against a CollectorServer on a local address. The first test checks that the batch arrives with
 * its job_id, an unchanged payload and a matching checksum, and that the caller is resumed with a
 * Success. The second stops the server first so that every attempt fails, and checks that a
 * Failure arrives only after the back-off delays have passed. until advances Robolectric's
 * main-looper clock, so those delays pass without real waiting.
 */
package app.telemetry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;

import analytics.RetrofitAnalyticsApi;
import collector.CollectorServer;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import worker.WorkResult;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * HoneycombClient's requests as RetrofitAnalyticsApi sends them, and RetryingCallback's
 * retries before a failure is reported.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HoneycombClientTest {

    @Test
    public void batchReachesTheCollectorWithItsJsonChecksumAndEncoding() throws Exception {
        CollectorServer collector = CollectorServer.start();
        // The payload holds non-ASCII characters, so an exact match below shows the request
        // encoding keeps them intact.
        String payload = "[{\"event\":\"Widder \u2648 caf\u00e9\",\"n\":1}]";
        Outcome outcome = new Outcome();
        // The result is read from outcome.value once resumed, not from the call's return value.
        apiFor(collector).sendEvent("job-1", new AppendBatchRequest("job-1", payload), outcome);
        until(() -> outcome.value != null);
        collector.stop();
        assertTrue(outcome.value instanceof WorkResult.Success);
        assertEquals("job-1", ((WorkResult) outcome.value).getJobId());
        // The first request recorded on the batch path is the one this call sent.
        CollectorServer.Received received = collector.received(CollectorServer.BATCH_PATH).get(0);
        JsonObject body = JsonParser.parseString(received.json).getAsJsonObject();
        assertEquals("job-1", body.get("job_id").getAsString());
        assertEquals(payload, body.get("payload").getAsString());
        // The collector recomputes the checksum over the received body and compares it with the
        // one the request carried.
        assertTrue(received.checksumMatches());
    }

    @Test
    public void failureReachesTheCallerOnlyAfterRetriesWithBackOff() throws Exception {
        CollectorServer collector = CollectorServer.start();
        // Stopping right after start leaves a known address with nothing listening, so every
        // attempt fails.
        collector.stop(); // nothing answers at its address
        Outcome outcome = new Outcome();
        apiFor(collector).sendEvent("job-2", new AppendBatchRequest("job-2", "[]"), outcome);
        long start = SystemClock.uptimeMillis();
        until(() -> outcome.value != null);
        // Three retries, 2^n * 5000 ms plus one to five seconds each, come first.
        assertTrue(SystemClock.uptimeMillis() - start >= 73_000);
        assertTrue(outcome.value instanceof WorkResult.Failure);
        assertEquals("job-2", ((WorkResult) outcome.value).getJobId());
    }

    /** A client for the collector's address, built as HoneycombClient builds every client. */
    private static RetrofitAnalyticsApi apiFor(CollectorServer collector) {
        // baseUrl is static, so it is swapped only around the constructor and restored in finally,
        // leaving other tests the original address.
        String saved = HoneycombClient.baseUrl;
        HoneycombClient.baseUrl = collector.baseUrl();
        try {
            return new RetrofitAnalyticsApi(new HoneycombClient(), 0);
        } finally {
            HoneycombClient.baseUrl = saved;
        }
    }

    /** The suspend call's caller: keeps what it is resumed with. */
    private static final class Outcome implements Continuation<Object> {
        /**
         * Volatile because resumeWith may run on another thread than the one polling in until.
         */
        volatile Object value;

        @Override
        public CoroutineContext getContext() {
            // No dispatcher or job is supplied, so nothing in the context schedules the
            // resumption.
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
            value = result;
        }
    }

    /** Runs the main looper, a second of its clock a round, until done holds. */
    private static void until(BooleanSupplier done) throws InterruptedException {
        // At most 300 rounds, which is 300 s of looper clock and enough for the 73 s of back-off.
        // The 50 ms real sleep gives work off the main thread time to finish.
        for (int round = 0; round < 300 && !done.getAsBoolean(); round++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Thread.sleep(50);
        }
        // Fails the test if done still does not hold after the last round.
        assertTrue(done.getAsBoolean());
    }
}
