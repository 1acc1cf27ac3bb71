package app.telemetry;

import androidx.activity.g_2;

import checks.Preconditions2;

import hashing.HashCodes;

import com.google.gson.annotations.SerializedName;

/**
 * Wire names come from the annotations (bn, bv, pn). Renaming a Java field leaves the serialized
 * form unchanged.
 */
public final class AppInfo {
    @SerializedName("bn")
    public final int buildNumber;
    @SerializedName("bv")
    public final String buildVersion;
    @SerializedName("pn")
    public final String packageName;

    public AppInfo(int i, String str, String str2) {
        this.buildNumber = i;
        this.buildVersion = str;
        this.packageName = str2;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppInfo)) {
            return false;
        }
        AppInfo appInfo = (AppInfo) obj;
        if (this.buildNumber != appInfo.buildNumber || !Preconditions2.areEqual(this.buildVersion, appInfo.buildVersion) || !Preconditions2.areEqual(this.packageName, appInfo.packageName)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds buildNumber, then buildVersion, then packageName, using a multiplier of 31.
        // packageName is dereferenced directly, so it must not be null when hashing.
        return this.packageName.hashCode() + HashCodes.combine(this.buildVersion, this.buildNumber * 31, 31);
    }

    @Override
    public String toString() {
        StringBuilder a = g_2.a("AppInfo(buildNumber=");
        a.append(this.buildNumber);
        a.append(", buildVersion=");
        a.append(this.buildVersion);
        a.append(", packageName=");
        a.append(this.packageName);
        a.append(')');
        return a.toString();
    }
}
