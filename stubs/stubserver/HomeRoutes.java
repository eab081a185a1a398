// Stand-in for the app's backend endpoints the home screen alone uses (part of the server
// stand-in): suggest/{code}, a title request (its title and message), kept in memory.
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public final class HomeRoutes {
    private final StubServer server;
    /** The title requests received, oldest first: their title and message. */
    final List<String[]> suggestions = new ArrayList<>();

    private HomeRoutes(StubServer server) {
        this.server = server;
    }

    static void register(StubServer server) {
        HomeRoutes routes = new HomeRoutes(server);
        server.route("POST", "suggest/{code}", routes::suggest);
    }

    /** Keeps a request that names a title; one without a title is refused. */
    private StubServer.Reply suggest(StubServer.Request req) {
        if (!server.keyOk(req)) {
            return StubServer.error(401, "Bad key");
        }
        String title = req.form.get("title");
        if (title == null || title.trim().isEmpty()) {
            return StubServer.error(422, "The title is required");
        }
        suggestions.add(new String[]{title, req.form.get("message")});
        JsonObject reply = new JsonObject();
        reply.addProperty("status", 200);
        reply.addProperty("message", "Your request has been sent");
        return StubServer.ok(reply);
    }
}
