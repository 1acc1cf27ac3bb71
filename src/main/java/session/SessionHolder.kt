package session

import analytics.AnalyticsSession
import com.valrodex.libs.analytics.implementation.room.BatchedEventDatabase
import com.valrodex.libs.analytics.implementation.room.SaveEventBatchJob
import kotlinx.coroutines.launch
import w9.h_2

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
                SaveEventBatchJob(database, h_2(), batch).doJob()
            }
        }
    }
}
