// Bridge: ConscryptPlatform.isSupported under its R8 name.
package okhttp3.internal.platform;

public final class b_2 {
    public static final boolean e = ConscryptPlatform.Companion.isSupported();
}
