// Stand-in for the app's streaming server, which can't be reached here: a small HTTP server on
// this machine that answers the app's two calls from data.json beside this file.
//   GET /movies?key=K&type=T   -> {"T": [the list T of "movies"]}, 404 for an unknown list
//   GET /settings?version=V    -> the settings object of version V, 404 for an unknown version
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

public final class StubServer {

    public static final Path DATA = Path.of("stubs", "stubserver", "data.json");

    private StubServer() {
    }

    /**
     * Starts the server on the loopback address at port (0: any free port) and returns it; its
     * getAddress() tells the port.
     */
    public static HttpServer start(int port, Path dataFile) throws IOException {
        JsonObject data = JsonParser.parseString(Files.readString(dataFile)).getAsJsonObject();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/movies", exchange -> {
            String type = query(exchange).get("type");
            JsonElement list = type == null ? null : data.getAsJsonObject("movies").get(type);
            JsonObject body = null;
            if (list != null) {
                body = new JsonObject();
                body.add(type, list);
            }
            send(exchange, body);
        });
        server.createContext("/settings", exchange -> {
            String version = query(exchange).get("version");
            JsonElement settings = version == null ? null : data.getAsJsonObject("settings").get(version);
            send(exchange, settings);
        });
        server.start();
        return server;
    }

    static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> params = new HashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                String[] keyValue = pair.split("=", 2);
                params.put(URLDecoder.decode(keyValue[0], StandardCharsets.UTF_8),
                        keyValue.length > 1 ? URLDecoder.decode(keyValue[1], StandardCharsets.UTF_8) : "");
            }
        }
        return params;
    }

    /**
     * Sends body as JSON, or 404 when there is none.
     */
    static void send(HttpExchange exchange, JsonElement body) throws IOException {
        byte[] bytes = (body == null ? "{}" : body.toString()).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(body == null ? 404 : 200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
