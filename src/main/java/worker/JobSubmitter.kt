package worker

/** The bounded job pool under the name EventSyncWork uses. */
typealias JobSubmitter = WorkerManager
