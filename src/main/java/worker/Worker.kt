package worker

/**
 * A free slot of WorkerManager's pool: holding one lets a job run, and it is handed back afterwards.
 */
class Worker
