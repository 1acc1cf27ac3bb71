/*
 * Gson device description with the keys browser, browser_v, os, os_v, platform, dm and advid,
 * compared and hashed over all seven fields. The constructor requires only dm to be non-null.
 */
package app.telemetry;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public final class DeviceLog {

    @SerializedName("advid")
    public final String advId;

    @SerializedName("browser")
    public final String browser;

    @SerializedName("browser_v")
    public final int browserVersion;

    @SerializedName("dm")
    public final String dm;

    @SerializedName("os")
    public final String os;

    @SerializedName("os_v")
    public final float osVersion;

    @SerializedName("platform")
    public final String platform;

    /**
     * Argument order differs from field declaration order: browser, browserVersion, osVersion,
     * advId, platform, dm, os; toString follows the same order.
     */
    public DeviceLog(String browser, int browserVersion, float osVersion, String advId, String platform, String dm, String os) {
        Intrinsics.checkNotNullParameter(dm, "dm");
        this.browser = browser;
        this.browserVersion = browserVersion;
        this.osVersion = osVersion;
        this.advId = advId;
        this.platform = platform;
        this.dm = dm;
        this.os = os;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceLog)) {
            return false;
        }
        DeviceLog deviceLog = (DeviceLog) obj;
        // osVersion goes through Float.compare, so NaN equals NaN while 0.0f and -0.0f differ,
        // which matches the floatToIntBits hashing below.
        return Intrinsics.areEqual(this.browser, deviceLog.browser) && this.browserVersion == deviceLog.browserVersion && Float.compare(this.osVersion, deviceLog.osVersion) == 0 && Intrinsics.areEqual(this.advId, deviceLog.advId) && Intrinsics.areEqual(this.platform, deviceLog.platform) && Intrinsics.areEqual(this.dm, deviceLog.dm) && Intrinsics.areEqual(this.os, deviceLog.os);
    }

    @Override
    public int hashCode() {
        // Folds in constructor order with multiplier 31: browser, browserVersion, osVersion bits,
        // then advId, platform and dm through Objects.hashCode (0 for null), with os added last;
        // browserVersion 1 starts the total at browser.hashCode()*31 + 1.
        return this.os.hashCode() + ((((Float.floatToIntBits(this.osVersion) + ((this.browser.hashCode() * 31 + this.browserVersion) * 31)) * 31 + Objects.hashCode(this.advId)) * 31 + Objects.hashCode(this.platform)) * 31 + Objects.hashCode(this.dm)) * 31;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("DeviceLog(browser=");
        sb.append(this.browser);
        sb.append(", browserVersion=");
        sb.append(this.browserVersion);
        sb.append(", osVersion=");
        sb.append(this.osVersion);
        sb.append(", advId=");
        sb.append(this.advId);
        sb.append(", platform=");
        sb.append(this.platform);
        sb.append(", dm=");
        sb.append(this.dm);
        sb.append(", os=");
        sb.append(this.os);
        sb.append(')');
        return sb.toString();
    }
}
