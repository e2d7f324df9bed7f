/*
 * Stand-in for the Xtream-Codes-style IPTV panel the app talks to (hosts media-panel.example and panel.example).
 * The real panel can't be reached here, so this small HTTP server answers the same requests from the JSON files in
 * stubs/test-data (on the classpath under /panel/). Clients reach it as an HTTP proxy (http.proxyHost/http.proxyPort),
 * so it accepts proxy-form request lines (GET http://media-panel.example/... HTTP/1.1) and dispatches on the path.
 *
 * The account check and the device activation stay in force: an account is never answered as Active.
 *
 * Run by hand on port 8080, then use 127.0.0.1:8080 as the HTTP proxy:
 *   mvn test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=com.britetro.snaptv.panel.PanelStandIn
 */
package com.britetro.snaptv.panel;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public class PanelStandIn {
    private static final String APK_PATH = "/api/apk/";

    private final Map<String, JsonElement> data = new ConcurrentHashMap<>();
    private HttpServer server;

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        PanelStandIn panel = new PanelStandIn();
        panel.start("127.0.0.1", port);
        System.out.println("IPTV panel stand-in on port " + panel.getPort() + "; use it as the HTTP proxy");
    }

    public void start(String host, int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(host, port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "panel-stand-in");
            t.setDaemon(true);
            return t;
        }));
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** Replaces one data file (NAME of /panel/NAME.json) for this server, e.g. a test's own app version; null restores the file. */
    public void put(String name, String json) {
        if (json == null) {
            data.remove(name);
        } else {
            data.put(name, JsonParser.parseString(json));
        }
    }

    private JsonElement data(String name) {
        return data.computeIfAbsent(name, n -> JsonParser.parseReader(new InputStreamReader(
                PanelStandIn.class.getResourceAsStream("/panel/" + n + ".json"), StandardCharsets.UTF_8)));
    }

    private JsonArray list(String name) {
        return data(name).getAsJsonArray();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> params = parseForm(exchange.getRequestURI().getRawQuery());
            params.putAll(parseForm(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8)));
            if (path.equals("/panel/app/api/player_api.php") || path.equals("/api/player_api.php")) {
                sendJson(exchange, playerApi(params));
            } else if (path.equals("/api/update.php")) {
                sendJson(exchange, updateCheck(params));
            } else if (path.equals("/api/activate.php")) {
                JsonObject answer = new JsonObject();
                answer.add("message", JsonNull.INSTANCE);
                sendJson(exchange, answer);
            } else if (path.startsWith(APK_PATH) && path.substring(APK_PATH.length()).equals(appInfo().get("apk").getAsString())) {
                send(exchange, 200, "application/vnd.android.package-archive",
                        readAll(PanelStandIn.class.getResourceAsStream("/panel/" + appInfo().get("apk").getAsString())));
            } else if (path.startsWith("/api/")) {
                stream(exchange, path.substring(5).split("/"));
            } else {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private JsonElement playerApi(Map<String, String> p) {
        String action = p.get("action");
        if (action == null) {
            return accountInfo(p.get("username"), p.get("password"));
        }
        // Only the call without an action checks username and password. The actions below answer
        // any caller, unlike the panel, which checks the account on every call.
        switch (action) {
            case "get_live_categories":
                return byCategory(list("live_categories"), p.get("category_id"));
            case "get_vod_categories":
                return byCategory(list("vod_categories"), p.get("category_id"));
            case "get_series_categories":
                return byCategory(list("series_categories"), p.get("category_id"));
            case "get_live_streams":
                return byCategory(list("live_streams"), p.get("category_id"));
            case "get_vod_streams":
                return without(byCategory(list("movies"), p.get("category_id")), "info");
            case "get_series":
                return without(byCategory(list("series"), p.get("category_id")), "episodes");
            case "get_short_epg":
                // The limit parameter of get_short_epg is ignored, so every listing of the stream
                // comes back, where the panel returns at most that many.
                return shortEpg(p.get("stream_id"));
            case "get_vod_info":
                return vodInfo(p.get("vod_id"));
            case "get_series_info":
                return seriesInfo(p.get("series_id"));
            default:
                return new JsonArray();
        }
    }

    private JsonObject accountInfo(String username, String password) {
        JsonObject userInfo = new JsonObject();
        JsonObject answer = new JsonObject();
        answer.add("user_info", userInfo);
        JsonObject account = find(list("accounts"), "username", username);
        if (account == null || !account.get("password").getAsString().equals(password)) {
            userInfo.addProperty("auth", "0");
            return answer;
        }
        // Never "Active": the data holds only Expired, Disabled or Banned accounts, and nothing else is answered.
        String status = account.get("status").getAsString();
        if (status.equals("Active")) {
            status = "Disabled";
        }
        userInfo.addProperty("username", username);
        userInfo.addProperty("password", password);
        userInfo.addProperty("message", account.get("message").getAsString());
        userInfo.addProperty("auth", "1");
        userInfo.addProperty("status", status);
        for (String key : new String[] {"exp_date", "is_trial", "created_at", "max_connections"}) {
            userInfo.addProperty(key, account.get(key).getAsString());
        }
        userInfo.addProperty("active_cons", "0");
        JsonArray formats = new JsonArray();
        formats.add("ts");
        formats.add("m3u8");
        userInfo.add("allowed_output_formats", formats);
        long now = System.currentTimeMillis() / 1000;
        JsonObject serverInfo = new JsonObject();
        serverInfo.addProperty("url", "panel.example");
        serverInfo.addProperty("port", "80");
        serverInfo.addProperty("https_port", "443");
        serverInfo.addProperty("server_protocol", "http");
        serverInfo.addProperty("rtmp_port", "8880");
        serverInfo.addProperty("timezone", "UTC");
        serverInfo.addProperty("timestamp_now", now);
        serverInfo.addProperty("time_now", format(now, "yyyy-MM-dd HH:mm:ss"));
        answer.add("server_info", serverInfo);
        return answer;
    }

    private JsonObject shortEpg(String streamId) {
        JsonArray listings = new JsonArray();
        JsonObject channel = find(list("live_streams"), "stream_id", streamId);
        for (JsonElement e : list("epg")) {
            JsonObject entry = e.getAsJsonObject();
            if (channel == null || !entry.get("stream_id").getAsString().equals(streamId)) {
                continue;
            }
            long start = entry.get("start_timestamp").getAsLong();
            long stop = entry.get("stop_timestamp").getAsLong();
            JsonObject listing = new JsonObject();
            listing.addProperty("id", String.valueOf(listings.size() + 1));
            listing.addProperty("epg_id", "1");
            listing.addProperty("title", base64(entry.get("title").getAsString()));
            listing.addProperty("lang", "en");
            listing.addProperty("start", format(start, "yyyy-MM-dd HH:mm:ss"));
            listing.addProperty("end", format(stop, "yyyy-MM-dd HH:mm:ss"));
            listing.addProperty("description", base64(entry.get("description").getAsString()));
            listing.addProperty("channel_id", channel.get("epg_channel_id").getAsString());
            listing.addProperty("start_timestamp", String.valueOf(start));
            listing.addProperty("stop_timestamp", String.valueOf(stop));
            listings.add(listing);
        }
        JsonObject answer = new JsonObject();
        answer.add("epg_listings", listings);
        return answer;
    }

    private JsonElement vodInfo(String vodId) {
        JsonObject movie = find(list("movies"), "stream_id", vodId);
        if (movie == null) {
            return new JsonArray();
        }
        JsonObject info = movie.getAsJsonObject("info").deepCopy();
        info.addProperty("name", movie.get("name").getAsString());
        JsonObject movieData = new JsonObject();
        for (String key : new String[] {"stream_id", "name", "added", "category_id", "container_extension", "custom_sid", "direct_source"}) {
            movieData.add(key, movie.get(key));
        }
        JsonObject answer = new JsonObject();
        answer.add("info", info);
        answer.add("movie_data", movieData);
        return answer;
    }

    private JsonElement seriesInfo(String seriesId) {
        JsonObject series = find(list("series"), "series_id", seriesId);
        if (series == null) {
            return new JsonArray();
        }
        JsonObject info = new JsonObject();
        for (String key : new String[] {"name", "cover", "plot", "cast", "director", "genre", "releaseDate", "last_modified",
                "rating", "rating_5based", "backdrop_path", "youtube_trailer", "episode_run_time", "category_id"}) {
            info.add(key, series.get(key));
        }
        JsonObject seasons = new JsonObject();
        for (Map.Entry<String, JsonElement> season : series.getAsJsonObject("episodes").entrySet()) {
            JsonArray episodes = new JsonArray();
            int num = 1;
            for (JsonElement e : season.getValue().getAsJsonArray()) {
                JsonObject episode = e.getAsJsonObject().deepCopy();
                episode.addProperty("episode_num", num++);
                episode.addProperty("season", Integer.parseInt(season.getKey()));
                episodes.add(episode);
            }
            seasons.add(season.getKey(), episodes);
        }
        JsonObject answer = new JsonObject();
        answer.add("info", info);
        answer.add("episodes", seasons);
        return answer;
    }

    private JsonObject updateCheck(Map<String, String> p) {
        JsonObject app = appInfo();
        JsonObject answer = new JsonObject();
        if (!app.get("name").getAsString().equals(p.get("name")) || p.get("version") == null) {
            answer.addProperty("status", "failed");
            answer.addProperty("message", "Unknown application");
        } else if (compareVersions(app.get("version").getAsString(), p.get("version")) > 0) {
            answer.addProperty("status", "success");
            answer.addProperty("message", "http://panel.example" + APK_PATH + app.get("apk").getAsString());
        } else {
            answer.addProperty("status", "failed");
            answer.addProperty("message", "You have the latest version (" + app.get("version").getAsString() + ")");
        }
        return answer;
    }

    private JsonObject appInfo() {
        return data("app").getAsJsonObject();
    }

    /** /api/live|movie|series/{user}/{pass}/{id}.{ext} and /api/timeshift/{user}/{pass}/{minutes}/{start}/{id}.{ext}. */
    private void stream(HttpExchange exchange, String[] parts) throws IOException {
        String kind = parts[0];
        String file = parts[parts.length - 1];
        int dot = file.lastIndexOf('.');
        String id = dot < 0 ? file : file.substring(0, dot);
        String ext = dot < 0 ? "" : file.substring(dot + 1);
        boolean found = false;
        if (kind.equals("live") && parts.length == 4) {
            found = find(list("live_streams"), "stream_id", id) != null;
        } else if (kind.equals("timeshift") && parts.length == 6) {
            JsonObject channel = find(list("live_streams"), "stream_id", id);
            found = channel != null && channel.get("tv_archive").getAsInt() == 1;
        } else if (kind.equals("movie") && parts.length == 4) {
            JsonObject movie = find(list("movies"), "stream_id", id);
            found = movie != null && movie.get("container_extension").getAsString().equals(ext);
        } else if (kind.equals("series") && parts.length == 4) {
            for (JsonElement s : list("series")) {
                for (Map.Entry<String, JsonElement> season : s.getAsJsonObject().getAsJsonObject("episodes").entrySet()) {
                    JsonObject episode = find(season.getValue().getAsJsonArray(), "id", id);
                    found |= episode != null && episode.get("container_extension").getAsString().equals(ext);
                }
            }
        }
        // The user and password in the path are not checked here, and any stream found gets the
        // same short body (a playlist with no segments or one TS packet), where the panel sends
        // the stream itself.
        if (!found) {
            send(exchange, 404, "text/plain", "no such stream".getBytes(StandardCharsets.UTF_8));
        } else if (ext.equals("m3u8")) {
            send(exchange, 200, "application/vnd.apple.mpegurl",
                    "#EXTM3U\n#EXT-X-TARGETDURATION:1\n#EXT-X-ENDLIST\n".getBytes(StandardCharsets.UTF_8));
        } else {
            byte[] packet = new byte[188]; // one MPEG-TS null packet
            Arrays.fill(packet, (byte) 0xFF);
            packet[0] = 0x47;
            packet[1] = 0x1F;
            packet[3] = 0x10;
            send(exchange, 200, ext.equals("ts") ? "video/mp2t" : "video/" + ext, packet);
        }
    }

    private static JsonArray byCategory(JsonArray items, String categoryId) {
        JsonArray result = new JsonArray();
        for (JsonElement e : items) {
            if (categoryId == null || e.getAsJsonObject().get("category_id").getAsString().equals(categoryId)) {
                result.add(e);
            }
        }
        return result;
    }

    private static JsonArray without(JsonArray items, String... keys) {
        JsonArray result = new JsonArray();
        for (JsonElement e : items) {
            JsonObject copy = e.getAsJsonObject().deepCopy();
            for (String key : keys) {
                copy.remove(key);
            }
            result.add(copy);
        }
        return result;
    }

    private static JsonObject find(JsonArray items, String key, String value) {
        for (JsonElement e : items) {
            JsonElement v = e.getAsJsonObject().get(key);
            if (v != null && value != null && v.getAsString().equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length ? Integer.parseInt(x[i]) : 0, i < y.length ? Integer.parseInt(y[i]) : 0);
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }

    private static String base64(String text) {
        return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    private static String format(long unixSeconds, String pattern) {
        SimpleDateFormat f = new SimpleDateFormat(pattern);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(unixSeconds * 1000));
    }

    private static Map<String, String> parseForm(String form) throws UnsupportedEncodingException {
        Map<String, String> params = new HashMap<>();
        if (form == null || form.isEmpty()) {
            return params;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return params;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        in.close();
        return out.toByteArray();
    }

    private static void sendJson(HttpExchange exchange, JsonElement answer) throws IOException {
        send(exchange, 200, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
