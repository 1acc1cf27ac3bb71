package app.telemetry;

import androidx.activity.g_2;

import checks.Preconditions2;

import hashing.HashCodes;

import markers.ConstructorMarker;

import com.google.gson.annotations.SerializedName;

/**
 * Request body that opens a session. It nests the app, device and geo records under the keys app,
 * device and geo.
 */
public final class CreateSessionRequest {

    @SerializedName("app")
    public final AppInfo appInfo;

    @SerializedName("device")
    public final DeviceLog deviceLog;

    @SerializedName("geo")
    public final GeoLog geoLog;

    @SerializedName("module")
    public final String module;

    @SerializedName("session_id")
    public final String sessionId;

    /**
     * The marker is not stored and nothing is null-checked here. hashCode dereferences sessionId,
     * deviceLog, geoLog and appInfo, so those four must be non-null before hashing.
     */
    public CreateSessionRequest(String str, String str2, DeviceLog deviceLog2, GeoLog geoLog2, AppInfo appInfo2, ConstructorMarker marker) {
        this.sessionId = str;
        this.module = str2;
        this.deviceLog = deviceLog2;
        this.geoLog = geoLog2;
        this.appInfo = appInfo2;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreateSessionRequest)) {
            return false;
        }
        CreateSessionRequest createSessionRequest = (CreateSessionRequest) obj;
        return Preconditions2.areEqual(this.sessionId, createSessionRequest.sessionId) && Preconditions2.areEqual(this.module, createSessionRequest.module) && Preconditions2.areEqual(this.deviceLog, createSessionRequest.deviceLog) && Preconditions2.areEqual(this.geoLog, createSessionRequest.geoLog) && Preconditions2.areEqual(this.appInfo, createSessionRequest.appInfo);
    }

    @Override
    public int hashCode() {
        // Fields fold in the same order equals compares them: sessionId, module, deviceLog,
        // geoLog, appInfo. Each step multiplies by 31.
        return this.appInfo.hashCode() + ((this.geoLog.hashCode() + ((this.deviceLog.hashCode() + HashCodes.combine(this.module, this.sessionId.hashCode() * 31, 31)) * 31)) * 31);
    }

    @Override
    public String toString() {
        StringBuilder a = g_2.a("CreateSessionRequest(sessionId=");
        a.append(this.sessionId);
        a.append(", module=");
        a.append(this.module);
        a.append(", deviceLog=");
        a.append(this.deviceLog);
        a.append(", geoLog=");
        a.append(this.geoLog);
        a.append(", appInfo=");
        a.append(this.appInfo);
        a.append(')');
        return a.toString();
    }
}
