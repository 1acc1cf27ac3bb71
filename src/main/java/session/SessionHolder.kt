package session

import analytics.AnalyticsSession
import com.valrodex.libs.analytics.implementation.room.BatchedEventDatabase
import com.google.gson.Gson
import com.valrodex.libs.analytics.implementation.room.SaveEventBatchJob
import kotlinx.coroutines.launch

/**
 * The analytics event store: the batched_events database and the live session. Every batch the
 * session emits is saved as one row (SaveEventBatchJob), where EventSyncWork picks it up.
 * App builds it as EventStore; EventSyncWork calls it EventRepository.
 */
open class SessionHolder(
    @JvmField val database: BatchedEventDatabase,
    @JvmField val session: AnalyticsSession,
) {
    init {
        session.scope.launch {
            session.eventFlow.collect { batch ->
                SaveEventBatchJob(database, Gson(), batch).doJob()
            }
        }
    }
}
