// Stand-in for the player's endpoints of the app's backend (part of the server stand-in): resume
// positions (get and send, kept in memory per user token, or per device when no one is signed in),
// a season's episodes for the next episode, a movie's details, and the OpenSubtitles-style
// subtitle search, whose results point at a subtitle zip served from here, made from the subtitle
// text of player.json (the data file beside this one).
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
import java.util.Map;

final class PlayerRoutes {
    private final StubServer server;
    private final JsonObject data;
    /** Saved positions: by user (token, or device id without one), then by movie or episode id. */
    private final Map<String, Map<String, JsonObject>> resume = new HashMap<>();

    private PlayerRoutes(StubServer server) {
        this.server = server;
        try (InputStream in = PlayerRoutes.class.getResourceAsStream("player.json")) {
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static void register(StubServer server) {
        PlayerRoutes routes = new PlayerRoutes(server);
        server.route("POST", "movies/sendResume/{code}", routes::sendResume);
        server.route("GET", "movies/resume/show/{id}/{code}", routes::getResume);
        server.route("GET", "series/season/{seasons_id}/{code}", req -> routes.season("series", req));
        server.route("GET", "animes/season/{seasons_id}/{code}", req -> routes.season("animes", req));
        server.route("GET", "media/detail/{tmdb}/{code}", routes::movie);
        server.route("GET", "search/imdbid-{imdb}", routes::searchMovie);
        server.route("GET", "search/episode-{epnumber}/imdbid-{imdb}/season-{seasonnumber}", routes::searchEpisode);
        server.route("GET", "subtitles/file/{name}", routes::subtitleFile);
    }

    private static String user(StubServer.Request request, String deviceId) {
        String auth = request.authorization();
        return auth != null ? auth : "device:" + deviceId;
    }

    private StubServer.Reply sendResume(StubServer.Request req) {
        if (!server.keyOk(req)) {
            return StubServer.error(401, "Bad key");
        }
        JsonObject record = new JsonObject();
        record.addProperty("tmdb", req.form.get("tmdb"));
        record.addProperty("user_resume_id", req.form.get("user_resume_id"));
        record.addProperty("profile_id", Integer.valueOf(req.form.get("user_resume_id")));
        record.addProperty("deviceId", req.form.get("deviceId"));
        record.addProperty("resumeWindow", Integer.valueOf(req.form.get("resumeWindow")));
        record.addProperty("resumePosition", Integer.valueOf(req.form.get("resumePosition")));
        record.addProperty("movieDuration", Integer.valueOf(req.form.get("movieDuration")));
        resume.computeIfAbsent(user(req, req.form.get("deviceId")), k -> new HashMap<>()).put(req.form.get("tmdb"), record);
        return StubServer.ok(record);
    }

    private StubServer.Reply getResume(StubServer.Request req) {
        if (!server.keyOk(req)) {
            return StubServer.error(401, "Bad key");
        }
        String id = req.path.get("id");
        // Without a token the positions of every device are looked through, latest device last.
        JsonObject found = null;
        String auth = req.authorization();
        for (Map.Entry<String, Map<String, JsonObject>> entry : resume.entrySet()) {
            boolean mine = auth != null ? entry.getKey().equals(auth) : entry.getKey().startsWith("device:");
            if (mine && entry.getValue().containsKey(id)) {
                found = entry.getValue().get(id);
            }
        }
        return StubServer.ok(found == null ? new JsonObject() : found);
    }

    private StubServer.Reply season(String kind, StubServer.Request req) {
        if (!server.keyOk(req)) {
            return StubServer.error(401, "Bad key");
        }
        JsonElement season = data.getAsJsonObject("seasons").get(req.path.get("seasons_id"));
        if (season == null && "series".equals(kind)) {
            // The catalogue's series seasons (SerieRoutes).
            season = SerieRoutes.season(req.path.get("seasons_id"));
        }
        if (season == null) {
            return StubServer.error(404, "No such season");
        }
        return StubServer.ok(season);
    }

    private StubServer.Reply movie(StubServer.Request req) {
        if (!server.keyOk(req)) {
            return StubServer.error(401, "Bad key");
        }
        JsonElement movie = data.getAsJsonObject("movies").get(req.path.get("tmdb"));
        return movie == null ? StubServer.error(404, "No such movie") : StubServer.ok(movie);
    }

    /** The subtitles of a movie by IMDb id, each pointing at this server's copy of its zip. */
    private StubServer.Reply searchMovie(StubServer.Request req) {
        return StubServer.ok(subtitles(data.getAsJsonObject("subtitles").get(req.path.get("imdb"))));
    }

    private StubServer.Reply searchEpisode(StubServer.Request req) {
        String key = req.path.get("imdb") + "/" + req.path.get("seasonnumber") + "/" + req.path.get("epnumber");
        return StubServer.ok(subtitles(data.getAsJsonObject("subtitles").get(key)));
    }

    private JsonArray subtitles(JsonElement found) {
        JsonArray result = new JsonArray();
        if (found == null) {
            return result;
        }
        for (JsonElement element : found.getAsJsonArray()) {
            JsonObject subtitle = element.getAsJsonObject().deepCopy();
            String file = subtitle.remove("file").getAsString();
            subtitle.addProperty("ZipDownloadLink", server.baseUrl() + "subtitles/file/" + file);
            result.add(subtitle);
        }
        return result;
    }

    /**
     * A subtitle's zip: one entry, under the subtitle's file name (SubFileName), holding the
     * subtitle's text from the data file.
     */
    private StubServer.Reply subtitleFile(StubServer.Request req) {
        String name = req.path.get("name");
        JsonElement text = data.getAsJsonObject("subtitle_files").get(name.replaceAll("\\.zip$", ""));
        if (!name.endsWith(".zip") || text == null) {
            return StubServer.error(404, "No such file");
        }
        String entry = name.replaceAll("\\.zip$", ".srt");
        for (Map.Entry<String, JsonElement> movie : data.getAsJsonObject("subtitles").entrySet()) {
            for (JsonElement subtitle : movie.getValue().getAsJsonArray()) {
                if (name.equals(subtitle.getAsJsonObject().get("file").getAsString())) {
                    entry = subtitle.getAsJsonObject().get("SubFileName").getAsString();
                }
            }
        }
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(bytes)) {
            zip.putNextEntry(new java.util.zip.ZipEntry(entry));
            zip.write(text.getAsString().getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        } catch (IOException e) {
            return StubServer.error(500, String.valueOf(e));
        }
        return StubServer.file(bytes.toByteArray(), "application/zip");
    }
}
