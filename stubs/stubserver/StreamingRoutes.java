// Stand-in for the live TV and cast endpoints of the app's backend (part of the server stand-in):
// a channel's details and videos, related channels, the streaming My List (add, remove, is-in),
// a cast member's details, social ids and paged filmography. Channels and casts come from
// data.json; streaming.json (beside this file) adds each channel's views and companies, two more
// channels (an embedded one and a premium one), the cast members' social ids and the filmography's
// page size. My List is kept in memory (reports go to MovieRoutes, the one report endpoint).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class StreamingRoutes {
    private static StreamingRoutes current;

    private final StubServer server;
    private final JsonObject data;
    /** My List of live channels: by user (the Authorization header, or "guest"), the channel ids. */
    private final Map<String, Set<String>> favourites = new HashMap<>();

    private StreamingRoutes(StubServer server) {
        this.server = server;
        try (InputStream in = StreamingRoutes.class.getResourceAsStream("streaming.json")) {
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static void register(StubServer server) {
        StreamingRoutes routes = new StreamingRoutes(server);
        current = routes;
        server.route("GET", "stream/show/{id}/{code}", routes::channel);
        server.route("GET", "streaming/videos/{id}/{code}", routes::videos);
        server.route("GET", "streaming/relateds/{id}/{code}", routes::relateds);
        server.route("POST", "streaming/addtofav/{id}", req -> routes.favourite(req, true));
        server.route("DELETE", "streaming/removefromfav/{id}", req -> routes.favourite(req, false));
        server.route("GET", "streaming/isMovieFavorite/{id}", routes::isFavourite);
        server.route("GET", "cast/detail/{id}/{code}", routes::cast);
        server.route("GET", "person/{id}/external_ids", routes::externalIds);
        server.route("GET", "filmographie/detail/{id}/{code}", routes::filmography);
    }

    /**
     * The reports the server has received, oldest first: each its title and message (one endpoint
     * for every kind of title, kept by MovieRoutes).
     */
    public static List<String[]> reports() {
        List<String[]> reports = new ArrayList<>();
        for (JsonObject report : MovieRoutes.reports()) {
            reports.add(new String[]{report.get("title").getAsString(), report.get("message").getAsString()});
        }
        return reports;
    }

    /** A channel of data.json with its views and companies, or one of streaming.json's channels. */
    private JsonObject findChannel(String id) {
        for (JsonElement element : server.data.getAsJsonArray("channels")) {
            JsonObject channel = element.getAsJsonObject();
            if (channel.get("id").getAsString().equals(id)) {
                JsonObject full = channel.deepCopy();
                JsonElement details = data.getAsJsonObject("channel_details").get(id);
                if (details != null) {
                    for (Map.Entry<String, JsonElement> entry : details.getAsJsonObject().entrySet()) {
                        full.add(entry.getKey(), entry.getValue().deepCopy());
                    }
                }
                return full;
            }
        }
        for (JsonElement element : data.getAsJsonArray("channels")) {
            if (element.getAsJsonObject().get("id").getAsString().equals(id)) {
                return element.getAsJsonObject().deepCopy();
            }
        }
        return null;
    }

    private List<JsonObject> allChannels() {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement element : server.data.getAsJsonArray("channels")) {
            all.add(findChannel(element.getAsJsonObject().get("id").getAsString()));
        }
        for (JsonElement element : data.getAsJsonArray("channels")) {
            all.add(element.getAsJsonObject());
        }
        return all;
    }

    private StubServer.Reply channel(StubServer.Request req) {
        if (!server.keyOk(req)) {
            return StubServer.error(401, "Bad key");
        }
        JsonObject channel = findChannel(req.path.get("id"));
        return channel == null ? StubServer.error(404, "No such channel") : StubServer.ok(channel);
    }

    /**
     * A channel's videos. The app sends the signed-in user's access token as {code} here (or
     * nothing, when no one is signed in, which the app's request does not get past), so any code is
     * taken.
     */
    private StubServer.Reply videos(StubServer.Request req) {
        JsonObject channel = findChannel(req.path.get("id"));
        if (channel == null) {
            return StubServer.error(404, "No such channel");
        }
        JsonObject reply = new JsonObject();
        reply.add("videos", channel.get("videos"));
        return StubServer.ok(reply);
    }

    /** The other channels that share a genre with the channel. */
    private StubServer.Reply relateds(StubServer.Request req) {
        if (!server.keyOk(req)) {
            return StubServer.error(401, "Bad key");
        }
        JsonObject channel = findChannel(req.path.get("id"));
        if (channel == null) {
            return StubServer.error(404, "No such channel");
        }
        Set<Integer> genres = genreIds(channel);
        JsonArray items = new JsonArray();
        for (JsonObject other : allChannels()) {
            if (!other.get("id").getAsString().equals(channel.get("id").getAsString())) {
                Set<Integer> shared = genreIds(other);
                shared.retainAll(genres);
                if (!shared.isEmpty()) {
                    items.add(other);
                }
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("items", items);
        return StubServer.ok(reply);
    }

    private static Set<Integer> genreIds(JsonObject item) {
        Set<Integer> ids = new LinkedHashSet<>();
        if (item.has("genres")) {
            for (JsonElement genre : item.getAsJsonArray("genres")) {
                ids.add(genre.getAsJsonObject().get("id").getAsInt());
            }
        }
        return ids;
    }

    private static String user(StubServer.Request req) {
        String auth = req.authorization();
        return auth != null ? auth : "guest";
    }

    private StubServer.Reply favourite(StubServer.Request req, boolean add) {
        String id = req.path.get("id");
        if (findChannel(id) == null) {
            return StubServer.error(404, "No such channel");
        }
        Set<String> mine = favourites.computeIfAbsent(user(req), k -> new LinkedHashSet<>());
        if (add) {
            mine.add(id);
            return StubServer.status(1, "Added to My List");
        }
        mine.remove(id);
        return StubServer.status(0, "Removed from My List");
    }

    /** The channels in the request's user's My List (GET user's favoritesStreaming), as the catalogue holds them. */
    static JsonArray favouritesOf(StubServer.Request req) {
        JsonArray channels = new JsonArray();
        for (String id : current.favourites.getOrDefault(user(req), new LinkedHashSet<>())) {
            channels.add(current.findChannel(id));
        }
        return channels;
    }

    private StubServer.Reply isFavourite(StubServer.Request req) {
        Set<String> mine = favourites.get(user(req));
        return StubServer.status(mine != null && mine.contains(req.path.get("id")) ? 1 : 0, "");
    }

    private JsonObject findCast(String id) {
        for (JsonElement element : server.data.getAsJsonArray("casts")) {
            if (element.getAsJsonObject().get("id").getAsString().equals(id)) {
                return element.getAsJsonObject().deepCopy();
            }
        }
        return null;
    }

    private StubServer.Reply cast(StubServer.Request req) {
        if (!server.keyOk(req)) {
            return StubServer.error(401, "Bad key");
        }
        JsonObject cast = findCast(req.path.get("id"));
        return cast == null ? StubServer.error(404, "No such cast member") : StubServer.ok(cast);
    }

    /** A cast member's social ids (the TMDB-style person external ids), asked with an api key. */
    private StubServer.Reply externalIds(StubServer.Request req) {
        String key = req.query.get("api_key");
        JsonObject settings = server.data.getAsJsonObject("settings");
        if (key == null || !(key.equals(settings.get("api_key").getAsString())
                || key.equals(settings.get("tmdb_api_key").getAsString()))) {
            // Unlike TMDB, which answers a bad key with status_code, status_message and success
            // fields, this error carries only a message.
            return StubServer.error(401, "Bad key");
        }
        JsonElement ids = data.getAsJsonObject("cast_external_ids").get(req.path.get("id"));
        if (ids == null) {
            return StubServer.error(404, "No such person");
        }
        JsonObject reply = ids.getAsJsonObject().deepCopy();
        reply.addProperty("id", Integer.valueOf(req.path.get("id")));
        return StubServer.ok(reply);
    }

    /** The titles (movies, series, animes) that name the cast member, one page at a time. */
    private StubServer.Reply filmography(StubServer.Request req) {
        if (!server.keyOk(req)) {
            return StubServer.error(401, "Bad key");
        }
        int castId = Integer.parseInt(req.path.get("id"));
        List<JsonObject> titles = new ArrayList<>();
        for (String kind : new String[]{"movies", "series", "animes"}) {
            for (JsonElement element : server.data.getAsJsonArray(kind)) {
                JsonObject title = element.getAsJsonObject();
                if (title.has("casts")) {
                    for (JsonElement cast : title.getAsJsonArray("casts")) {
                        if (cast.getAsJsonObject().get("id").getAsInt() == castId) {
                            titles.add(title);
                            break;
                        }
                    }
                }
            }
        }
        int perPage = data.get("filmography_per_page").getAsInt();
        int page = req.query.containsKey("page") ? Integer.parseInt(req.query.get("page")) : 1;
        int lastPage = Math.max(1, (titles.size() + perPage - 1) / perPage);
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * perPage; i >= 0 && i < Math.min(titles.size(), page * perPage); i++) {
            items.add(titles.get(i));
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("current_page", page);
        reply.add("data", items);
        reply.addProperty("last_page", lastPage);
        reply.addProperty("per_page", perPage);
        reply.addProperty("total", titles.size());
        return StubServer.ok(reply);
    }
}
