/*
 * Gson body that opens a session: session_id and module strings plus nested DeviceLog, GeoLog and
 * AppInfo objects under the keys device, geo and app. No constructor argument is checked for null;
 * equals compares all five fields through null-tolerant Intrinsics.areEqual, and hashCode combines
 * them in constructor argument order.
 */
package app.telemetry;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.google.gson.annotations.SerializedName;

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
     * Arguments map one to one onto the fields; the nested objects are stored by reference.
     */
    public CreateSessionRequest(String sessionId, String module, DeviceLog deviceLog, GeoLog geoLog, AppInfo appInfo, DefaultConstructorMarker marker) {
        this.sessionId = sessionId;
        this.module = module;
        this.deviceLog = deviceLog;
        this.geoLog = geoLog;
        this.appInfo = appInfo;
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
        return Intrinsics.areEqual(this.sessionId, createSessionRequest.sessionId) && Intrinsics.areEqual(this.module, createSessionRequest.module) && Intrinsics.areEqual(this.deviceLog, createSessionRequest.deviceLog) && Intrinsics.areEqual(this.geoLog, createSessionRequest.geoLog) && Intrinsics.areEqual(this.appInfo, createSessionRequest.appInfo);
    }

    @Override
    public int hashCode() {
        // The running total starts from the sessionId hash, then for each of module, deviceLog,
        // geoLog and appInfo it is multiplied by 31 and the next hash added; only module goes
        // through Objects.hashCode, which gives 0 for null.
        return this.appInfo.hashCode() + ((this.geoLog.hashCode() + ((this.deviceLog.hashCode() + (this.sessionId.hashCode() * 31 + Objects.hashCode(this.module)) * 31) * 31)) * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("CreateSessionRequest(sessionId=");
        sb.append(this.sessionId);
        sb.append(", module=");
        sb.append(this.module);
        sb.append(", deviceLog=");
        sb.append(this.deviceLog);
        sb.append(", geoLog=");
        sb.append(this.geoLog);
        sb.append(", appInfo=");
        sb.append(this.appInfo);
        sb.append(')');
        return sb.toString();
    }
}
