// Stand-in for the anime endpoints of the app's backend (part of the server stand-in): an anime's
// details, its seasons' episodes a page at a time, an episode by id, the comments of an anime and
// of its episodes (read and written, kept with every comment by MovieRoutes), anime ratings (which
// set the anime's vote average), a stream status, and the signed-in user's anime favourites.
// Answers come from data.json's "animes" and from the request; ratings and favourites are kept in
// memory.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

final class AnimeRoutes {
    /** Episodes in one page of animes/seasons. */
    static final int PAGE_SIZE = 10;

    private static AnimeRoutes current;

    private final StubServer server;
    /** The vote average a rating has set, by kind and id ("anime:31"). */
    private final Map<String, Double> ratings = new HashMap<>();
    /** Anime favourites by user (the Authorization header). */
    private final Map<String, Set<String>> favourites = new HashMap<>();

    private AnimeRoutes(StubServer server) {
        this.server = server;
    }

    static void register(StubServer server) {
        AnimeRoutes routes = new AnimeRoutes(server);
        current = routes;
        server.route("GET", "animes/show/{id}/{code}", routes::show);
        server.route("GET", "animes/seasons/{seasons_id}/{code}", routes::seasonPage);
        server.route("GET", "animes/episodeshow/{episode_tmdb}/{code}", routes::episode);
        server.route("GET", "animes/status/{id}/{code}", routes::status);
        server.route("GET", "media/animes/detail/comments/{id}/{code}", req -> MovieRoutes.current.listComments("anime", req));
        server.route("GET", "media/episodesanimes/comments/{id}/{code}", req -> MovieRoutes.current.listComments("anime episode", req));
        server.route("POST", "media/animes/addcomment", req -> MovieRoutes.current.addComment("anime", req));
        server.route("POST", "media/episodeAnime/addcomment", req -> MovieRoutes.current.addComment("anime episode", req));
        server.route("POST", "media/addrating", routes::addRating);
        server.route("POST", "anime/addtofav/{movieid}", req -> routes.favourite(req, true));
        server.route("DELETE", "anime/removefromfav/{movieid}", req -> routes.favourite(req, false));
        server.route("GET", "anime/isMovieFavorite/{movieid}", routes::isFavourite);
    }

    private static String token(StubServer.Request req) {
        String auth = req.authorization();
        // Any Authorization header other than a blank or bare "Bearer" counts as signed in; unlike
        // AccountRoutes, the token is not checked against the known sign-ins.
        return auth == null || auth.trim().equals("Bearer") || auth.trim().isEmpty() ? null : auth;
    }

    /** The anime favourites of the request's user (GET user's favoritesAnimes), as the catalogue holds them. */
    static JsonArray favouritesOf(StubServer.Request req) {
        JsonArray animes = new JsonArray();
        // A user with no favourites gets an empty list, and because favourite refuses unknown ids,
        // every id in the set names a catalogue anime.
        for (String id : current.favourites.getOrDefault(token(req), new HashSet<>())) {
            animes.add(current.anime(id));
        }
        return animes;
    }

    private JsonObject anime(String id) {
        for (JsonElement element : server.data.getAsJsonArray("animes")) {
            if (element.getAsJsonObject().get("id").getAsString().equals(id)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject season(String id) {
        for (JsonElement anime : server.data.getAsJsonArray("animes")) {
            for (JsonElement season : anime.getAsJsonObject().getAsJsonArray("seasons")) {
                if (season.getAsJsonObject().get("id").getAsString().equals(id)) {
                    return season.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private StubServer.Reply show(StubServer.Request req) {
        if (!server.keyOk(req)) {
            return StubServer.error(401, "Bad key");
        }
        JsonObject anime = anime(req.path.get("id"));
        if (anime == null) {
            return StubServer.error(404, "No such anime");
        }
        JsonObject reply = anime.deepCopy();
        // The studios are a list the server always sends, empty when the title names none.
        if (!reply.has("companies")) {
            reply.add("companies", new JsonArray());
        }
        // The rating replaces vote_average only in the copied reply; the data.json object is left
        // unchanged.
        Double rating = ratings.get("anime:" + req.path.get("id"));
        if (rating != null) {
            reply.addProperty("vote_average", rating);
        }
        return StubServer.ok(reply);
    }

    /** A season's episodes, PAGE_SIZE a page, as {current_page, data, last_page, total}. */
    private StubServer.Reply seasonPage(StubServer.Request req) {
        if (!server.keyOk(req)) {
            return StubServer.error(401, "Bad key");
        }
        JsonObject season = season(req.path.get("seasons_id"));
        if (season == null) {
            return StubServer.error(404, "No such season");
        }
        JsonArray episodes = season.getAsJsonArray("episodes");
        // With 23 episodes, last_page is (23 + 9) / 10 = 3 and page 3 holds indices 20 to 22; a
        // page past the last gives an empty data list.
        int page = req.query.containsKey("page") ? Math.max(1, Integer.parseInt(req.query.get("page"))) : 1;
        int lastPage = Math.max(1, (episodes.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(episodes.size(), page * PAGE_SIZE); i++) {
            data.add(episodes.get(i));
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("current_page", page);
        reply.add("data", data);
        reply.addProperty("last_page", lastPage);
        reply.addProperty("total", episodes.size());
        return StubServer.ok(reply);
    }

    /** One episode by id, as the list "episodes" of one element. */
    private StubServer.Reply episode(StubServer.Request req) {
        if (!server.keyOk(req)) {
            return StubServer.error(401, "Bad key");
        }
        String id = req.path.get("episode_tmdb");
        for (JsonElement anime : server.data.getAsJsonArray("animes")) {
            for (JsonElement season : anime.getAsJsonObject().getAsJsonArray("seasons")) {
                for (JsonElement episode : season.getAsJsonObject().getAsJsonArray("episodes")) {
                    if (episode.getAsJsonObject().get("id").getAsString().equals(id)) {
                        JsonObject reply = new JsonObject();
                        JsonArray list = new JsonArray();
                        list.add(episode);
                        reply.add("episodes", list);
                        return StubServer.ok(reply);
                    }
                }
            }
        }
        return StubServer.error(404, "No such episode");
    }

    /** Status 1 when some episode of the anime has a stream, else 0. */
    private StubServer.Reply status(StubServer.Request req) {
        if (!server.keyOk(req)) {
            return StubServer.error(401, "Bad key");
        }
        JsonObject anime = anime(req.path.get("id"));
        if (anime == null) {
            return StubServer.error(404, "No such anime");
        }
        int streams = 0;
        for (JsonElement season : anime.getAsJsonArray("seasons")) {
            for (JsonElement episode : season.getAsJsonObject().getAsJsonArray("episodes")) {
                streams += episode.getAsJsonObject().getAsJsonArray("videos").size();
            }
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("status", streams > 0 ? 1 : 0);
        reply.addProperty("message", streams > 0 ? "Working" : "No streams");
        return StubServer.ok(reply);
    }

    /**
     * Sets the vote average of the anime media_id to the rating sent (the app has already combined
     * it with the earlier rating). Ratings of other kinds are passed on to the next route.
     */
    private StubServer.Reply addRating(StubServer.Request req) {
        if (!"anime".equals(req.form.get("type"))) {
            return null;
        }
        if (token(req) == null) {
            return StubServer.error(401, "Unauthenticated");
        }
        String id = req.form.get("media_id");
        if (id == null || anime(id) == null || req.form.get("rating") == null) {
            return StubServer.error(422, "A rating needs an anime and a value");
        }
        ratings.put("anime:" + id, Double.valueOf(req.form.get("rating")));
        JsonObject reply = new JsonObject();
        reply.addProperty("status", 200);
        reply.addProperty("message", "Rating added");
        return StubServer.ok(reply);
    }

    private StubServer.Reply favourite(StubServer.Request req, boolean add) {
        String token = token(req);
        if (token == null) {
            return StubServer.error(401, "Unauthenticated");
        }
        String id = req.path.get("movieid");
        if (anime(id) == null) {
            return StubServer.error(404, "No such anime");
        }
        Set<String> mine = favourites.computeIfAbsent(token, k -> new LinkedHashSet<>());
        if (add) {
            mine.add(id);
        } else {
            mine.remove(id);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("status", mine.contains(id) ? 1 : 0);
        reply.addProperty("message", add ? "Added to favorites" : "Removed from favorites");
        return StubServer.ok(reply);
    }

    private StubServer.Reply isFavourite(StubServer.Request req) {
        String token = token(req);
        if (token == null) {
            return StubServer.error(401, "Unauthenticated");
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("status", favourites.getOrDefault(token, new HashSet<>()).contains(req.path.get("movieid")) ? 1 : 0);
        return StubServer.ok(reply);
    }
}
