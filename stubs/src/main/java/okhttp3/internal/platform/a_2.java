// Bridge: BouncyCastlePlatform.isSupported under its R8 name.
package okhttp3.internal.platform;

public final class a_2 {
    // Platform is readied first, as in b_2.
    public static final boolean e = Platform.Companion.get() != null && BouncyCastlePlatform.Companion.isSupported();
}
