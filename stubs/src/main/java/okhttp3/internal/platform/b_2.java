// Bridge: ConscryptPlatform.isSupported under its R8 name.
package okhttp3.internal.platform;

public final class b_2 {
    // Platform is readied first: on a JVM that prefers Conscrypt, Platform's own start reads
    // ConscryptPlatform.Companion, which is still null while ConscryptPlatform is being readied.
    public static final boolean e = Platform.Companion.get() != null && ConscryptPlatform.Companion.isSupported();
}
