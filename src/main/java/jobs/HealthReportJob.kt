package jobs

import analytics.AnalyticsApi
import analytics.sendEvent
import app.telemetry.AppendBatchRequest
import com.google.gson.Gson
import worker.Job
import worker.WorkResult

/**
 * Reports to the collector how long one job took and how it ended. It is sent under the job id
 * [JOB_ID], whose results EventSyncWork does not report on again.
 */
class HealthReportJob(
    private val api: AnalyticsApi,
    private val uuid: String,
    private val totalTime: Long,
    private val jobResult: WorkResult,
) : Job {
    override suspend fun doJob(): WorkResult {
        val report = mapOf(
            "job_id" to uuid,
            "total_time" to totalTime,
            "result" to if (jobResult is WorkResult.Success) "success" else "failure",
        )
        return api.sendEvent(JOB_ID, AppendBatchRequest(JOB_ID, Gson().toJson(report)))
    }

    companion object {
        const val JOB_ID = "event_health_report_job"
    }
}
