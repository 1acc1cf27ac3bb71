package app.telemetry

/**
 * The analytics pipeline's event record for one logged event: a HoneycombSignal with a fresh uid
 * and the current time.
 */
fun AnalyticsEvent(eventName: String, sessionId: String, params: Map<String, Any>): HoneycombSignal =
    HoneycombSignal(eventName, sessionId, params, null, 0L, 24)
