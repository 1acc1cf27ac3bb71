package repository

/** The analytics event store under the name EventSyncWork uses. */
typealias EventRepository = session.SessionHolder
