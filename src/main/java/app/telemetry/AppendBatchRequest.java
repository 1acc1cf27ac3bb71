/*
 * Gson body pairing a job_id with a payload string, both required non-null, with value equality
 * and a 31-based hash over the two.
 */
package app.telemetry;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class AppendBatchRequest {

    @SerializedName("job_id")
    public final String jobId;

    @SerializedName("payload")
    public final String payload;

    public AppendBatchRequest(String jobId, String payload) {
        // Both arguments are checked before assignment, so a request never holds a null field and
        // hashCode can dereference both.
        Intrinsics.checkNotNullParameter(jobId, "jobId");
        Intrinsics.checkNotNullParameter(payload, "payload");
        this.jobId = jobId;
        this.payload = payload;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppendBatchRequest)) {
            return false;
        }
        AppendBatchRequest appendBatchRequest = (AppendBatchRequest) obj;
        return Intrinsics.areEqual(this.jobId, appendBatchRequest.jobId) && Intrinsics.areEqual(this.payload, appendBatchRequest.payload);
    }

    @Override
    public int hashCode() {
        // jobId "a" and payload "b" give 97*31 + 98 = 3105.
        return this.payload.hashCode() + (this.jobId.hashCode() * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("AppendBatchRequest(jobId=");
        sb.append(this.jobId);
        sb.append(", payload=");
        sb.append(this.payload);
        sb.append(')');
        return sb.toString();
    }
}
