package eventstore

import analytics.AnalyticsSession
import com.valrodex.libs.analytics.implementation.room.BatchedEventDatabase
import session.SessionHolder

/**
 * The analytics event store under the name App builds it by: a SessionHolder.
 */
class EventStore(database: BatchedEventDatabase, session: AnalyticsSession) : SessionHolder(database, session)
