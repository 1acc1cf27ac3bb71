/*
 * Wraps one signal as a suspend block that takes a CoroutineScope and ignores it. Invoking it
 * sends the signal to the session's sendQueue and suspends until the channel accepts it.
 */
package analytics

import app.telemetry.HoneycombSignal
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class AddEventJob(
    private val batcher: AnalyticsSession,
    private val event: HoneycombSignal
) : suspend (CoroutineScope) -> Unit {
    /** As SessionEventHandler launches it: the continuation argument is unused. */
    constructor(batcher: AnalyticsSession, event: HoneycombSignal, continuation: Continuation<*>?) : this(batcher, event)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        batcher.sendQueue.send(event)
    }
}
