/*
 * Appends each collected signal to the session's pendingEvents while holding the session mutex, so
 * appends never overlap the locked appends and flushes in EventBatcherTimerJob.
 */
package analytics

import app.telemetry.HoneycombSignal
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock

class EventChannelCollector(private val batcher: AnalyticsSession) :
    FlowCollector<HoneycombSignal> {
    override suspend fun emit(value: HoneycombSignal) {
        batcher.mutex.withLock {
            batcher.pendingEvents.add(value)
        }
    }
}
