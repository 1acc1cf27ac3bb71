// Stand-in for androidx.ads:ads-identifier's AdvertisingIdInfo (ads-identifier is not served).
package androidx.ads.identifier;

/** An advertising id read from a provider. */
public final class AdvertisingIdInfo {
    private final String id;

    AdvertisingIdInfo(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
