// Stand-in for the series screen's endpoints of the app's backend (part of the server stand-in): a
// series' details with its seasons and episodes, a season's episodes (through PlayerRoutes'
// series/season), an episode's details, the comments of a series and of an episode (added and
// listed, kept with every comment by MovieRoutes) and a series' favourite state for the signed-in
// user (kept in memory). Reports and comment deletes are MovieRoutes' too. The
// series come from the catalogue (data.json) and from seriedetails.json beside this file.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class SerieRoutes {
    private static SerieRoutes current;

    private final StubServer server;
    private final JsonArray series = new JsonArray();
    /** Favourite series by user (the Authorization header). */
    private final Map<String, Set<String>> favorites = new HashMap<>();

    private SerieRoutes(StubServer server) {
        this.server = server;
        series.addAll(server.data.getAsJsonArray("series"));
        try (InputStream in = SerieRoutes.class.getResourceAsStream("seriedetails.json")) {
            series.addAll(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("series"));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static void register(StubServer server) {
        SerieRoutes routes = new SerieRoutes(server);
        current = routes;
        server.route("GET", "series/show/{tmdb}/{code}", routes::show);
        server.route("GET", "series/episodeshow/{episode_tmdb}/{code}", routes::episode);
        server.route("GET", "media/series/detail/comments/{id}/{code}", req -> MovieRoutes.current.listComments("serie", req));
        server.route("GET", "media/episodes/comments/{id}/{code}", req -> MovieRoutes.current.listComments("episode", req));
        server.route("POST", "media/series/addcomment", req -> MovieRoutes.current.addComment("serie", req));
        server.route("POST", "media/episode/addcomment", req -> MovieRoutes.current.addComment("episode", req));
        server.route("POST", "serie/addtofav/{movieid}", req -> routes.favorite(req, true));
        server.route("DELETE", "serie/removefromfav/{movieid}", req -> routes.favorite(req, false));
        server.route("GET", "serie/isMovieFavorite/{movieid}", routes::isFavorite);
    }

    /** A season of a series of the catalogue, as series/season sends it (its episodes), or null. */
    static JsonObject season(String seasonId) {
        if (current == null) {
            return null;
        }
        for (JsonElement serie : current.series) {
            for (JsonElement season : serie.getAsJsonObject().getAsJsonArray("seasons")) {
                if (season.getAsJsonObject().get("id").getAsString().equals(seasonId)) {
                    JsonObject answer = new JsonObject();
                    answer.add("episodes", season.getAsJsonObject().get("episodes"));
                    return answer;
                }
            }
        }
        return null;
    }

    private static String user(StubServer.Request request) {
        return request.authorization();
    }

    private JsonObject findSerie(String idOrTmdb) {
        for (JsonElement element : series) {
            JsonObject serie = element.getAsJsonObject();
            if (serie.get("id").getAsString().equals(idOrTmdb) || serie.get("tmdb_id").getAsString().equals(idOrTmdb)) {
                return serie;
            }
        }
        return null;
    }

    private StubServer.Reply show(StubServer.Request req) {
        if (!server.keyOk(req)) {
            return StubServer.error(401, "Bad key");
        }
        JsonObject serie = findSerie(req.path.get("tmdb"));
        return serie == null ? StubServer.error(404, "No such series") : StubServer.ok(serie);
    }

    /** An episode by id, as a list of one episode. */
    private StubServer.Reply episode(StubServer.Request req) {
        if (!server.keyOk(req)) {
            return StubServer.error(401, "Bad key");
        }
        String id = req.path.get("episode_tmdb");
        for (JsonElement serie : series) {
            for (JsonElement season : serie.getAsJsonObject().getAsJsonArray("seasons")) {
                for (JsonElement episode : season.getAsJsonObject().getAsJsonArray("episodes")) {
                    if (episode.getAsJsonObject().get("id").getAsString().equals(id)) {
                        JsonObject answer = new JsonObject();
                        JsonArray episodes = new JsonArray();
                        episodes.add(episode);
                        answer.add("episodes", episodes);
                        return StubServer.ok(answer);
                    }
                }
            }
        }
        return StubServer.error(404, "No such episode");
    }

    private StubServer.Reply favorite(StubServer.Request req, boolean add) {
        String user = user(req);
        if (user == null) {
            return StubServer.error(401, "Sign in first");
        }
        Set<String> mine = favorites.computeIfAbsent(user, k -> new HashSet<>());
        boolean changed = add ? mine.add(req.path.get("movieid")) : mine.remove(req.path.get("movieid"));
        return StubServer.status(add ? 1 : 0, changed ? (add ? "Added" : "Removed") : "Unchanged");
    }

    private StubServer.Reply isFavorite(StubServer.Request req) {
        String user = user(req);
        boolean in = user != null && favorites.getOrDefault(user, new HashSet<>()).contains(req.path.get("movieid"));
        return StubServer.status(in ? 1 : 0, in ? "In favourites" : "Not in favourites");
    }
}
