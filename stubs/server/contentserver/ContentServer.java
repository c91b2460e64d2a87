/*
 * Stand-in for the app's content server, which can't be had here: answers getVideoList.php (by
 * gbn and subgbn) and getNotiList.php from catalogue.json beside this folder, and serves the
 * thumbnails in thumbs/. "{host}" in the catalogue becomes the address that the request came to.
 */
package contentserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

/**
 * Runs a loopback HTTP server on PORT: thumbs/ paths return that file from stubs/server/thumbs as
 * PNG, while other paths are looked up in catalogue.json, read once by start(), with
 * getVideoList.php keyed by its gbn and subgbn values and {host} replaced by the request's Host
 * header; misses get 404.
 */
public class ContentServer {
    /** The port of ApiClient's default address. */
    public static final int PORT = 8088;
    private static final File DIR = new File("stubs/server");

    public static HttpServer start() throws IOException {
        JsonObject catalogue;
        try (InputStreamReader reader = new InputStreamReader(
                new FileInputStream(new File(DIR, "catalogue.json")), StandardCharsets.UTF_8)) {
            catalogue = new JsonParser().parse(reader).getAsJsonObject();
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 0);
        server.createContext("/", exchange -> answer(exchange, catalogue));
        server.start();
        return server;
    }

    private static void answer(HttpExchange exchange, JsonObject catalogue) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        String type = "application/json; charset=utf-8";
        byte[] body = null;
        if (path.startsWith("thumbs/")) {
            File file = new File(DIR, "thumbs/" + new File(path).getName());
            if (file.isFile()) {
                body = Files.readAllBytes(file.toPath());
                type = "image/png";
            }
        } else {
            if (path.equals("getVideoList.php")) {
                Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
                path += "?gbn=" + query.get("gbn") + "&subgbn=" + query.get("subgbn");
            }
            JsonElement entry = catalogue.get(path);
            if (entry != null) {
                String host = exchange.getRequestHeaders().getFirst("Host");
                body = entry.toString().replace("{host}", host).getBytes(StandardCharsets.UTF_8);
            }
        }
        int status = 200;
        if (body == null) {
            status = 404;
            type = "text/plain; charset=utf-8";
            body = ("no data for " + path).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                String[] nameValue = pair.split("=", 2);
                query.put(nameValue[0], nameValue.length > 1 ? nameValue[1] : "");
            }
        }
        return query;
    }
}
