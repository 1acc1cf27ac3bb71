package analytics

import app.telemetry.HoneycombSignal
import kotlinx.coroutines.selects.select
import kotlinx.coroutines.sync.withLock

class EventBatcherTimerJob(
    private val batcher: AnalyticsSession,
    private val interval: Long
) {
    suspend fun run() {
        // Both branches return true, so this loops forever. The timeout restarts after each
        // received event.
        while (select {
                batcher.sendQueue.onReceive { event -> appendEvent(event) }
                onTimeout(interval) { flushEventsLocked() }
            });
    }

    private suspend fun appendEvent(event: HoneycombSignal): Boolean {
        batcher.mutex.withLock {
            batcher.pendingEvents.add(event)
            // A flush happens as soon as the pending count reaches batchSize.
            if (batcher.pendingEvents.size >= batcher.batchSize) {
                batcher.flushEvents()
            }
        }
        return true
    }

    private suspend fun flushEventsLocked(): Boolean {
        batcher.mutex.withLock {
            batcher.flushEvents()
        }
        return true
    }
}
