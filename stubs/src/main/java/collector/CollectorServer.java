// Stands in for the analytics collector (HoneycombClient's base URL): a small HTTP server on
// 127.0.0.1 that takes the session and batch POSTs, decodes their bodies as the client encodes them
// and keeps what it received. Runs and tests start it and point HoneycombClient.baseUrl at it.
package collector;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.Executors;

/**
 * The stand-in collector. Bodies arrive as Base64(reverse(Base64(json))) of the UTF-8 text; a batch
 * also carries the header x-content, the reversed 32-digit MD5 hex of its JSON.
 */
public final class CollectorServer {
    public static final String SESSION_PATH = "collector/caterpillar/init";
    public static final String BATCH_PATH = "collector/caterpillar/batch/collect";

    /** One request the collector took. */
    public static final class Received {
        /** The path below the base URL, e.g. SESSION_PATH. */
        public final String path;
        /** The decoded JSON body. */
        public final String json;
        /** The x-content header, or null. */
        public final String xContent;

        Received(String path, String json, String xContent) {
            this.path = path;
            this.json = json;
            this.xContent = xContent;
        }

        /** Whether x-content is the reversed MD5 of the JSON, as the client computes it. */
        public boolean checksumMatches() {
            return xContent != null && new StringBuilder(xContent).reverse().toString().equals(md5Hex(json));
        }
    }

    private final HttpServer server;
    private final List<Received> received = new ArrayList<>();

    private CollectorServer(HttpServer server) {
        this.server = server;
    }

    /** Starts a collector on 127.0.0.1 on a free port. */
    public static CollectorServer start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        CollectorServer collector = new CollectorServer(server);
        server.createContext("/v1/", collector::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        return collector;
    }

    /** The base URL to give the client (ends in "/v1/"). */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/v1/";
    }

    /** Everything received so far, oldest first. */
    public List<Received> received() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    /** What was received on path, oldest first. */
    public List<Received> received(String path) {
        List<Received> matching = new ArrayList<>();
        for (Received request : received()) {
            if (request.path.equals(path)) {
                matching.add(request);
            }
        }
        return matching;
    }

    /** Waits up to timeoutMillis until at least count requests arrived on path; returns them. */
    public List<Received> await(String path, int count, long timeoutMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMillis;
        synchronized (received) {
            while (received(path).size() < count && System.currentTimeMillis() < end) {
                received.wait(Math.max(1L, end - System.currentTimeMillis()));
            }
        }
        return received(path);
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().substring("/v1/".length());
            if (!"POST".equals(exchange.getRequestMethod())
                    || !(path.equals(SESSION_PATH) || path.equals(BATCH_PATH))) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            String json = decode(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8));
            synchronized (received) {
                received.add(new Received(path, json, exchange.getRequestHeaders().getFirst("x-content")));
                received.notifyAll();
            }
            exchange.sendResponseHeaders(200, -1);
        } catch (IllegalArgumentException e) {
            exchange.sendResponseHeaders(400, -1);
        } finally {
            exchange.close();
        }
    }

    /** Base64 -> text -> reversed -> Base64 -> JSON text. */
    static String decode(String body) {
        String outer = new String(Base64.getDecoder().decode(body.trim()), StandardCharsets.UTF_8);
        String inner = new StringBuilder(outer).reverse().toString();
        return new String(Base64.getDecoder().decode(inner), StandardCharsets.UTF_8);
    }

    static String md5Hex(String json) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(json.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(new BigInteger(1, digest).toString(16));
            while (hex.length() < 32) {
                hex.insert(0, '0');
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n = in.read(buffer); n != -1; n = in.read(buffer)) {
            bytes.write(buffer, 0, n);
        }
        return bytes.toByteArray();
    }
}
