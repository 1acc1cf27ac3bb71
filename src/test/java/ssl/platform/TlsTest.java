package ssl.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.bouncycastle.jsse.provider.BouncyCastleJsseProvider;
import org.conscrypt.Conscrypt;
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
import java.util.Arrays;
import java.util.Collections;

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

/** J22: the platform configures and reads Conscrypt and BouncyCastle sockets through their adapters; the chain cleaner. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TlsTest {
    private static KeyStore keyStore;

    @BeforeClass
    public static void makeCertificate() throws Exception {
        File file = File.createTempFile("tls", ".p12");
        file.delete();
        new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-keystore", file.getPath(),
                "-storepass", "secret", "-alias", "a", "-keyalg", "RSA", "-dname", "CN=localhost").inheritIO().start().waitFor();
        keyStore = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(file)) {
            keyStore.load(in, "secret".toCharArray());
        }
        file.delete();
    }

    /** Handshakes a client socket of the provider with a local h2 server; returns the protocol the platform reports. */
    private static String handshake(AndroidTlsPlatform platform, Provider provider) throws Exception {
        KeyManagerFactory keys = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
        keys.init(keyStore, "secret".toCharArray());
        SSLContext server = SSLContext.getInstance("TLS", new BouncyCastleJsseProvider());
        server.init(keys.getKeyManagers(), null, null);
        TrustManagerFactory trust = TrustManagerFactory.getInstance("PKIX", "SunJSSE");
        trust.init(keyStore);
        SSLContext client = SSLContext.getInstance("TLS", provider);
        client.init(null, trust.getTrustManagers(), null);
        try (SSLServerSocket serverSocket = (SSLServerSocket) server.getServerSocketFactory().createServerSocket(0)) {
            Thread accept = new Thread(() -> {
                try (SSLSocket s = (SSLSocket) serverSocket.accept()) {
                    SSLParameters params = s.getSSLParameters();
                    params.setApplicationProtocols(new String[]{"h2", "http/1.1"});
                    s.setSSLParameters(params);
                    s.startHandshake();
                    s.getInputStream().read();
                } catch (Exception ignored) {
                }
            });
            accept.start();
            try (SSLSocket socket = (SSLSocket) client.getSocketFactory().createSocket("127.0.0.1", serverSocket.getLocalPort())) {
                socket.setSoTimeout(10000);
                platform.configureTlsExtensions(socket, "localhost", Arrays.asList(Protocol.HTTP_2, Protocol.HTTP_1_1));
                socket.startHandshake();
                return platform.getSelectedProtocol(socket);
            } finally {
                accept.join(5000);
            }
        }
    }

    @Test
    public void platformPicksTheAdapterOfTheSocketsProvider() throws Exception {
        assertTrue(new ConscryptSocketAdapter().b() && new BouncyCastleSocketAdapter().b());
        AndroidTlsPlatform platform = new AndroidTlsPlatform();
        assertEquals("h2", handshake(platform, Conscrypt.newProvider()));
        assertEquals("h2", handshake(platform, new BouncyCastleJsseProvider()));
    }

    @Test
    public void chainCleanerTurnsTrustFailureIntoPeerUnverified() throws Exception {
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        factory.init((KeyStore) null);
        X509TrustManager system = (X509TrustManager) factory.getTrustManagers()[0];
        AndroidTlsPlatform platform = new AndroidTlsPlatform();
        okhttp3.internal.tls.CertificateChainCleaner cleaner = platform.buildChainCleaner(system);
        assertTrue(cleaner instanceof CertificateChainCleaner);
        assertEquals(cleaner, platform.buildChainCleaner(system));
        Certificate selfSigned = keyStore.getCertificate("a");
        try {
            cleaner.clean(Collections.singletonList(selfSigned), "localhost");
            fail();
        } catch (SSLPeerUnverifiedException e) {
            assertTrue(e.getCause() instanceof CertificateException);
        }
        // A trust manager the platform extensions cannot wrap gets OkHttp's own cleaner.
        TrustManagerFactory jdk = TrustManagerFactory.getInstance("PKIX", "SunJSSE");
        jdk.init(keyStore);
        assertFalse(platform.buildChainCleaner((X509TrustManager) jdk.getTrustManagers()[0]) instanceof CertificateChainCleaner);
    }
}
