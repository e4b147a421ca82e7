// Stub server for runs and tests, on 127.0.0.1. It stands in for the servers the app talks to,
// which cannot be had here: the chat/account server (POST /Apis/ChatWithBot/account and
// /Apis/ChatWithBot/chat; the chat answer is made from the question, no AI model is run), the
// IP-lookup service (GET /json) and the Firebase Realtime Database REST endpoint (GET /V3.json,
// the remote ad configuration from the file stubs/V3.json).
// Settings (system properties): stub.start.tokens, stub.country, stub.region, stub.city, stub.config.
package stubserver;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class StubServer {
    /** Token balance per android id. */
    private static final Map<String, Integer> balances = new ConcurrentHashMap<>();

    /** Starts the server on the port (0 = any free port) and returns it. */
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/Apis/ChatWithBot/account", StubServer::account);
        server.createContext("/Apis/ChatWithBot/chat", StubServer::chat);
        server.createContext("/json", StubServer::ipLookup);
        server.createContext("/V3.json", StubServer::config);
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]));
        System.out.println("StubServer on http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    /** The balance of the android id; a new id starts with stub.start.tokens (default 100). */
    private static void account(HttpExchange exchange) throws IOException {
        String androidId = readForm(exchange).getOrDefault("android_id", "");
        int tokens = balances.computeIfAbsent(androidId, id -> Integer.getInteger("stub.start.tokens", 100));
        JsonObject reply = new JsonObject();
        reply.addProperty("totalTokens", tokens);
        send(exchange, reply.toString());
    }

    /**
     * An answer that restates the question, cut to the requested length (response is chars/100,
     * so the limit is round(response * 100) characters). usedTokens is the answer's word count.
     */
    private static void chat(HttpExchange exchange) throws IOException {
        Map<String, String> form = readForm(exchange);
        String question = form.getOrDefault("message", "").trim();
        int limit = (int) Math.round(Double.parseDouble(form.get("response")) * 100);
        String answer = "You asked: \"" + question + "\". In short, your question is about "
                + String.join(", ", question.split("\\s+")) + ".";
        if (answer.length() > limit) {
            answer = answer.substring(0, limit);
        }
        String trimmed = answer.trim();
        JsonObject reply = new JsonObject();
        reply.addProperty("answer", answer);
        reply.addProperty("usedTokens", trimmed.isEmpty() ? 0 : trimmed.split("\\s+").length);
        send(exchange, reply.toString());
    }

    /** The location from stub.country, stub.region and stub.city. */
    private static void ipLookup(HttpExchange exchange) throws IOException {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", "success");
        reply.addProperty("country", System.getProperty("stub.country", "Testland"));
        reply.addProperty("regionName", System.getProperty("stub.region", "North"));
        reply.addProperty("city", System.getProperty("stub.city", "Sample City"));
        send(exchange, reply.toString());
    }

    /** The remote ad configuration from the file stub.config (default stubs/V3.json). */
    private static void config(HttpExchange exchange) throws IOException {
        // Read on every request. A missing file ends the exchange with no reply, where Firebase
        // answers null.
        byte[] json = Files.readAllBytes(Paths.get(System.getProperty("stub.config", "stubs/V3.json")));
        send(exchange, new String(json, StandardCharsets.UTF_8));
    }

    private static Map<String, String> readForm(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
        }
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(out.toByteArray(), StandardCharsets.UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                        URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return form;
    }

    private static void send(HttpExchange exchange, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
