package analytics

import app.telemetry.AppInfo
import app.telemetry.AppendBatchRequest
import app.telemetry.CreateSessionRequest
import app.telemetry.DeviceLog
import app.telemetry.GeoLog
import app.telemetry.HoneycombSignal
import kotlinx.coroutines.sync.Mutex
import worker.WorkResult
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// The Kotlin side of the SDK's Java classes: the names and calls its Kotlin files use, handed on
// to the Java members (Java methods that take a Continuation are not suspend functions to Kotlin,
// and Java constructors take no named arguments).

/** The session's lock, which guards pendingEvents. */
internal val AnalyticsSession.mutex: Mutex
    get() = lock

/** Hands the pending events on as one batch (callers hold the mutex). */
internal fun AnalyticsSession.flushEvents() {
    AnalyticsSession.flushEvents(this, null)
}

suspend fun AnalyticsApi.sendBatch(request: CreateSessionRequest): WorkResult =
    suspendCoroutineUninterceptedOrReturn { sendBatch(request, it) }

suspend fun AnalyticsApi.sendEvent(jobId: String, request: AppendBatchRequest): WorkResult =
    suspendCoroutineUninterceptedOrReturn { sendEvent(jobId, request, it) }

suspend fun EventHandler.handle(signal: HoneycombSignal) {
    suspendCoroutineUninterceptedOrReturn<Any?> { handle(signal, it) }
}

internal fun EventParamsFactory.buildParams(
    baseBundle: android.os.Bundle,
    eventBundle: android.os.Bundle,
    extraBundle: android.os.Bundle,
): Map<String, Any> = buildParams(baseBundle, eventBundle, extraBundle)

internal fun CreateSessionRequest(
    sessionId: String,
    module: String,
    deviceLog: DeviceLog,
    geoLog: GeoLog,
    appInfo: AppInfo,
): CreateSessionRequest = app.telemetry.CreateSessionRequest(sessionId, module, deviceLog, geoLog, appInfo, null)

internal fun AppInfo(version: Int, versionName: String?, appName: String): AppInfo =
    app.telemetry.AppInfo(version, versionName, appName)

/** Arguments by position: browser, browserVersion, osVersion, advId, platform, dm, os. */
internal fun DeviceLog(
    carrier: String,
    memoryFree: Int,
    osVersion: Float,
    adId: String,
    os: String,
    model: String,
    osName: String,
): DeviceLog = app.telemetry.DeviceLog(carrier, memoryFree, osVersion, adId, os, model, osName)

internal fun GeoLog(timeZone: String, country: String): GeoLog = app.telemetry.GeoLog(timeZone, country)
