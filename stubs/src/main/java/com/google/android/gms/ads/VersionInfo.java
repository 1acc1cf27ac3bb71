// Stand-in for Google Mobile Ads' VersionInfo (the Mobile Ads SDK is not served).
package com.google.android.gms.ads;

/** A major.minor.micro version. */
public final class VersionInfo {
    private final int major;
    private final int minor;
    private final int micro;

    public VersionInfo(int major, int minor, int micro) {
        this.major = major;
        this.minor = minor;
        this.micro = micro;
    }
}
