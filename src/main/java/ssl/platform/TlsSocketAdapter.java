package ssl.platform;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;

import okhttp3.Protocol;

/**
 * A TLS socket adapter as the platform sees it: whether it handles a socket, whether its provider
 * is there, and how it configures and reads ALPN.
 */
public interface TlsSocketAdapter {
    boolean isSupportedSocket(SSLSocket socket);

    boolean isAvailable();

    String selectedProtocol(SSLSocket socket);

    void configureSocket(SSLSocket socket, String hostname, List<? extends Protocol> protocols) throws IOException;
}
