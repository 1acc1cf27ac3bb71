// Stands in for the horoscope web service (api.HoroscopeApi's base URL): a small HTTP server on
// 127.0.0.1 that answers GET horoscope/{sign} with the horoscopes it holds for that sign. Runs and
// tests start it, put the texts they need and point HoroscopeApi.setBaseUrl at it.
package horoscopeserver;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * The stand-in horoscope service. A sign it holds answers
 * {"daily":{"info":...},"weekly":...,"monthly":...,"yearly":...,"yesterday":...}, periods it has no
 * text for answer an empty info; a sign it does not hold answers 404.
 */
public final class HoroscopeServer {
    public static final String[] PERIODS = {"daily", "weekly", "monthly", "yearly", "yesterday"};

    private final HttpServer server;
    /** sign name -> period -> text */
    private final Map<String, Map<String, String>> horoscopes = new HashMap<>();

    private HoroscopeServer(HttpServer server) {
        this.server = server;
    }

    /** Starts a service on 127.0.0.1 on a free port. */
    public static HoroscopeServer start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        HoroscopeServer service = new HoroscopeServer(server);
        server.createContext("/horoscope/", service::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        return service;
    }

    /** The base URL to give the client (ends in "/"). */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Holds text as the horoscope of sign (e.g. "Aries") for period (one of PERIODS). */
    public void put(String sign, String period, String text) {
        synchronized (horoscopes) {
            horoscopes.computeIfAbsent(sign, s -> new HashMap<>()).put(period, text);
        }
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String sign = exchange.getRequestURI().getPath().substring("/horoscope/".length());
            Map<String, String> texts;
            synchronized (horoscopes) {
                texts = horoscopes.containsKey(sign) ? new HashMap<>(horoscopes.get(sign)) : null;
            }
            if (!"GET".equals(exchange.getRequestMethod()) || texts == null) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            JsonObject body = new JsonObject();
            for (String period : PERIODS) {
                JsonObject data = new JsonObject();
                data.addProperty("info", texts.getOrDefault(period, ""));
                body.add(period, data);
            }
            byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        } finally {
            exchange.close();
        }
    }
}
