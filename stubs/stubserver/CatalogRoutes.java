// Stand-in for the catalogue endpoints of the app's backend (part of the server stand-in): the home
// screen's rows, the genre, category and network lists, the movies, series and animes by genre and
// by sort order (all, latest added, rating, year, views), the live channels of a category, the
// lists by type that the home's "see all" dialogs page through, the popular casts and the search
// by title, each computed from data.json and paged with the request's page parameter.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

final class CatalogRoutes {
    /** Items a page. */
    static final int PAGE_SIZE = 12;
    /** The lists by type (media/{type}) that the home's "see all" dialogs page through. */
    static final String[] LIST_TYPES = {"topteen", "trending", "popularmovies", "popularseries", "latestseries",
            "latestanimes", "new", "thisweek", "choosed", "streaming", "allCasters", "animesEpisodesAll", "seriesEpisodesAll"};
    /** The search's name of each title type of the data. */
    static final java.util.Map<String, String> SEARCH_TYPES = java.util.Map.of("movie", "Movie", "serie", "Serie", "anime", "anime");
    /** Items a home row. */
    static final int ROW_SIZE = 10;

    private final StubServer server;
    private final JsonObject data;

    private CatalogRoutes(StubServer server) {
        this.server = server;
        this.data = server.data;
    }

    static void register(StubServer server) {
        CatalogRoutes routes = new CatalogRoutes(server);
        server.route("GET", "media/mobile/{code}", routes.keyed(req -> StubServer.ok(routes.home())));
        server.route("GET", "genres/list/{code}", routes.keyed(req -> routes.names("genres", routes.data.get("genres"))));
        server.route("GET", "categories/list/{code}", routes.keyed(req -> routes.names("categories", routes.data.get("categories"))));
        server.route("GET", "networks/lists/{code}", routes.keyed(req -> routes.names("networks", routes.data.get("networks"))));
        for (String type : new String[]{"movies", "series", "animes"}) {
            server.route("GET", "genres/" + type + "/all/{code}", routes.keyed(req -> routes.page(routes.all(type), req)));
            server.route("GET", type + "/latestadded/{code}", routes.keyed(req -> routes.page(routes.sorted(routes.all(type), "latest"), req)));
            server.route("GET", type + "/byviews/{code}", routes.keyed(req -> routes.page(routes.sorted(routes.all(type), "views"), req)));
            server.route("GET", type + "/byrating/{code}", routes.keyed(req -> routes.page(routes.sorted(routes.all(type), "rating"), req)));
            server.route("GET", type + "/byyear/{code}", routes.keyed(req -> routes.page(routes.sorted(routes.all(type), "year"), req)));
            String show = "animes".equals(type) ? "animes" : type;
            server.route("GET", "genres/" + show + "/show/{id}/{code}", routes.keyed(req -> routes.page(routes.byGenre(routes.all(type), req.path.get("id")), req)));
            server.route("GET", "genres/" + show + "/showPlayer/{id}/{code}", routes.keyed(req -> routes.page(routes.byGenre(routes.all(type), req.path.get("id")), req)));
        }
        server.route("GET", "genres/media/show/{id}/{code}", routes.keyed(req -> routes.page(routes.byGenre(routes.allMedia(), req.path.get("id")), req)));
        // the casts are listed by the same path under the type "allCasters" (the home's casts dialog)
        server.route("GET", "genres/{type}/all/{code}", routes.keyed(req -> routes.page("allCasters".equals(req.path.get("type"))
                ? routes.casts() : routes.all(req.path.get("type")), req)));
        server.route("GET", "categories/streaming/show/{id}/{code}", routes.keyed(req -> routes.page(routes.byGenre(routes.all("channels"), req.path.get("id")), req)));
        server.route("GET", "search/{id}/{code}", routes.keyed(routes::search));
        for (String type : LIST_TYPES) {
            server.route("GET", "media/" + type + "/{code}", routes.keyed(req -> routes.page(routes.byType(type), req)));
        }
    }

    /** The handler, behind the check of the request's app key. */
    private java.util.function.Function<StubServer.Request, StubServer.Reply> keyed(
            java.util.function.Function<StubServer.Request, StubServer.Reply> handler) {
        return req -> server.keyOk(req) ? handler.apply(req) : StubServer.error(401, "Bad key");
    }

    /** The titles of one kind: "movies", "series", "animes" or "channels". */
    private List<JsonObject> all(String kind) {
        List<JsonObject> items = new ArrayList<>();
        JsonElement list = data.get(kind);
        if (list != null) {
            for (JsonElement item : list.getAsJsonArray()) {
                items.add(item.getAsJsonObject());
            }
        }
        return items;
    }

    private List<JsonObject> allMedia() {
        List<JsonObject> items = all("movies");
        items.addAll(all("series"));
        items.addAll(all("animes"));
        return items;
    }

    private static int number(JsonObject item, String field) {
        JsonElement value = item.get(field);
        return value == null || value.isJsonNull() ? 0 : (int) Double.parseDouble(value.getAsString());
    }

    private static double rating(JsonObject item) {
        JsonElement value = item.get("vote_average");
        return value == null || value.isJsonNull() ? 0 : Double.parseDouble(value.getAsString());
    }

    private static String date(JsonObject item) {
        for (String field : new String[]{"release_date", "first_air_date", "air_date"}) {
            JsonElement value = item.get(field);
            if (value != null && !value.isJsonNull()) {
                return value.getAsString();
            }
        }
        return "";
    }

    /** The items by a sort order, highest first: "latest" (latest added), "views", "rating", "year". */
    private List<JsonObject> sorted(List<JsonObject> items, String order) {
        Comparator<JsonObject> byId = Comparator.comparingInt(item -> number(item, "id"));
        Comparator<JsonObject> comparator;
        switch (order) {
            case "views":
                comparator = Comparator.<JsonObject>comparingInt(item -> number(item, "views")).thenComparing(byId);
                break;
            case "rating":
                comparator = Comparator.<JsonObject>comparingDouble(CatalogRoutes::rating).thenComparing(byId);
                break;
            case "year":
                comparator = Comparator.comparing(CatalogRoutes::date).thenComparing(byId);
                break;
            default:
                comparator = byId;
        }
        List<JsonObject> result = new ArrayList<>(items);
        result.sort(comparator.reversed());
        return result;
    }

    private static List<JsonObject> filter(List<JsonObject> items, Predicate<JsonObject> keep) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject item : items) {
            if (keep.test(item)) {
                result.add(item);
            }
        }
        return result;
    }

    /** The items whose genres (or, for channels, categories) hold the id. */
    private List<JsonObject> byGenre(List<JsonObject> items, String genreId) {
        return filter(items, item -> {
            JsonElement genres = item.get("genres");
            if (genres != null && genres.isJsonArray()) {
                for (JsonElement genre : genres.getAsJsonArray()) {
                    if (genre.getAsJsonObject().get("id").getAsString().equals(genreId)) {
                        return true;
                    }
                }
            }
            return false;
        });
    }

    /** The lists by type that the home's "see all" dialogs and rows ask for. */
    private List<JsonElement> byType(String type) {
        List<JsonElement> result = new ArrayList<>();
        switch (type) {
            case "topteen":
                result.addAll(first(sorted(allMedia(), "views"), ROW_SIZE));
                break;
            case "trending":
            case "popularmovies":
                result.addAll(sorted(all("movies"), "views"));
                break;
            case "popularseries":
                result.addAll(sorted(all("series"), "views"));
                break;
            case "latestseries":
                result.addAll(sorted(all("series"), "latest"));
                break;
            case "latestanimes":
                result.addAll(sorted(all("animes"), "latest"));
                break;
            case "new":
            case "thisweek":
                result.addAll(sorted(all("movies"), "latest"));
                break;
            case "choosed":
                result.addAll(sorted(allMedia(), "rating"));
                break;
            case "streaming":
                result.addAll(all("channels"));
                break;
            case "allCasters":
                result.addAll(casts());
                break;
            case "animesEpisodesAll":
                result.addAll(latestEpisodes("animes"));
                break;
            default:
                result.addAll(latestEpisodes("series"));
                break;
        }
        return result;
    }

    private static <T> List<T> first(List<T> items, int count) {
        return new ArrayList<>(items.subList(0, Math.min(count, items.size())));
    }

    private List<JsonObject> casts() {
        List<JsonObject> casts = all("casts");
        casts.sort(Comparator.<JsonObject>comparingInt(cast -> number(cast, "views")).reversed());
        return casts;
    }

    /** The episodes of the series or animes, latest aired first, each with its show and season. */
    private List<JsonObject> latestEpisodes(String kind) {
        List<JsonObject> episodes = new ArrayList<>();
        for (JsonObject show : all(kind)) {
            JsonElement seasons = show.get("seasons");
            if (seasons == null) {
                continue;
            }
            for (JsonElement seasonElement : seasons.getAsJsonArray()) {
                JsonObject season = seasonElement.getAsJsonObject();
                for (JsonElement episodeElement : season.getAsJsonArray("episodes")) {
                    JsonObject episode = episodeElement.getAsJsonObject();
                    JsonObject latest = new JsonObject();
                    latest.add("id", show.get("id"));
                    latest.add("episode_id", episode.get("id"));
                    latest.add("season_id", season.get("id"));
                    latest.addProperty("type", show.get("type").getAsString());
                    latest.add("name", show.get("name"));
                    latest.add("serie_name", show.get("name"));
                    latest.add("title", episode.get("name"));
                    latest.add("episode_name", episode.get("name"));
                    latest.add("season_name", season.get("name"));
                    latest.add("season_number", season.get("season_number"));
                    latest.add("episode_number", episode.get("episode_number"));
                    latest.add("still_path", episode.get("still_path"));
                    latest.add("poster_path", show.get("poster_path"));
                    latest.add("backdrop_path", show.get("backdrop_path"));
                    latest.add("vote_average", episode.get("vote_average"));
                    latest.add("premuim", episode.get("premuim"));
                    latest.add("air_date", episode.get("air_date"));
                    latest.add("skip_intro", episode.get("skip_intro"));
                    latest.add("skip_intro_duration", episode.get("skip_intro_duration"));
                    latest.add("videos", episode.get("videos"));
                    // the episode's first video, as the row plays it: its link and flags
                    JsonArray videos = episode.getAsJsonArray("videos");
                    if (videos != null && videos.size() > 0) {
                        JsonObject video = videos.get(0).getAsJsonObject();
                        latest.add("server", video.get("server"));
                        latest.add("link", video.get("link"));
                        latest.addProperty("embed", video.get("embed").getAsString());
                        latest.add("supported_hosts", video.get("supported_hosts"));
                        latest.add("hls", video.get("hls"));
                    }
                    episodes.add(latest);
                }
            }
        }
        episodes.sort(Comparator.comparing(CatalogRoutes::date).reversed()
                .thenComparing(Comparator.<JsonObject>comparingInt(episode -> number(episode, "episode_id")).reversed()));
        return episodes;
    }

    private static JsonArray array(List<? extends JsonElement> items) {
        JsonArray array = new JsonArray();
        items.forEach(array::add);
        return array;
    }

    /** The home screen's rows, each under the key of anime.AnimeInfo that its row reads. */
    private JsonObject home() {
        JsonObject home = new JsonObject();
        JsonArray featured = array(first(sorted(allMedia(), "rating"), ROW_SIZE));
        home.add("featured", featured);
        home.add("media_items", featured);
        home.add("top_ten", array(first(sorted(allMedia(), "views"), ROW_SIZE)));
        // the row under "movies" opens its titles in the series screen (MovieListAdapter): the
        // popular series
        home.add("movies", array(first(sorted(all("series"), "views"), ROW_SIZE)));
        home.add("movie_list", array(first(sorted(all("movies"), "views"), ROW_SIZE)));
        home.add("series", array(first(sorted(all("series"), "latest"), ROW_SIZE)));
        home.add("animes", array(first(sorted(all("animes"), "latest"), ROW_SIZE)));
        home.add("latest", array(first(sorted(allMedia(), "latest"), ROW_SIZE)));
        home.add("pinned", array(filter(allMedia(), item -> number(item, "pinned") == 1)));
        List<JsonObject> episodes = latestEpisodes("series");
        episodes.addAll(latestEpisodes("animes"));
        home.add("latest_episodes", array(first(episodes, ROW_SIZE)));
        home.add("cast", array(first(casts(), ROW_SIZE)));
        // the home's other rows: more movies (best rated), recommended (newest by year), our
        // choices (the series and animes most viewed) and the upcoming trailers (the newest movies)
        home.add("other_movies", array(first(sorted(all("movies"), "rating"), ROW_SIZE)));
        home.add("media_rows", array(first(sorted(allMedia(), "year"), ROW_SIZE)));
        List<JsonObject> shows = all("series");
        shows.addAll(all("animes"));
        home.add("media", array(first(sorted(shows, "views"), ROW_SIZE)));
        home.add("trailers", array(first(sorted(all("movies"), "year"), 2)));
        return home;
    }

    /** A list of names ({id, name, ...}) under the key the model reads. */
    private StubServer.Reply names(String key, JsonElement list) {
        JsonObject reply = new JsonObject();
        reply.add(key, list == null ? new JsonArray() : list);
        return StubServer.ok(reply);
    }

    /** The titles (movies, series, animes) whose title or name holds the query, any case. */
    private StubServer.Reply search(StubServer.Request req) {
        String query = req.path.get("id").trim().toLowerCase(Locale.ROOT);
        List<JsonObject> found = query.isEmpty() ? new ArrayList<>() : filter(allMedia(), item -> {
            for (String field : new String[]{"title", "name"}) {
                JsonElement value = item.get(field);
                if (value != null && !value.isJsonNull() && value.getAsString().toLowerCase(Locale.ROOT).contains(query)) {
                    return true;
                }
            }
            return false;
        });
        // A result's type as the app's search compares it (ClickListener 11): "Movie", "Serie", "anime".
        found.replaceAll(item -> {
            JsonObject typed = item.deepCopy();
            typed.addProperty("type", SEARCH_TYPES.get(item.get("type").getAsString()));
            return typed;
        });
        StubServer.Reply reply = page(found, req);
        // The one-shot search (ApiService.search) reads "search", the results list "search_results",
        // the paged one "data".
        ((JsonObject) reply.body).add("search", array(found));
        ((JsonObject) reply.body).add("search_results", array(found));
        return reply;
    }

    /** One page (the "page" parameter, from 1; 1 when absent) of the items, in the paged-list form. */
    private StubServer.Reply page(List<? extends JsonElement> items, StubServer.Request req) {
        String pageParameter = req.query.get("page");
        int page = pageParameter == null || pageParameter.isEmpty() ? 1 : Math.max(1, Integer.parseInt(pageParameter));
        int from = Math.min(items.size(), (page - 1) * PAGE_SIZE);
        int to = Math.min(items.size(), from + PAGE_SIZE);
        int lastPage = Math.max(1, (items.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        JsonObject reply = new JsonObject();
        reply.addProperty("current_page", page);
        reply.add("data", array(items.subList(from, to)));
        reply.addProperty("from", to > from ? from + 1 : 0);
        reply.addProperty("to", to);
        reply.addProperty("per_page", PAGE_SIZE);
        reply.addProperty("last_page", lastPage);
        reply.addProperty("total", items.size());
        reply.add("next_page_url", page < lastPage ? new com.google.gson.JsonPrimitive("?page=" + (page + 1)) : JsonNull.INSTANCE);
        reply.add("prev_page_url", page > 1 ? new com.google.gson.JsonPrimitive("?page=" + (page - 1)) : JsonNull.INSTANCE);
        return StubServer.ok(reply);
    }
}
