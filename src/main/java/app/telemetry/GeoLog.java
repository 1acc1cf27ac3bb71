package app.telemetry;

import androidx.activity.g_2;

import checks.Preconditions2;

import com.google.gson.annotations.SerializedName;

public final class GeoLog {

    @SerializedName("ip")
    public final String ip;

    @SerializedName("tz")
    public final String timezone;

    /**
     * Arguments come timezone first, then ip. hashCode dereferences both, so neither may be null
     * there.
     */
    public GeoLog(String str, String str2) {
        this.timezone = str;
        this.ip = str2;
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
        return Preconditions2.areEqual(this.timezone, geoLog.timezone) && Preconditions2.areEqual(this.ip, geoLog.ip);
    }

    @Override
    public int hashCode() {
        return this.ip.hashCode() + (this.timezone.hashCode() * 31);
    }

    @Override
    public String toString() {
        StringBuilder a = g_2.a("GeoLog(timezone=");
        a.append(this.timezone);
        a.append(", ip=");
        a.append(this.ip);
        a.append(')');
        return a.toString();
    }
}
