/*
 * Gson location pair with the keys tz and ip; equality and hash cover both fields.
 */
package app.telemetry;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class GeoLog {

    @SerializedName("ip")
    public final String ip;

    @SerializedName("tz")
    public final String timezone;

    /**
     * Takes timezone before ip, the reverse of field declaration order; neither is checked for
     * null.
     */
    public GeoLog(String timezone, String ip) {
        this.timezone = timezone;
        this.ip = ip;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GeoLog)) {
            return false;
        }
        GeoLog geoLog = (GeoLog) obj;
        return Intrinsics.areEqual(this.timezone, geoLog.timezone) && Intrinsics.areEqual(this.ip, geoLog.ip);
    }

    @Override
    public int hashCode() {
        // The timezone hash times 31 plus the ip hash; timezone "a" and ip "b" give 3105.
        return this.ip.hashCode() + (this.timezone.hashCode() * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("GeoLog(timezone=");
        sb.append(this.timezone);
        sb.append(", ip=");
        sb.append(this.ip);
        sb.append(')');
        return sb.toString();
    }
}
