// Stand-in for androidx.ads:ads-identifier's AdvertisingIdClient (ads-identifier is not served).
package androidx.ads.identifier;

import android.content.Context;

import androidx.work.impl.utils.futures.SettableFuture;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Reads the advertising id from a provider app. No provider can be reached here, so the future
 * fails, as it does on a device without one.
 */
public final class AdvertisingIdClient {
    private AdvertisingIdClient() {
    }

    public static ListenableFuture<AdvertisingIdInfo> getAdvertisingIdInfo(Context context) {
        SettableFuture<AdvertisingIdInfo> future = SettableFuture.create();
        future.setException(new IllegalStateException("No advertising id provider available"));
        return future;
    }
}
