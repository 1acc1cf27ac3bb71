package jobs

import analytics.AnalyticsApi
import analytics.sendEvent
import app.telemetry.AppendBatchRequest
import com.valrodex.libs.analytics.implementation.room.BatchedEventRecord
import dao.BatchedEventDao
import worker.Job
import worker.WorkResult
import java.util.UUID

/**
 * Uploads one claimed batched_events row to the collector under its own job id. On success the row
 * is deleted; otherwise its retry count goes up and it is marked failed, so a later pass takes it
 * again. The result carries [id].
 */
class EventJob(
    private val record: BatchedEventRecord,
    private val dao: BatchedEventDao,
    private val api: AnalyticsApi,
) : Job {
    val id: String = UUID.randomUUID().toString()

    override suspend fun doJob(): WorkResult {
        val result = api.sendEvent(id, AppendBatchRequest(id, record.payload))
        if (result is WorkResult.Success) {
            dao.delete(record)
        } else {
            dao.incrementRetry(record.id, System.currentTimeMillis())
        }
        return result
    }
}
