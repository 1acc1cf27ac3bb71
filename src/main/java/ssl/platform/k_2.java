package ssl.platform;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;

import okhttp3.Protocol;

/**
 * The socket adapter under its short names: a matches a socket, b tells whether the provider is
 * available, c reads the selected protocol, d configures the TLS extensions.
 */
public interface k_2 extends TlsSocketAdapter {
    boolean a(SSLSocket socket);

    boolean b();

    String c(SSLSocket socket);

    void d(SSLSocket socket, String uriHost, List<Protocol> protocols) throws IOException;

    @Override
    default boolean isSupportedSocket(SSLSocket socket) {
        return a(socket);
    }

    @Override
    default boolean isAvailable() {
        return b();
    }

    @Override
    default String selectedProtocol(SSLSocket socket) {
        return c(socket);
    }

    @Override
    @SuppressWarnings("unchecked")
    default void configureSocket(SSLSocket socket, String hostname, List<? extends Protocol> protocols) throws IOException {
        d(socket, hostname, (List<Protocol>) protocols);
    }
}
