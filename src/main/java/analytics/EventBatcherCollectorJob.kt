package analytics

import kotlinx.coroutines.flow.receiveAsFlow

class EventBatcherCollectorJob(private val batcher: AnalyticsSession) {
    suspend fun run() {
        // Appends every received event under the mutex and never flushes; it ends only once
        // sendQueue is closed.
        batcher.sendQueue.receiveAsFlow().collect(EventChannelCollector(batcher))
    }
}
