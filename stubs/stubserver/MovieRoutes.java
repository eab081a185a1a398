// Stand-in for the movie details endpoints of the app's backend (part of the server stand-in): a
// movie's details and related movies from the catalogue (data.json), its TMDB-style credits, My
// List add/remove/check per user, ratings, reports, and the comments of every kind of title (added
// here for movies and by SerieRoutes and AnimeRoutes for theirs, listed, deleted), kept in memory.
// The user is the request's Authorization header (a guest without one); a comment's author is the
// signed-in member (AccountRoutes.user). moviedetails.json beside it
// adds a movie whose only link is an embedded page.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class MovieRoutes {
    /** The flags every movie and link of the backend carries; the data file leaves out zeros. */
    private static final String[] MOVIE_FLAGS = {"premuim", "enable_stream", "enable_media_download", "force_ads"};
    private static final String[] LINK_FLAGS = {"embed", "external", "supported_hosts", "hls", "drm", "torrent"};
    static MovieRoutes current;

    private final StubServer server;
    /** The player's own test movies (player.json), served when the catalogue has no such id. */
    private final JsonObject playerMovies;
    /** Movies only this area needs (moviedetails.json): one whose link is an embedded page. */
    private final JsonArray extraMovies;
    private final Map<String, Set<String>> favorites = new HashMap<>();
    /** The comments of movies, series, episodes and animes alike: one id sequence, by kind and title. */
    private final List<JsonObject> comments = new ArrayList<>();
    private final List<JsonObject> ratings = new ArrayList<>();
    private final List<JsonObject> reports = new ArrayList<>();
    private int nextCommentId = 1;

    private MovieRoutes(StubServer server) {
        this.server = server;
        try (InputStream in = MovieRoutes.class.getResourceAsStream("player.json")) {
            playerMovies = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject()
                    .getAsJsonObject("movies");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        try (InputStream in = MovieRoutes.class.getResourceAsStream("moviedetails.json")) {
            extraMovies = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject()
                    .getAsJsonArray("movies");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The catalogue's movies and this area's own. */
    private List<JsonObject> movies() {
        List<JsonObject> movies = new ArrayList<>();
        for (JsonElement element : server.data.getAsJsonArray("movies")) {
            movies.add(element.getAsJsonObject());
        }
        for (JsonElement element : extraMovies) {
            movies.add(element.getAsJsonObject());
        }
        return movies;
    }

    static void register(StubServer server) {
        MovieRoutes routes = new MovieRoutes(server);
        current = routes;
        server.route("GET", "media/detail/{tmdb}/{code}", routes::detail);
        server.route("GET", "media/relateds/{id}/{code}", routes::related);
        server.route("GET", "movie/{id}/credits", routes::credits);
        server.route("POST", "movie/addtofav/{movieid}", req -> routes.favorite(req, true));
        server.route("DELETE", "movie/removefromfav/{movieid}", req -> routes.favorite(req, false));
        server.route("GET", "movie/isMovieFavorite/{movieid}", routes::isFavorite);
        server.route("POST", "media/addrating", routes::rate);
        server.route("POST", "report/{code}", routes::report);
        server.route("POST", "media/addcomment", req -> routes.addComment("movie", req));
        server.route("GET", "media/detail/comments/{id}/{code}", req -> routes.listComments("movie", req));
        server.route("DELETE", "media/delete/comments/{movie_id}", routes::deleteComment);
    }

    // ---- what the server holds, for the tests ----

    /** The movie ids in the user's My List (the user is an Authorization header, or null for a guest). */
    public static Set<String> favoritesOf(String authorization) {
        synchronized (current.server) {
            return new HashSet<>(current.favorites.getOrDefault(user(authorization), Collections.emptySet()));
        }
    }

    /** The ratings received: media_id, rating, type. */
    public static List<JsonObject> ratings() {
        synchronized (current.server) {
            return new ArrayList<>(current.ratings);
        }
    }

    /** The reports received: title, message. */
    public static List<JsonObject> reports() {
        synchronized (current.server) {
            return new ArrayList<>(current.reports);
        }
    }

    // ---- the endpoints ----

    private static String user(String authorization) {
        return authorization == null || authorization.isEmpty() ? "guest" : authorization;
    }

    private static String user(StubServer.Request request) {
        return user(request.authorization());
    }

    private JsonObject findMovie(String id) {
        for (JsonObject movie : movies()) {
            if (id.equals(movie.get("id").getAsString())) {
                return movie;
            }
        }
        return null;
    }

    /** The movie as the backend sends it: every flag present, every link's flags too. */
    private static JsonObject served(JsonObject movie) {
        JsonObject copy = movie.deepCopy();
        for (String flag : MOVIE_FLAGS) {
            if (!copy.has(flag)) {
                copy.addProperty(flag, 0);
            }
        }
        for (String list : new String[]{"videos", "downloads"}) {
            if (copy.has(list)) {
                for (JsonElement link : copy.getAsJsonArray(list)) {
                    for (String flag : LINK_FLAGS) {
                        if (!link.getAsJsonObject().has(flag)) {
                            link.getAsJsonObject().addProperty(flag, 0);
                        }
                    }
                }
            }
        }
        return copy;
    }

    private StubServer.Reply detail(StubServer.Request req) {
        if (!server.keyOk(req)) {
            return StubServer.error(401, "Bad key");
        }
        JsonObject movie = findMovie(req.path.get("tmdb"));
        if (movie == null && playerMovies.has(req.path.get("tmdb"))) {
            movie = playerMovies.getAsJsonObject(req.path.get("tmdb"));
        }
        return movie == null ? StubServer.error(404, "No such movie") : StubServer.ok(served(movie));
    }

    /** The other movies that share a genre with the movie, in catalogue order. */
    private StubServer.Reply related(StubServer.Request req) {
        if (!server.keyOk(req)) {
            return StubServer.error(401, "Bad key");
        }
        JsonObject movie = findMovie(req.path.get("id"));
        if (movie == null) {
            return StubServer.error(404, "No such movie");
        }
        Set<String> genres = new HashSet<>();
        for (JsonElement genre : movie.getAsJsonArray("genres")) {
            genres.add(genre.getAsJsonObject().get("id").getAsString());
        }
        JsonArray items = new JsonArray();
        for (JsonObject other : movies()) {
            if (other == movie) {
                continue;
            }
            for (JsonElement genre : other.getAsJsonArray("genres")) {
                if (genres.contains(genre.getAsJsonObject().get("id").getAsString())) {
                    items.add(served(other));
                    break;
                }
            }
        }
        JsonObject body = new JsonObject();
        body.add("items", items);
        return StubServer.ok(body);
    }

    /** TMDB-style credits of the movie with that TMDB id: its cast. */
    private StubServer.Reply credits(StubServer.Request req) {
        String key = server.data.getAsJsonObject("settings").get("tmdb_api_key").getAsString();
        if (!key.equals(req.query.get("api_key"))) {
            return StubServer.error(401, "Bad api_key");
        }
        for (JsonObject movie : movies()) {
            if (req.path.get("id").equals(movie.get("tmdb_id").getAsString())) {
                JsonObject body = new JsonObject();
                body.addProperty("id", Integer.valueOf(req.path.get("id")));
                body.add("cast", movie.getAsJsonArray("casts").deepCopy());
                return StubServer.ok(body);
            }
        }
        return StubServer.error(404, "No such movie");
    }

    private StubServer.Reply favorite(StubServer.Request req, boolean add) {
        String id = req.path.get("movieid");
        if (findMovie(id) == null) {
            return StubServer.error(404, "No such movie");
        }
        Set<String> list = favorites.computeIfAbsent(user(req), k -> new LinkedHashSet<>());
        if (add) {
            list.add(id);
            return StubServer.status(1, "Added to My List");
        }
        list.remove(id);
        return StubServer.status(0, "Removed from My List");
    }

    private StubServer.Reply isFavorite(StubServer.Request req) {
        boolean in = favorites.getOrDefault(user(req), Collections.emptySet()).contains(req.path.get("movieid"));
        return StubServer.status(in ? 1 : 0, in ? "In My List" : "Not in My List");
    }

    private StubServer.Reply rate(StubServer.Request req) {
        String id = req.form.get("media_id");
        String rating = req.form.get("rating");
        if (id == null || rating == null || findMovie(id) == null) {
            return StubServer.error(422, "A rating needs a movie and a value");
        }
        JsonObject record = new JsonObject();
        record.addProperty("media_id", id);
        record.addProperty("rating", Double.valueOf(rating));
        record.addProperty("type", req.form.get("type"));
        ratings.add(record);
        return StubServer.status(1, "Rating saved");
    }

    private StubServer.Reply report(StubServer.Request req) {
        if (!server.keyOk(req)) {
            return StubServer.error(401, "Bad key");
        }
        String message = req.form.get("message");
        if (message == null || message.trim().isEmpty()) {
            return StubServer.error(422, "A report needs a message");
        }
        JsonObject record = new JsonObject();
        record.addProperty("title", req.form.get("title"));
        record.addProperty("message", message);
        reports.add(record);
        return StubServer.status(1, "Report sent");
    }

    /** Adds the signed-in member's comment (comments_message) to the title movie_id of that kind. */
    StubServer.Reply addComment(String kind, StubServer.Request req) {
        JsonObject user = AccountRoutes.user(req);
        String text = req.form.get("comments_message");
        String movieId = req.form.get("movie_id");
        if (user == null) {
            return StubServer.error(401, "Sign in to comment");
        }
        if (text == null || text.trim().isEmpty() || movieId == null || kind.equals("movie") && findMovie(movieId) == null) {
            return StubServer.error(422, "A comment needs a title and a text");
        }
        JsonObject comment = new JsonObject();
        comment.addProperty("id", nextCommentId++);
        comment.addProperty("kind", kind);
        comment.addProperty("movie_id", movieId);
        comment.addProperty("comment", text);
        comment.add("user_id", user.get("id"));
        comment.add("user_name", user.get("name"));
        comment.add("user_image", user.get("avatar"));
        comment.addProperty("time", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date()));
        comment.addProperty("created_at", Instant.now().toString());
        comments.add(comment);
        return StubServer.ok(withoutTitle(comment));
    }

    /** A comment as the server sends it, without the title it belongs to. */
    private static JsonObject withoutTitle(JsonObject comment) {
        JsonObject copy = comment.deepCopy();
        copy.remove("kind");
        copy.remove("movie_id");
        return copy;
    }

    StubServer.Reply listComments(String kind, StubServer.Request req) {
        if (!server.keyOk(req)) {
            return StubServer.error(401, "Bad key");
        }
        JsonArray list = new JsonArray();
        for (JsonObject comment : comments) {
            if (comment.get("kind").getAsString().equals(kind) && comment.get("movie_id").getAsString().equals(req.path.get("id"))) {
                list.add(withoutTitle(comment));
            }
        }
        JsonObject body = new JsonObject();
        body.add("comments", list);
        return StubServer.ok(body);
    }

    /** Deletes a comment of the signed-in member's own, of any kind of title (the path names the comment). */
    private StubServer.Reply deleteComment(StubServer.Request req) {
        String id = req.path.get("movie_id");
        JsonObject user = AccountRoutes.user(req);
        for (JsonObject comment : comments) {
            if (comment.get("id").getAsString().equals(id)) {
                if (user == null || !comment.get("user_id").equals(user.get("id"))) {
                    return StubServer.error(403, "Not your comment");
                }
                comments.remove(comment);
                return StubServer.status(1, "Comment deleted");
            }
        }
        return StubServer.error(404, "No such comment");
    }
}
