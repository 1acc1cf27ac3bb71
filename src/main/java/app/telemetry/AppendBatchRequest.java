package app.telemetry;

import androidx.activity.g_2;

import checks.Preconditions2;

import com.google.gson.annotations.SerializedName;

/**
 * Request body for one batch append, serialized as job_id and payload.
 */
public final class AppendBatchRequest {

    @SerializedName("job_id")
    public final String jobId;

    @SerializedName("payload")
    public final String payload;

    public AppendBatchRequest(String str, String str2) {
        // Both arguments are required. A null is rejected before any field is set, so hashCode can
        // dereference both.
        Preconditions2.checkParameterNotNull(str, "jobId");
        Preconditions2.checkParameterNotNull(str2, "payload");
        this.jobId = str;
        this.payload = str2;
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
        return Preconditions2.areEqual(this.jobId, appendBatchRequest.jobId) && Preconditions2.areEqual(this.payload, appendBatchRequest.payload);
    }

    @Override
    public int hashCode() {
        // Example: with a jobId hash of 2 and a payload hash of 5, the result is 2*31+5 = 67.
        return this.payload.hashCode() + (this.jobId.hashCode() * 31);
    }

    @Override
    public String toString() {
        StringBuilder a = g_2.a("AppendBatchRequest(jobId=");
        a.append(this.jobId);
        a.append(", payload=");
        a.append(this.payload);
        a.append(')');
        return a.toString();
    }
}
