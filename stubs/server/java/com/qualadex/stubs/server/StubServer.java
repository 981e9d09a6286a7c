// Stand-in for the app's server (/api/v3/...), in memory; content is read from JSON files in the
// data folder. The AI assistant API (/v1/...) is the stand-in in AssistantApi.
package com.qualadex.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Serves JSON over HTTP on the loopback address: handle sends /v1/ paths to AssistantApi and
 * /api/v3/ paths to api. api keeps registered users, each user's posted states and the audits in
 * memory, and answers other GETs from data/{name}.json. start must run before getPort or
 * getBaseUrl, and all of this state goes with the instance. Requests run one at a time under the
 * instance's lock. Every failure becomes a JSON message: an HttpError keeps its status, and any
 * other RuntimeException gives 500.
 */
public class StubServer {
    static class HttpError extends RuntimeException {
        final int code;
        HttpError(int code, String message) { super(message); this.code = code; }
    }

    private final Path dataDir;
    private final List<JsonObject> users = new ArrayList<>();
    private int lastUserId;
    private final Map<JsonElement, Map<String, JsonArray>> states = new HashMap<>();
    private final JsonArray audits = new JsonArray();
    private final AssistantApi assistant = new AssistantApi(this);
    private HttpServer server;

    public StubServer(Path dataDir) {
        this.dataDir = dataDir.toAbsolutePath().normalize();
        if (!Files.isDirectory(this.dataDir)) throw new IllegalArgumentException("No data folder at " + this.dataDir);
    }

    public void start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int getPort() { return server.getAddress().getPort(); }

    public String getBaseUrl() { return "http://127.0.0.1:" + getPort(); }

    public void stop() { server.stop(0); }

    private synchronized void handle(HttpExchange ex) throws IOException {
        int code = 200;
        JsonElement out;
        try {
            String path = ex.getRequestURI().getPath(), method = ex.getRequestMethod();
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            if (path.startsWith("/v1/")) out = assistant.handle(method, path.substring(4).split("/"), auth, body);
            else if (path.startsWith("/api/v3/")) out = api(method, path.substring(8), auth, body);
            else throw new HttpError(404, "No route for " + path);
        } catch (HttpError e) {
            code = e.code;
            out = message(e.getMessage());
        } catch (RuntimeException e) {
            code = 500;
            out = message("Stand-in server error: " + e);
        }
        byte[] bytes = out.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(bytes); }
    }

    private JsonElement api(String method, String path, String auth, String body) {
        switch (method + " " + path) {
            case "POST registrations": return register(parseObject(body));
            case "GET states": {
                JsonObject user = user(auth), out = new JsonObject();
                out.add("users", array(user));
                states.getOrDefault(user.get("id"), Map.of()).forEach(out::add);
                return out;
            }
            case "POST states": return saveStates(user(auth), parseObject(body));
            case "PUT users/classification": {
                JsonObject user = user(auth);
                JsonElement classification = parseObject(body).get("classification");
                if (classification == null || !classification.isJsonPrimitive()) throw new HttpError(422, "classification is required");
                user.add("classification", classification);
                return assets(user);
            }
            case "POST passwords": {
                String email = string(parseObject(body), "email");
                if (email.isEmpty()) throw new HttpError(422, "Email is required");
                if (users.stream().noneMatch(u -> u.get("email").getAsString().equalsIgnoreCase(email)))
                    throw new HttpError(404, "No account uses the email " + email);
                return message("Password reset instructions were sent to " + email);
            }
            case "DELETE users": {
                JsonObject user = user(auth);
                users.remove(user);
                states.remove(user.get("id"));
                return successful();
            }
            case "GET pop_readiness_states": {
                // The user's own states once it has sent some (POST states), else the data's.
                JsonArray own = states.getOrDefault(user(auth).get("id"), Map.of()).get(path);
                return assets(own != null ? own : readData(path));
            }
            case "POST audits": audits.add(parseObject(body)); return successful();
            case "GET audits": return assets(audits);
            default:
                if (method.equals("GET") && path.matches("catalog_pages/\\d+/social_proof")) return socialProof(Integer.parseInt(path.split("/")[1]));
                if (method.equals("GET")) return assets(readData(path));
                throw new HttpError(404, "No route for " + method + " /api/v3/" + path);
        }
    }

    private JsonElement register(JsonObject body) {
        String email = string(body, "email"), password = string(body, "password");
        if (email.isEmpty() || password.isEmpty()) throw new HttpError(422, "Email and password are required");
        for (JsonObject u : users)
            if (u.get("email").getAsString().equalsIgnoreCase(email)) throw new HttpError(409, "Email " + email + " is already registered");
        JsonObject user = new JsonObject();
        // Ids count up from 1 for each instance and are not reused after DELETE users, so after
        // two registrations and a deletion the next user gets 3.
        user.addProperty("id", ++lastUserId);
        user.addProperty("first_name", string(body, "first_name"));
        user.addProperty("email", email);
        user.addProperty("authentication_token", UUID.randomUUID().toString());
        user.addProperty("classification", "");
        user.addProperty("tester", false);
        user.addProperty("previewer", false);
        user.addProperty("paid", false);
        users.add(user);
        return assets(user);
    }

    private JsonElement saveStates(JsonObject user, JsonObject body) {
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            if (!e.getValue().isJsonArray()) throw new HttpError(422, e.getKey() + " must be a list of objects");
            for (JsonElement o : e.getValue().getAsJsonArray())
                if (!o.isJsonObject()) throw new HttpError(422, e.getKey() + " must be a list of objects");
        }
        Map<String, JsonArray> mine = states.computeIfAbsent(user.get("id"), k -> new LinkedHashMap<>());
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            for (JsonElement element : e.getValue().getAsJsonArray()) {
                JsonObject o = element.getAsJsonObject();
                if (e.getKey().equals("users")) {
                    o.entrySet().forEach(f -> {
                        if (!f.getKey().equals("id") && !f.getKey().equals("authentication_token")) user.add(f.getKey(), f.getValue());
                    });
                    continue;
                }
                JsonArray list = mine.computeIfAbsent(e.getKey(), k -> new JsonArray());
                JsonElement id = o.get("id");
                // An element with no id gets one above the highest numeric id in its list, so ids
                // 1 and 4 give 5. The element then replaces the one whose id equals its own, or is
                // appended.
                if (id == null || id.isJsonNull()) o.addProperty("id", nextId(list));
                int i = 0;
                while (i < list.size() && !list.get(i).getAsJsonObject().get("id").equals(o.get("id"))) i++;
                if (i < list.size()) list.set(i, o); else list.add(o);
            }
        }
        return successful();
    }

    /**
     * A catalog page's figures, each only when above zero: the users holding an unexpired receipt
     * of a free purchase order that gives the page's dashboard, and the page's reviews.
     */
    private JsonElement socialProof(int pageId) {
        if (withValue(readData("catalog_pages"), "id", pageId).isEmpty()) throw new HttpError(404, "No catalog page " + pageId);
        List<Integer> orders = new ArrayList<>();
        for (JsonObject dashboard : withValue(readData("app_dashboards"), "catalog_page_id", pageId))
            for (JsonElement o : readData("purchase_orders").getAsJsonArray()) {
                JsonObject order = o.getAsJsonObject();
                if (order.get("free").getAsBoolean() && List.of(string(order, "app_dashboard_ids").split("\\s*,\\s*")).contains(dashboard.get("id").getAsString()))
                    orders.add(order.get("id").getAsInt());
            }
        long now = System.currentTimeMillis(), learners = 0;
        for (Map<String, JsonArray> mine : states.values()) {
            boolean holds = false;
            for (JsonElement r : mine.getOrDefault("purchase_receipts", new JsonArray())) {
                JsonObject receipt = r.getAsJsonObject();
                long expiresAt = receipt.has("expires_at") ? receipt.get("expires_at").getAsLong() : 0;
                // A receipt with no expires_at is read as 0 and so never expires.
                holds |= orders.contains(receipt.get("purchase_order_id").getAsInt()) && (expiresAt == 0 || expiresAt > now);
            }
            if (holds) learners++;
        }
        JsonArray figures = new JsonArray();
        if (learners > 0) figures.add(figure("Learners who added it", learners));
        int reviews = withValue(readData("catalog_page_reviews"), "catalog_page_id", pageId).size();
        if (reviews > 0) figures.add(figure("Reviews", reviews));
        return assets(figures);
    }

    private static List<JsonObject> withValue(JsonElement list, String key, int value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list.getAsJsonArray())
            if (e.getAsJsonObject().has(key) && e.getAsJsonObject().get(key).getAsInt() == value) out.add(e.getAsJsonObject());
        return out;
    }

    private static JsonObject figure(String displayName, long value) {
        JsonObject o = new JsonObject();
        o.addProperty("display_name", displayName);
        o.addProperty("value", String.valueOf(value));
        return o;
    }

    private static long nextId(JsonArray list) {
        long max = 0;
        for (JsonElement o : list) {
            JsonElement id = o.getAsJsonObject().get("id");
            if (id.isJsonPrimitive() && id.getAsJsonPrimitive().isNumber()) max = Math.max(max, id.getAsLong());
        }
        return max + 1;
    }

    private JsonObject user(String auth) {
        String prefix = "Token token=";
        if (auth != null && auth.startsWith(prefix)) {
            // Quotes are dropped, so Token token="abc" and Token token=abc find the same user.
            String token = auth.substring(prefix.length()).replace("\"", "").trim();
            for (JsonObject u : users) if (u.get("authentication_token").getAsString().equals(token)) return u;
        }
        throw new HttpError(401, "A valid user token is required (Authorization: Token token=...)");
    }

    /** The JSON in data/{name}.json; 404 when there is no such file. */
    JsonElement readData(String name) {
        Path file = dataDir.resolve(name + ".json").normalize();
        if (!file.startsWith(dataDir) || !Files.isRegularFile(file)) throw new HttpError(404, "No content at /api/v3/" + name);
        try {
            return JsonParser.parseString(Files.readString(file));
        } catch (IOException | JsonParseException e) {
            throw new HttpError(500, "Cannot read " + file.getFileName() + ": " + e.getMessage());
        }
    }

    static JsonElement parse(String body) {
        try {
            return JsonParser.parseString(body);
        } catch (JsonParseException e) {
            throw new HttpError(400, "The request body is not valid JSON");
        }
    }

    static JsonObject parseObject(String body) {
        JsonElement e = parse(body);
        if (!e.isJsonObject()) throw new HttpError(400, "The request body must be a JSON object");
        return e.getAsJsonObject();
    }

    static String string(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && e.isJsonPrimitive() ? e.getAsString().trim() : "";
    }

    static JsonArray array(JsonElement e) {
        if (e.isJsonArray()) return e.getAsJsonArray();
        JsonArray a = new JsonArray();
        a.add(e);
        return a;
    }

    static JsonObject assets(JsonElement e) {
        JsonObject o = new JsonObject();
        o.add("assets", array(e));
        return o;
    }

    static JsonObject successful() {
        JsonObject o = new JsonObject();
        o.addProperty("successful", true);
        return o;
    }

    static JsonObject message(String text) {
        JsonObject o = new JsonObject();
        o.addProperty("message", text);
        return o;
    }
}
