package app.telemetry;

import androidx.activity.g_2;

import checks.Preconditions2;

import hashing.HashCodes;

import com.google.gson.annotations.SerializedName;

/**
 * Device description sent with a session. The wire keys, such as browser_v and os_v, are fixed by
 * the annotations.
 */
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
     * Arguments arrive as browser, browserVersion, osVersion, advId, platform, dm, os, which is
     * not the field order. Only dm is checked, but hashCode also dereferences browser and os.
     */
    public DeviceLog(String str, int i, float f, String str2, String str3, String str4, String str5) {
        Preconditions2.checkParameterNotNull(str4, "dm");
        this.browser = str;
        this.browserVersion = i;
        this.osVersion = f;
        this.advId = str2;
        this.platform = str3;
        this.dm = str4;
        this.os = str5;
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
        // Float.compare makes NaN equal to NaN and 0.0 unequal to -0.0. This matches the
        // floatToIntBits used in hashCode.
        return Preconditions2.areEqual(this.browser, deviceLog.browser) && this.browserVersion == deviceLog.browserVersion && Float.compare(this.osVersion, deviceLog.osVersion) == 0 && Preconditions2.areEqual(this.advId, deviceLog.advId) && Preconditions2.areEqual(this.platform, deviceLog.platform) && Preconditions2.areEqual(this.dm, deviceLog.dm) && Preconditions2.areEqual(this.os, deviceLog.os);
    }

    @Override
    public int hashCode() {
        // Fold order: browser, browserVersion, osVersion bits, advId, platform, dm, os.
        return this.os.hashCode() + HashCodes.combine(this.dm, HashCodes.combine(this.platform, HashCodes.combine(this.advId, (Float.floatToIntBits(this.osVersion) + ((this.browser.hashCode() * 31 + this.browserVersion) * 31)) * 31, 31), 31), 31);
    }

    @Override
    public String toString() {
        StringBuilder a = g_2.a("DeviceLog(browser=");
        a.append(this.browser);
        a.append(", browserVersion=");
        a.append(this.browserVersion);
        a.append(", osVersion=");
        a.append(this.osVersion);
        a.append(", advId=");
        a.append(this.advId);
        a.append(", platform=");
        a.append(this.platform);
        a.append(", dm=");
        a.append(this.dm);
        a.append(", os=");
        a.append(this.os);
        a.append(')');
        return a.toString();
    }
}
