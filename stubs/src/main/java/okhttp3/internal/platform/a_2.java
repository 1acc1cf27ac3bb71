// Bridge: BouncyCastlePlatform.isSupported under its R8 name.
package okhttp3.internal.platform;

public final class a_2 {
    public static final boolean e = BouncyCastlePlatform.Companion.isSupported();
}
