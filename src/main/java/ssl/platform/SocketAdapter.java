package ssl.platform;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;

import okhttp3.Protocol;

/**
 * A socket adapter as OkHttp's platforms use one: whether it matches a socket, whether its provider
 * is supported, the selected protocol, and the TLS extensions it configures.
 */
public interface SocketAdapter extends TlsSocketAdapter {
    boolean matchesSocket(SSLSocket socket);

    boolean isSupported();

    String getSelectedProtocol(SSLSocket socket);

    void configureTlsExtensions(SSLSocket socket, String uriHost, List<Protocol> protocols) throws IOException;

    @Override
    default boolean isSupportedSocket(SSLSocket socket) {
        return matchesSocket(socket);
    }

    @Override
    default boolean isAvailable() {
        return isSupported();
    }

    @Override
    default String selectedProtocol(SSLSocket socket) {
        return getSelectedProtocol(socket);
    }

    @Override
    @SuppressWarnings("unchecked")
    default void configureSocket(SSLSocket socket, String hostname, List<? extends Protocol> protocols) throws IOException {
        configureTlsExtensions(socket, hostname, (List<Protocol>) protocols);
    }
}
