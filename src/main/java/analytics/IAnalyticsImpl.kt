/*
 * Implements Analytics by stamping each event with a session id and merged parameters, handing it
 * to an event handler on an IO coroutine scope, and scheduling a one-time WorkManager sync job.
 * Construction launches initSession in the background, which builds a session request, stores
 * sessionId, registers an activity lifecycle tracker whose callbacks route back into logEvent,
 * logs session_start and possibly first_open, then sends the request through the network
 * repository. logEvent drops events until sessionId is assigned, so events logged before session
 * setup finishes are lost.
 */
package analytics

import android.app.Application
import android.os.Bundle
import android.util.Log
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.setId
import api.Analytics
import app.telemetry.AnalyticsEvent
import com.valrodex.libs.analytics.implementation.scheduled_reader.EventSyncWork
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import settings.AnalyticsConstants
import settings.AnalyticsPrefs
import setup.AnalyticsConfig
import worker.WorkResult as SyncResult

class AnalyticsImpl(
    private val application: Application,
    private val paramBuilder: EventParamsFactory,
    private val eventRepository: EventHandler,
    private val networkRepository: AnalyticsApi,
    private val prefs: AnalyticsPrefs,
    private val workManager: WorkManager,
    config: AnalyticsConfig,
) : Analytics {
    private val scope = CoroutineScope(Dispatchers.IO)
    /**
     * Screen events from the tracker go through logEvent, so they pass the same session check and
     * can start the sync job like external calls.
     */
    private val lifecycleTracker =
        ActivityScreenTracker { key: String, bundle: Bundle ->
            this@AnalyticsImpl.logEvent(key, bundle)
        }

    /**
     * Assigned only in initSession; reading it earlier throws, which is why logEvent checks
     * isInitialized first.
     */
    private lateinit var sessionId: String
    /**
     * Declared nullable but starts non-null; logEventInternal substitutes an empty Bundle for
     * either field when it is null.
     */
    private var baseParams: Bundle? = Bundle()
    private var extraParams: Bundle? = Bundle()

    /**
     * Built once with a fixed id so getWorkInfoById can find its state; the same request object is
     * passed on every enqueue.
     */
    private val syncRequest =
        OneTimeWorkRequestBuilder<EventSyncWork>()
            .setId(AnalyticsConstants.WORKER_MAN_UNIQUE_SYNC_JOB_UUID)
            .build()

    /**
     * Setup is asynchronous, so a logEvent call made right after construction usually finds
     * sessionId unset and is discarded.
     */
    init {
        scope.launch {
            initSession()
        }
    }

    override fun logEvent(event: String, bundle: Bundle) {
        if (!::sessionId.isInitialized) {
            Log.e(
                "HCMB_LOGGER",
                "Wait for SDK to initialize before sending events.",
            )
            return
        }

        logEventInternal(
            event = event,
            bundle = bundle,
        )

        // Start the sync job unless it is already queued or running
        val workState =
            workManager.getWorkInfoById(AnalyticsConstants.WORKER_MAN_UNIQUE_SYNC_JOB_UUID)
                .get()
                ?.state
        // A null state means no work with that id is known; a finished state means a new run is
        // needed, and KEEP leaves any pending unique work in place.
        if (workState == null || workState.isFinished()) {
            workManager.beginUniqueWork(
                "483eec74-29f4-11ee-be56-0242ac120002",
                ExistingWorkPolicy.KEEP,
                listOf(syncRequest),
            ).enqueue()
        }
    }

    private fun logEventInternal(
        event: String,
        bundle: Bundle,
    ) {
        // Parameters are built on the caller's thread, while only the handler call moves onto the
        // IO scope.
        paramBuilder.buildParams(
            baseBundle = baseParams ?: Bundle(),
            eventBundle = bundle,
            extraBundle = extraParams ?: Bundle(),
        ).let { eventParams ->
            scope.launch {
                eventRepository.handle(
                    AnalyticsEvent(
                        eventName = event,
                        sessionId = sessionId,
                        params = eventParams,
                    ),
                )
            }
        }
    }

    /**
     * sessionId is set before the tracker is registered and before any logEventInternal call,
     * since both read it; events logged here skip the sync scheduling in logEvent.
     */
    private suspend fun initSession() {
        val context = application.applicationContext
        val request = context.getCreateSessionRequest(true, prefs)
        sessionId = request.sessionId
        application.registerActivityLifecycleCallbacks(lifecycleTracker)

        Bundle().apply {
            putLong("at", System.currentTimeMillis())
        }.let { bundle ->
            logEventInternal(
                event = "session_start",
                bundle = bundle,
            )
        }

        if (prefs.isFirstOpen()) {
            Bundle().apply {
                putLong("at", System.currentTimeMillis())
            }.let { bundle ->
                logEventInternal(
                    event = "first_open",
                    bundle = bundle,
                )
            }
            // Clearing the flag after logging keeps first_open to a single occurrence across later
            // sessions.
            prefs.setFirstOpen(false)
        }

        // A failed send only logs an error; sessionId stays set, so events keep being accepted.
        when (networkRepository.sendBatch(request)) {
            is SyncResult.Failure -> {
                Log.e("HCMB_LOGGER", "Error while initializing session")
            }

            is SyncResult.Success -> {
                Unit
            }
        }
    }

    companion object {
        @JvmField
        internal var instance: Analytics? = null

        /** Runs [owner]'s session start; InitSessionContinuation resumes through this. */
        @JvmStatic
        suspend fun initSession(owner: AnalyticsImpl) = owner.initSession()
    }
}
