// Stand-in for the app's backend server (the real one can't be had): HTTPS on 127.0.0.1 answering every endpoint the app calls, plus DNS-over-HTTPS look-ups.
package com.zaltanor.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * JSON endpoints are POSTs whose body carries the app's envelope (platform, lang, build, is_tv,
 * device_id, token). Refusals answer HTTP 200 with error=true and a message; an unknown or dropped
 * token answers error=true, logged=false. Start it with {@link #start(int)}.
 */
public final class StubServer {

    /** Password of tls/server.p12 and tls/truststore.p12. */
    public static final String KEYSTORE_PASSWORD = "changeit";
    public static final String LOOPBACK = "127.0.0.1";

    private static final String KEYSTORE = "/tls/server.p12";
    private static final String CERTIFICATE = "/tls/server.pem";
    private static final String DATA = "/stub-data.json";

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final State state = new State();
    private final HttpsServer server;
    private final ExecutorService executor;
    private final String resolveAddress;
    private final JsonObject data;
    private final String certificate;
    private volatile boolean verbose;

    private StubServer(int port, String resolveAddress) throws IOException {
        this.resolveAddress = resolveAddress;
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getByName(LOOPBACK), port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
        certificate = resource(CERTIFICATE);
        String self = LOOPBACK + ":" + server.getAddress().getPort();
        data = JsonParser.parseString(resource(DATA)
                .replace("{SELF}", "https://" + self)
                .replace("{HOST}", self)).getAsJsonObject();
        executor = Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "stub-server");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
    }

    /** Starts on 127.0.0.1; port 0 takes a free port. Look-ups answer 127.0.0.1. */
    public static StubServer start(int port) throws IOException {
        return start(port, LOOPBACK);
    }

    /** Starts on 127.0.0.1; port 0 takes a free port. Look-ups answer resolveAddress. */
    public static StubServer start(int port, String resolveAddress) throws IOException {
        StubServer stub = new StubServer(port, resolveAddress);
        stub.server.start();
        return stub;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The value the app's API domain setting takes: 127.0.0.1:port. */
    public String domain() {
        return LOOPBACK + ":" + port();
    }

    public State state() {
        return state;
    }

    public State.Accounts accounts() {
        return state.accounts();
    }

    public State.PromoCodes promoCodes() {
        return state.promoCodes();
    }

    public State.TvCodes tvCodes() {
        return state.tvCodes();
    }

    /** Prints one line per request on stderr. */
    public void setVerbose(boolean verbose) {
        this.verbose = verbose;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    // ---- routing ----

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "");
            String method = exchange.getRequestMethod();
            if (verbose) System.err.println(method + " /" + path);
            switch (path) {
                case "check" -> send(exchange, 200, "text/plain", "OK");
                case "resolve" -> resolve(exchange);
                case "tv" -> tvPage(exchange);
                case "support-file" -> supportFile(exchange);
                default -> {
                    if (path.startsWith("updates/")) {
                        send(exchange, 404, "text/plain", "No update here");
                    } else if (!method.equals("POST")) {
                        send(exchange, 405, "text/plain", "POST only");
                    } else {
                        api(exchange, path);
                    }
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            try {
                send(exchange, 500, "text/plain", String.valueOf(e));
            } catch (IOException | RuntimeException ignored) {
                // The answer had already begun.
            }
        } finally {
            exchange.close();
        }
    }

    private void api(HttpExchange exchange, String path) throws IOException {
        JsonObject body;
        try {
            JsonElement parsed = JsonParser.parseString(new String(readBody(exchange), StandardCharsets.UTF_8));
            body = parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            send(exchange, 400, "text/plain", "The body is not JSON");
            return;
        }
        State.Device device = new State.Device(string(body, "device_id"), string(body, "platform"),
                body.has("is_tv") && body.get("is_tv").getAsBoolean());
        try {
            switch (path) {
                case "register-pw" -> json(exchange, authAnswer(state.register(string(body, "email"), string(body, "pw"), device)));
                case "auth" -> json(exchange, authAnswer(state.auth(string(body, "email"), string(body, "password"),
                        string(body, "client_to_kick"), device)));
                case "recover" -> {
                    state.recover(string(body, "email"));
                    JsonObject answer = ok();
                    answer.addProperty("message", "Password recovery instructions were sent to " + string(body, "email"));
                    json(exchange, answer);
                }
                case "register-tv-code" -> {
                    long code = state.registerTvCode(device);
                    JsonObject answer = ok();
                    answer.addProperty("code", code);
                    answer.addProperty("url", "https://" + domain() + "/tv?code=" + code);
                    json(exchange, answer);
                }
                case "check-tv-code" -> {
                    JsonObject answer = ok();
                    answer.addProperty("token", state.checkTvCode(string(body, "code"), device));
                    answer.addProperty("password", "");
                    json(exchange, answer);
                }
                default -> signedIn(exchange, path, body);
            }
        } catch (State.Refused refused) {
            json(exchange, refusal(refused));
        }
    }

    /** The endpoints that need the token from the body. */
    private void signedIn(HttpExchange exchange, String path, JsonObject body) throws IOException, State.Refused {
        if (!isSignedInPath(path)) {
            send(exchange, 404, "application/json", "{\"error\":true,\"message\":\"Unknown path\"}");
            return;
        }
        State.Session session = state.session(string(body, "token"));
        if (session == null) {
            json(exchange, loggedOut());
            return;
        }
        switch (path) {
            case "hosts" -> {
                JsonObject answer = data.getAsJsonObject("hosts").deepCopy();
                answer.addProperty("logged", true);
                answer.addProperty("error", false);
                json(exchange, answer);
            }
            case "account" -> {
                JsonObject answer = data.getAsJsonObject("account").deepCopy();
                answer.addProperty("paid_till", state.paidTill(session));
                answer.addProperty("refcode", state.refcode(session));
                answer.addProperty("app_id", state.appId(session));
                answer.addProperty("email", session.email);
                answer.addProperty("logged", true);
                answer.addProperty("error", false);
                json(exchange, answer);
            }
            case "media" -> {
                JsonObject answer = data.getAsJsonObject("media").deepCopy();
                answer.addProperty("logged", true);
                answer.addProperty("error", false);
                json(exchange, answer);
            }
            case "web-token" -> {
                JsonObject answer = ok();
                answer.addProperty("token", state.newWebToken(session));
                json(exchange, answer);
            }
            case "register-push" -> {
                state.addPushToken(session, string(body, "fb_token"));
                json(exchange, ok());
            }
            case "drop-push" -> {
                state.dropPushToken(session, string(body, "fb_token"));
                json(exchange, ok());
            }
            case "logout" -> {
                state.logout(session);
                json(exchange, ok());
            }
            case "drop-account" -> {
                state.dropAccount(session);
                json(exchange, ok());
            }
            case "support-history" -> {
                long lastId = body.has("last_id") ? body.get("last_id").getAsLong() : 0;
                JsonObject answer = ok();
                answer.add("history", gson.toJsonTree(state.history(session, lastId)));
                json(exchange, answer);
            }
            case "support-message" -> {
                JsonObject answer = ok();
                answer.addProperty("id", state.addMessage(session, string(body, "message")));
                json(exchange, answer);
            }
            case "promo" -> {
                JsonObject answer = ok();
                answer.addProperty("paid_till", state.applyPromo(session, string(body, "promo")));
                json(exchange, answer);
            }
            case "wg" -> json(exchange, wireguard("wg"));
            case "awg" -> json(exchange, wireguard("awg"));
            case "obfs" -> send(exchange, 200, "text/plain", lines(data.getAsJsonArray("obfs")));
            case "obfs/cert" -> send(exchange, 200, "text/plain", certificate);
            case "obfs/t2s" -> json(exchange, data.getAsJsonObject("t2s"));
            default -> throw new IllegalStateException(path);
        }
    }

    private static boolean isSignedInPath(String path) {
        return List.of("hosts", "account", "media", "web-token", "register-push", "drop-push", "logout",
                "drop-account", "support-history", "support-message", "promo", "wg", "awg", "obfs",
                "obfs/cert", "obfs/t2s").contains(path);
    }

    /** Multipart upload; the token comes in the X-RSV-Token header. */
    private void supportFile(HttpExchange exchange) throws IOException {
        if (!exchange.getRequestMethod().equals("POST")) {
            send(exchange, 405, "text/plain", "POST only");
            return;
        }
        byte[] body = readBody(exchange);
        State.Session session = state.session(exchange.getRequestHeaders().getFirst("X-RSV-Token"));
        if (session == null) {
            json(exchange, loggedOut());
            return;
        }
        Part file = filePart(exchange.getRequestHeaders().getFirst("Content-Type"), body);
        try {
            JsonObject answer = ok();
            answer.addProperty("id", state.addUpload(session, file == null ? null : file.fileName, file == null ? null : file.bytes));
            json(exchange, answer);
        } catch (State.Refused refused) {
            json(exchange, refusal(refused));
        }
    }

    /** Google-style DNS JSON: every name is this server's configured address. */
    private void resolve(HttpExchange exchange) throws IOException {
        Map<String, String> query = form(exchange.getRequestURI().getRawQuery());
        String name = query.get("name");
        if (name == null || name.isBlank()) {
            send(exchange, 400, "application/json", "{\"Status\":1,\"Comment\":\"name is missing\"}");
            return;
        }
        String fqdn = name.endsWith(".") ? name : name + ".";
        String type = query.getOrDefault("type", "A").toUpperCase();
        // Any type other than AAAA or 28 is answered as type 1, so a look-up for MX or TXT comes
        // back with an A question and an A record, while Google's JSON API answers the type that
        // was asked for.
        int typeCode = type.equals("AAAA") || type.equals("28") ? 28 : 1;
        JsonObject answer = new JsonObject();
        answer.addProperty("Status", 0);
        answer.addProperty("TC", false);
        answer.addProperty("RD", true);
        answer.addProperty("RA", true);
        answer.addProperty("AD", false);
        answer.addProperty("CD", false);
        JsonArray question = new JsonArray();
        JsonObject q = new JsonObject();
        q.addProperty("name", fqdn);
        q.addProperty("type", typeCode);
        question.add(q);
        answer.add("Question", question);
        // Only A look-ups get an Answer, with a fixed TTL of 60. AAAA look-ups get Status 0 and no
        // Answer at all, unlike Google's JSON API, which returns the name's real records with
        // their own TTLs.
        if (typeCode == 1) {
            JsonObject record = new JsonObject();
            record.addProperty("name", fqdn);
            record.addProperty("type", 1);
            record.addProperty("TTL", 60);
            record.addProperty("data", resolveAddress);
            JsonArray records = new JsonArray();
            records.add(record);
            answer.add("Answer", records);
        }
        send(exchange, 200, "application/dns-json", answer.toString());
    }

    /** The page the TV code's URL opens: GET shows a form, POST confirms the code. */
    private void tvPage(HttpExchange exchange) throws IOException {
        if (exchange.getRequestMethod().equals("POST")) {
            Map<String, String> form = form(new String(readBody(exchange), StandardCharsets.UTF_8));
            String code = form.getOrDefault("code", "");
            try {
                state.confirmTvCode(code, form.get("email"), form.get("password"));
                send(exchange, 200, "text/html; charset=utf-8", page("Code confirmed",
                        "<p>Code " + html(code) + " is confirmed. The TV signs in within a few seconds.</p>"));
            } catch (State.Refused refused) {
                send(exchange, 200, "text/html; charset=utf-8", page("Sign in to confirm the code",
                        "<p><b>" + html(refused.getMessage()) + "</b></p>" + tvForm(code)));
            }
            return;
        }
        String code = form(exchange.getRequestURI().getRawQuery()).getOrDefault("code", "");
        if (!state.tvCodeExists(code)) {
            send(exchange, 404, "text/html; charset=utf-8", page("Unknown code", "<p>This code is unknown or spent.</p>"));
            return;
        }
        send(exchange, 200, "text/html; charset=utf-8", page("Sign in to confirm the code", tvForm(code)));
    }

    private static String tvForm(String code) {
        return "<form method=\"post\" action=\"/tv\">"
                + "<p>Code: <b>" + html(code) + "</b></p>"
                + "<input type=\"hidden\" name=\"code\" value=\"" + html(code) + "\">"
                + "<p><label>E-mail <input type=\"email\" name=\"email\"></label></p>"
                + "<p><label>Password <input type=\"password\" name=\"password\"></label></p>"
                + "<p><button type=\"submit\">Confirm</button></p>"
                + "</form>";
    }

    private static String page(String title, String content) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + html(title) + "</title></head>"
                + "<body><h1>" + html(title) + "</h1>" + content + "</body></html>";
    }

    // ---- answers ----

    private JsonObject wireguard(String kind) {
        JsonObject source = data.getAsJsonObject(kind);
        JsonObject answer = ok();
        answer.add("port", source.get("port"));
        answer.add("ports", source.get("ports"));
        answer.addProperty("template", lines(source.getAsJsonArray("template")));
        return answer;
    }

    private JsonObject authAnswer(State.Session session) {
        JsonObject answer = ok();
        answer.addProperty("token", session.token);
        answer.addProperty("password", "");
        return answer;
    }

    private JsonObject refusal(State.Refused refused) {
        JsonObject answer = new JsonObject();
        answer.addProperty("error", true);
        answer.addProperty("message", refused.getMessage());
        if (refused.clients != null) {
            JsonArray clients = new JsonArray();
            for (State.Session s : refused.clients) {
                JsonObject client = new JsonObject();
                client.addProperty("id", s.id);
                client.addProperty("platform", s.platform);
                client.addProperty("platform_code", s.platformCode);
                client.addProperty("last_activity", s.lastActivity());
                if (s.name != null) client.addProperty("name", s.name);
                clients.add(client);
            }
            answer.add("clients", clients);
            answer.add("clients_url", data.getAsJsonObject("account").get("clients_url"));
        }
        return answer;
    }

    private static JsonObject ok() {
        JsonObject answer = new JsonObject();
        answer.addProperty("error", false);
        return answer;
    }

    private static JsonObject loggedOut() {
        JsonObject answer = new JsonObject();
        answer.addProperty("error", true);
        answer.addProperty("logged", false);
        answer.addProperty("message", "Not signed in");
        return answer;
    }

    // ---- plumbing ----

    private void json(HttpExchange exchange, JsonObject answer) throws IOException {
        send(exchange, 200, "application/json; charset=utf-8", gson.toJson(answer));
    }

    private static void send(HttpExchange exchange, int status, String contentType, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readBody(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            return in.readAllBytes();
        }
    }

    private static String string(JsonObject body, String name) {
        JsonElement value = body.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static String lines(JsonArray lines) {
        StringBuilder sb = new StringBuilder();
        for (JsonElement line : lines) sb.append(line.getAsString()).append('\n');
        return sb.toString();
    }

    private static Map<String, String> form(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }

    private static String html(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private record Part(String fileName, byte[] bytes) {
    }

    /** The part named "file" of a multipart/form-data body, or null. */
    private static Part filePart(String contentType, byte[] body) {
        if (contentType == null || !contentType.contains("boundary=")) return null;
        String boundary = contentType.substring(contentType.indexOf("boundary=") + 9).split(";")[0].trim();
        if (boundary.startsWith("\"")) boundary = boundary.substring(1, boundary.length() - 1);
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headersStart = start + delimiter.length + 2;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            if (headersEnd < 0) return null;
            int next = indexOf(body, ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1), headersEnd + 4);
            if (next < 0) return null;
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            if (headers.contains("name=\"file\"")) {
                String fileName = null;
                int at = headers.indexOf("filename=\"");
                if (at >= 0) fileName = headers.substring(at + 10, headers.indexOf('"', at + 10));
                byte[] bytes = java.util.Arrays.copyOfRange(body, headersEnd + 4, next);
                return new Part(fileName, bytes);
            }
            start = next + 2;
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    private static String resource(String name) {
        try (InputStream in = StubServer.class.getResourceAsStream(name)) {
            if (in == null) throw new IllegalStateException("missing resource " + name);
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static SSLContext sslContext() throws IOException {
        try (InputStream in = StubServer.class.getResourceAsStream(KEYSTORE)) {
            if (in == null) throw new IllegalStateException("missing resource " + KEYSTORE);
            KeyStore keyStore = KeyStore.getInstance("PKCS12");
            keyStore.load(in, KEYSTORE_PASSWORD.toCharArray());
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keyStore, KEYSTORE_PASSWORD.toCharArray());
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(kmf.getKeyManagers(), null, null);
            return context;
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException("cannot load " + KEYSTORE, e);
        }
    }
}
