// Stand-in for the TMDB-style configuration endpoint that the settings screen asks (part of the
// server stand-in): configuration/languages, the languages a subtitle may be in, from
// settings.json beside it, for a request that carries the settings' TMDB key.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class SettingsRoutes {
    private final StubServer server;
    private final JsonArray languages;

    private SettingsRoutes(StubServer server) {
        this.server = server;
        try (InputStream in = SettingsRoutes.class.getResourceAsStream("settings.json")) {
            languages = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject()
                    .getAsJsonArray("languages");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static void register(StubServer server) {
        SettingsRoutes routes = new SettingsRoutes(server);
        server.route("GET", "configuration/languages", routes::languages);
    }

    /** Every language, by English name; a request without the TMDB key is refused. */
    private StubServer.Reply languages(StubServer.Request req) {
        String key = server.data.getAsJsonObject("settings").get("tmdb_api_key").getAsString();
        if (!key.equals(req.query.get("api_key"))) {
            return StubServer.error(401, "Bad api_key");
        }
        List<JsonElement> sorted = new ArrayList<>();
        languages.forEach(sorted::add);
        sorted.sort(Comparator.comparing(language -> language.getAsJsonObject().get("english_name").getAsString()));
        JsonArray body = new JsonArray();
        sorted.forEach(language -> body.add(language.deepCopy()));
        return StubServer.ok(body);
    }
}
