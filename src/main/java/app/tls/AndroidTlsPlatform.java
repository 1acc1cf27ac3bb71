/*
 * Android TLS support for the networking layer. The constructor builds an ordered list of socket
 * adapters and keeps only those reporting themselves available. Protocol negotiation and
 * selected-protocol lookup each hand the socket to the first adapter whose isSupportedSocket
 * accepts it, and do nothing when none does. Cleartext checks go to the system network security
 * policy, and certificate chain cleaning prefers the platform trust manager extensions.
 */
package app.tls;

import android.net.http.X509TrustManagerExtensions;
import android.os.Build;
import android.security.NetworkSecurityPolicy;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import okhttp3.Protocol;
import okhttp3.internal.tls.CertificateChainCleaner;
import ssl.platform.AndroidSocketAdapter;
import ssl.platform.BouncyCastleSocketAdapter;
import ssl.platform.ConscryptSocketAdapter;
import ssl.platform.DeferredSocketAdapter;
import ssl.platform.StandardSocketAdapter;
import ssl.platform.TlsSocketAdapter;

public final class AndroidTlsPlatform extends TlsPlatform {
    public static final AndroidTlsPlatform INSTANCE = new AndroidTlsPlatform();
    public static final boolean isSupported;
    /**
     * Adapters in priority order, filtered by isAvailable once at construction; possibly empty.
     */
    public final List<TlsSocketAdapter> providers;

    @Override // app.tls.TlsPlatform
    public boolean isCleartextTrafficPermitted(String hostname) {
        Intrinsics.checkNotNullParameter(hostname, "hostname");
        // The decision comes from the app's network security policy for that host.
        return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(hostname);
    }

    @Override // app.tls.TlsPlatform
    public void configureTlsExtensions(SSLSocket sslSocket, String hostname, List<? extends Protocol> protocols) throws IOException, NoSuchMethodException {
        Object obj;
        Intrinsics.checkNotNullParameter(protocols, "protocols");
        // First match wins, so list order sets precedence between adapters that claim the same
        // socket.
        Iterator<TlsSocketAdapter> it = this.providers.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (((TlsSocketAdapter) obj).isSupportedSocket(sslSocket)) {
                break;
            }
        }
        TlsSocketAdapter adapter = (TlsSocketAdapter) obj;
        // With no adapter for this socket type the socket is left unconfigured, without error.
        if (adapter == null) {
            return;
        }
        adapter.configureSocket(sslSocket, hostname, protocols);
    }

    @Override // app.tls.TlsPlatform
    public String getSelectedProtocol(SSLSocket sslSocket) throws NoSuchMethodException {
        Object obj;
        Iterator<TlsSocketAdapter> it = this.providers.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (((TlsSocketAdapter) obj).isSupportedSocket(sslSocket)) {
                break;
            }
        }
        TlsSocketAdapter adapter = (TlsSocketAdapter) obj;
        if (adapter == null) {
            // Null means no adapter recognised the socket, so no protocol is reported.
            return null;
        }
        return adapter.selectedProtocol(sslSocket);
    }

    @Override // app.tls.TlsPlatform
    public CertificateChainCleaner buildChainCleaner(X509TrustManager trustManager) {
        CertificateChainCleaner chainCleaner = null;
        X509TrustManagerExtensions x509TrustManagerExtensions = null;
        try {
            // The constructor rejects unsuitable trust managers with IllegalArgumentException;
            // that is swallowed so the base class cleaner is used instead.
            x509TrustManagerExtensions = new X509TrustManagerExtensions(trustManager);
        } catch (IllegalArgumentException unused) {
        }
        if (x509TrustManagerExtensions != null) {
            chainCleaner = new ssl.platform.CertificateChainCleaner(trustManager, x509TrustManagerExtensions);
        }
        return chainCleaner == null ? super.buildChainCleaner(trustManager) : chainCleaner;
    }

    public AndroidTlsPlatform() {
        TlsSocketAdapter[] adapters = new TlsSocketAdapter[4];
        // The platform adapter is added only on the Dalvik VM at API 29 or higher; elsewhere the
        // slot is null and dropped below.
        adapters[0] = (Intrinsics.areEqual("Dalvik", System.getProperty("java.vm.name")) && Build.VERSION.SDK_INT >= 29) ? new AndroidSocketAdapter() : null;
        StandardSocketAdapter.Companion companion = StandardSocketAdapter.Companion;
        // The remaining adapters wrap their factories in DeferredSocketAdapter and are tried after
        // the platform one, in standard, Conscrypt, BouncyCastle order.
        adapters[1] = new DeferredSocketAdapter(StandardSocketAdapter.FACTORY);
        adapters[2] = new DeferredSocketAdapter(ConscryptSocketAdapter.Companion.getFACTORY());
        adapters[3] = new DeferredSocketAdapter(BouncyCastleSocketAdapter.Companion.getFACTORY());
        List candidates = CollectionsKt.listOfNotNull(adapters);
        ArrayList arrayList = new ArrayList();
        Iterator it = ((ArrayList) candidates).iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // Unavailable adapters are removed here, so later lookups never consult them.
            if (((TlsSocketAdapter) next).isAvailable()) {
                arrayList.add(next);
            }
        }
        this.providers = arrayList;
    }

    static {
        // Requires both an Android runtime and API level 29 or higher.
        isSupported = TlsPlatform.Companion.isAndroid() && Build.VERSION.SDK_INT >= 29;
    }
}
