/*
 * Immutable build description serialized by Gson under the keys bn, bv and pn, with value equality
 * over all three fields.
 */
package app.telemetry;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public final class AppInfo {
    @SerializedName("bn")
    public final int buildNumber;
    @SerializedName("bv")
    public final String buildVersion;
    @SerializedName("pn")
    public final String packageName;

    public AppInfo(int buildNumber, String buildVersion, String packageName) {
        this.buildNumber = buildNumber;
        this.buildVersion = buildVersion;
        this.packageName = packageName;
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
        // Intrinsics.areEqual tolerates nulls, so two null buildVersion values compare equal.
        if (this.buildNumber != appInfo.buildNumber || !Intrinsics.areEqual(this.buildVersion, appInfo.buildVersion) || !Intrinsics.areEqual(this.packageName, appInfo.packageName)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds buildNumber, buildVersion and packageName with multiplier 31; a null buildVersion
        // counts as 0, so buildNumber 2 gives (2*31+0)*31 = 1922 plus the packageName hash.
        return this.packageName.hashCode() + (this.buildNumber * 31 + Objects.hashCode(this.buildVersion)) * 31;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("AppInfo(buildNumber=");
        sb.append(this.buildNumber);
        sb.append(", buildVersion=");
        sb.append(this.buildVersion);
        sb.append(", packageName=");
        sb.append(this.packageName);
        sb.append(')');
        return sb.toString();
    }
}
