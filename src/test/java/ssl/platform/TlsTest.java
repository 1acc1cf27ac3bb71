/*
 * Generates an RSA key pair with keytool into a temporary PKCS12 store once per class, and uses
 * that one entry both as the server's identity and as the client's trust anchor. handshake runs a
 * BouncyCastle JSSE server on a loopback port that offers h2 and http/1.1. It connects a client of
 * the given provider, and lets the platform set ALPN before the handshake and read the agreed
 * protocol after it. The chain-cleaner test builds cleaners from a host-aware trust manager and
 * from a plain JDK one, and checks which kind of cleaner each gets.
 */
package ssl.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.bouncycastle.jsse.provider.BouncyCastleJsseProvider;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileInputStream;
import java.security.KeyStore;
import java.security.Provider;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLServerSocket;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import app.tls.AndroidTlsPlatform;
import okhttp3.Protocol;

/**
 * The platform configures and reads sockets through their provider's adapter and leaves other
 * sockets alone; the chain cleaner. Only pure-Java providers are used, so it runs on every machine.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TlsTest {
    /**
     * Filled once by makeCertificate and read by every test; its single entry "a" holds the key
     * and its self-signed CN=localhost certificate.
     */
    private static KeyStore keyStore;

    @BeforeClass
    public static void makeCertificate() throws Exception {
        File file = File.createTempFile("tls", ".p12");
        // Only the unused name is wanted: keytool would otherwise try to load the existing empty
        // file as a store.
        file.delete();
        // waitFor blocks until keytool has written the store, so the load below sees it; the
        // password "secret" must match the one used at load and at key manager init.
        new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-keystore", file.getPath(),
                "-storepass", "secret", "-alias", "a", "-keyalg", "RSA", "-dname", "CN=localhost").inheritIO().start().waitFor();
        keyStore = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(file)) {
            keyStore.load(in, "secret".toCharArray());
        }
        // The store now lives in memory, so the file is no longer needed.
        file.delete();
    }

    /** Handshakes a client socket of the provider with a local h2 server; returns the protocol the platform reports. */
    private static String handshake(AndroidTlsPlatform platform, Provider provider) throws Exception {
        KeyManagerFactory keys = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
        keys.init(keyStore, "secret".toCharArray());
        SSLContext server = SSLContext.getInstance("TLS", new BouncyCastleJsseProvider());
        server.init(keys.getKeyManagers(), null, null);
        // Trusting the same store makes the self-signed server certificate its own anchor, so the
        // handshake succeeds without a CA.
        TrustManagerFactory trust = TrustManagerFactory.getInstance("PKIX", "SunJSSE");
        trust.init(keyStore);
        SSLContext client = SSLContext.getInstance("TLS", provider);
        client.init(null, trust.getTrustManagers(), null);
        // Port 0 binds any free port; the client reads the real one from getLocalPort.
        try (SSLServerSocket serverSocket = (SSLServerSocket) server.getServerSocketFactory().createServerSocket(0)) {
            Thread accept = new Thread(() -> {
                try (SSLSocket s = (SSLSocket) serverSocket.accept()) {
                    SSLParameters params = s.getSSLParameters();
                    params.setApplicationProtocols(new String[]{"h2", "http/1.1"});
                    s.setSSLParameters(params);
                    s.startHandshake();
                    // Blocks so the server side stays open until the client closes; exceptions are
                    // swallowed because that close ends the read abruptly.
                    s.getInputStream().read();
                } catch (Exception ignored) {
                }
            });
            accept.start();
            try (SSLSocket socket = (SSLSocket) client.getSocketFactory().createSocket("127.0.0.1", serverSocket.getLocalPort())) {
                // A stalled handshake then fails after 10 s instead of hanging the test.
                socket.setSoTimeout(10000);
                // Must come before startHandshake, because the ALPN offer travels in the
                // ClientHello.
                platform.configureTlsExtensions(socket, "localhost", Arrays.asList(Protocol.HTTP_2, Protocol.HTTP_1_1));
                socket.startHandshake();
                return platform.getSelectedProtocol(socket);
            } finally {
                // Runs after try-with-resources has closed the client socket, which ends the
                // server's read so the thread can finish within the 5 s join.
                accept.join(5000);
            }
        }
    }

    @Test
    public void platformPicksTheAdapterOfTheSocketsProvider() throws Exception {
        assertTrue(new BouncyCastleSocketAdapter().isSupported());
        AndroidTlsPlatform platform = new AndroidTlsPlatform();
        // Both sides list h2 first, so the negotiated protocol must be h2.
        assertEquals("h2", handshake(platform, new BouncyCastleJsseProvider()));

        // An adapter leaves sockets of other providers alone.
        SSLContext bouncyCastle = SSLContext.getInstance("TLS", new BouncyCastleJsseProvider());
        bouncyCastle.init(null, null, null);
        SSLSocket bcSocket = (SSLSocket) bouncyCastle.getSocketFactory().createSocket();
        ConscryptSocketAdapter conscrypt = new ConscryptSocketAdapter();
        assertFalse(conscrypt.matchesSocket(bcSocket));
        conscrypt.configureTlsExtensions(bcSocket, "localhost", Collections.singletonList(Protocol.HTTP_2));
        assertNull(conscrypt.getSelectedProtocol(bcSocket));
        // An empty array shows the foreign adapter set no ALPN protocols on the socket.
        assertEquals(0, bcSocket.getSSLParameters().getApplicationProtocols().length);
    }

    /** A trust manager that Android's X509TrustManagerExtensions can wrap: it checks per host. */
    public static final class HostTrustManager implements X509TrustManager {
        private final X509TrustManager delegate;

        HostTrustManager(X509TrustManager delegate) {
            this.delegate = delegate;
        }

        /**
         * The host is ignored: the plain two-argument check runs, and on success the chain comes
         * back unchanged as a list.
         */
        public List<X509Certificate> checkServerTrusted(X509Certificate[] chain, String authType, String host) throws CertificateException {
            delegate.checkServerTrusted(chain, authType);
            return Arrays.asList(chain);
        }

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            delegate.checkClientTrusted(chain, authType);
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            delegate.checkServerTrusted(chain, authType);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return delegate.getAcceptedIssuers();
        }
    }

    @Test
    public void chainCleanerTurnsTrustFailureIntoPeerUnverified() throws Exception {
        TrustManagerFactory factory = TrustManagerFactory.getInstance("PKIX", "SunJSSE");
        // A null store selects the JDK's default trusted CAs, which do not include the generated
        // self-signed certificate, so cleaning it must fail.
        factory.init((KeyStore) null);
        X509TrustManager system = new HostTrustManager((X509TrustManager) factory.getTrustManagers()[0]);
        AndroidTlsPlatform platform = new AndroidTlsPlatform();
        okhttp3.internal.tls.CertificateChainCleaner cleaner = platform.buildChainCleaner(system);
        assertTrue(cleaner instanceof CertificateChainCleaner);
        // A second build for the same manager must compare equal, not be the same instance.
        assertEquals(cleaner, platform.buildChainCleaner(system));
        Certificate selfSigned = keyStore.getCertificate("a");
        try {
            cleaner.clean(Collections.singletonList(selfSigned), "localhost");
            fail();
        } catch (SSLPeerUnverifiedException e) {
            // The original trust failure must be kept as the cause of the peer-unverified error.
            assertTrue(e.getCause() instanceof CertificateException);
        }
        // A trust manager the platform extensions cannot wrap gets OkHttp's own cleaner.
        TrustManagerFactory jdk = TrustManagerFactory.getInstance("PKIX", "SunJSSE");
        // This manager is the plain JDK one, without the host overload.
        jdk.init(keyStore);
        assertFalse(platform.buildChainCleaner((X509TrustManager) jdk.getTrustManagers()[0]) instanceof CertificateChainCleaner);
    }
}
