// Stand-in for the account endpoints of the app's backend (part of the server stand-in): register,
// log in (a bearer token per sign-in), the signed-in user, the password mail and reset, the
// verification mail, the account update (a new password arrives bcrypt-hashed, as the app sends
// it), the avatar upload (multipart), profiles (at most max_profiles of account.json), devices, log
// out and the app's access-code check (passwordcheck, against app_password of account.json); a
// Google sign-in (social/loginGoogle) whose id token is a registered user's email. The users and
// their tokens live in memory; the user endpoints answer 401 without a known token.
package stubserver;

import at.favre.lib.crypto.bcrypt.BCrypt;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.function.BiFunction;
import java.util.function.Function;

public final class AccountRoutes {
    private static final String BEARER = "Bearer ";

    /** The registered users, by email (lower case), as the server serves them. */
    private static final Map<String, JsonObject> USERS = new LinkedHashMap<>();
    /** Each user's password: as registered, or the bcrypt hash the app sent with an update. */
    private static final Map<String, String> PASSWORDS = new HashMap<>();
    /** Signed-in tokens to the email of their user. */
    private static final Map<String, String> TOKENS = new HashMap<>();
    /** Password reset tokens, by email, made by password/email. */
    private static final Map<String, String> RESETS = new HashMap<>();
    /** The uploaded images, by file name. */
    private static final Map<String, byte[]> IMAGES = new HashMap<>();
    /** How many verification mails each email was sent. */
    private static final Map<String, Integer> MAILS = new HashMap<>();
    private static int nextId = 1;

    private final StubServer server;
    private final JsonObject data;

    private AccountRoutes(StubServer server) {
        this.server = server;
        try (InputStream in = AccountRoutes.class.getResourceAsStream("account.json")) {
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static void register(StubServer server) {
        AccountRoutes routes = new AccountRoutes(server);
        route(server, "POST", "register", routes::register);
        route(server, "POST", "login", routes::login);
        route(server, "POST", "social/loginGoogle", routes::loginGoogle);
        route(server, "POST", "password/email", routes::passwordEmail);
        route(server, "POST", "password/reset", routes::passwordReset);
        route(server, "POST", "passwordcheck", routes::passwordCheck);
        route(server, "GET", "avatars/{name}", routes::image);
        // The signed-in user, or the one a test put in with PaymentRoutes.putUser (taking
        // PaymentRoutes' lock before this class's, as the payment routes do), with the animes and
        // channels of the user's My List.
        server.route("GET", "user", req -> {
            JsonObject user = token(req) == null ? null : PaymentRoutes.user(token(req));
            if (user == null) {
                return StubServer.error(401, "Unauthenticated.");
            }
            JsonObject reply = user.deepCopy();
            reply.add("favoritesAnimes", AnimeRoutes.favouritesOf(req));
            reply.add("favoritesStreaming", StreamingRoutes.favouritesOf(req));
            return StubServer.ok(reply);
        });
        signedIn(server, "POST", "email/resend", routes::resendEmail);
        signedIn(server, "PUT", "account/update", routes::update);
        signedIn(server, "PUT", "account/phone/update", routes::updatePhone);
        signedIn(server, "POST", "user/avatar", routes::avatar);
        signedIn(server, "POST", "user/avatarProfile", routes::profileAvatar);
        signedIn(server, "POST", "user/profile/create", routes::createProfile);
        signedIn(server, "DELETE", "user/profile/delete/{profile_id}", routes::deleteProfile);
        signedIn(server, "POST", "user/profile/switch", routes::switchProfile);
        signedIn(server, "POST", "user/device/create", routes::createDevice);
        signedIn(server, "DELETE", "user/device/delete/{id}", routes::deleteDevice);
        signedIn(server, "GET", "user/logout", routes::logout);
    }

    /** A route whose handler holds the users' lock. */
    private static void route(StubServer server, String method, String path,
                              Function<StubServer.Request, StubServer.Reply> handler) {
        server.route(method, path, req -> {
            synchronized (AccountRoutes.class) {
                return handler.apply(req);
            }
        });
    }

    /** A route for the signed-in user only: 401 unless the request's bearer token is known. */
    private static void signedIn(StubServer server, String method, String path,
                                 BiFunction<StubServer.Request, JsonObject, StubServer.Reply> handler) {
        route(server, method, path, req -> {
            JsonObject user = user(req);
            return user == null ? StubServer.error(401, "Unauthenticated.") : handler.apply(req, user);
        });
    }

    /** The token of a request's Authorization header ("Bearer ..."), or null. */
    public static String token(StubServer.Request request) {
        String auth = request.authorization();
        if (auth == null || !auth.startsWith(BEARER)) {
            return null;
        }
        return auth.substring(BEARER.length());
    }

    /** The user signed in with the request's bearer token, as the server holds it, or null. */
    public static synchronized JsonObject user(StubServer.Request request) {
        String token = token(request);
        return token == null ? null : signedIn(token);
    }

    /** The user signed in with this token (the server's own object: other routes may change it). */
    public static synchronized JsonObject signedIn(String token) {
        String email = TOKENS.get(token);
        return email == null ? null : USERS.get(email);
    }

    /** A copy of the user registered with this email, or null. */
    public static synchronized JsonObject account(String email) {
        JsonObject user = USERS.get(email.toLowerCase(Locale.ROOT));
        return user == null ? null : user.deepCopy();
    }

    /** The reset token that password/email made for this email, or null. */
    public static synchronized String resetToken(String email) {
        return RESETS.get(email.toLowerCase(Locale.ROOT));
    }

    /** How many verification mails this email was sent. */
    public static synchronized int mailsSent(String email) {
        return MAILS.getOrDefault(email.toLowerCase(Locale.ROOT), 0);
    }

    /** Whether any signed-in token belongs to this email. */
    public static synchronized boolean isSignedIn(String email) {
        return TOKENS.containsValue(email.toLowerCase(Locale.ROOT));
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }

    private static StubServer.Reply invalid(String message) {
        return StubServer.error(422, message);
    }

    private static boolean blank(String value) {
        return value == null || value.trim().isEmpty();
    }

    private static boolean passwordMatches(String email, String password) {
        String stored = PASSWORDS.get(email);
        if (stored == null || password == null) {
            return false;
        }
        // Passwords set at registration or reset are stored as sent and compared as plain text; a
        // stored value starting with "$2" is taken as the bcrypt hash sent by account/update and
        // checked with BCrypt.
        if (stored.startsWith("$2")) {
            return BCrypt.verifyer().verify(password.toCharArray(), stored).verified;
        }
        return stored.equals(password);
    }

    /** A new token pair for the user with this email. */
    private static JsonObject signIn(String email) {
        String token = UUID.randomUUID().toString();
        TOKENS.put(token, email);
        JsonObject reply = new JsonObject();
        reply.addProperty("token_type", "Bearer");
        reply.addProperty("access_token", token);
        reply.addProperty("refresh_token", UUID.randomUUID().toString());
        return reply;
    }

    private StubServer.Reply register(StubServer.Request req) {
        String name = req.form.get("name");
        String email = req.form.get("email");
        String password = req.form.get("password");
        if (blank(name) || blank(email) || !email.contains("@") || blank(password)) {
            return invalid("The name, email and password fields are required.");
        }
        email = email.trim().toLowerCase(Locale.ROOT);
        if (USERS.containsKey(email)) {
            return invalid("The email has already been taken.");
        }
        JsonObject user = new JsonObject();
        user.addProperty("id", nextId++);
        user.addProperty("name", name);
        user.addProperty("email", email);
        user.add("email_verified_at", JsonNull.INSTANCE);
        user.add("avatar", JsonNull.INSTANCE);
        user.addProperty("premuim", 0);
        user.addProperty("manual_premuim", 0);
        user.add("pack_name", JsonNull.INSTANCE);
        user.add("expired_in", JsonNull.INSTANCE);
        user.addProperty("role", "user");
        user.addProperty("verified", 0);
        user.addProperty("created_at", now());
        user.addProperty("updated_at", now());
        user.add("profiles", new JsonArray());
        user.add("devices", new JsonArray());
        USERS.put(email, user);
        PASSWORDS.put(email, password);
        return StubServer.ok(signIn(email));
    }

    private StubServer.Reply login(StubServer.Request req) {
        String email = req.form.get("username");
        email = email == null ? null : email.trim().toLowerCase(Locale.ROOT);
        if (email == null || !USERS.containsKey(email) || !passwordMatches(email, req.form.get("password"))) {
            return StubServer.error(401, "These credentials do not match our records.");
        }
        return StubServer.ok(signIn(email));
    }

    /** Google's id token here is the email of a registered user; any other is refused. */
    private StubServer.Reply loginGoogle(StubServer.Request req) {
        // The token field is looked up directly among the registered emails, so a real Google id
        // token, which is a signed JWT, would match none and get 401.
        String email = req.form.get("token");
        email = email == null ? null : email.trim().toLowerCase(Locale.ROOT);
        return email == null || !USERS.containsKey(email)
                ? StubServer.error(401, "Unknown Google account.") : StubServer.ok(signIn(email));
    }

    private StubServer.Reply passwordEmail(StubServer.Request req) {
        String email = req.form.get("email");
        email = email == null ? null : email.trim().toLowerCase(Locale.ROOT);
        if (email == null || !USERS.containsKey(email)) {
            return StubServer.error(404, "We can't find a user with that email address.");
        }
        // No mail is sent here: the eight-character token is only kept for password/reset and
        // resetToken, and a second request replaces the first token.
        RESETS.put(email, UUID.randomUUID().toString().substring(0, 8));
        JsonObject reply = new JsonObject();
        reply.addProperty("message", "We have emailed your password reset link!");
        return StubServer.ok(reply);
    }

    private StubServer.Reply passwordReset(StubServer.Request req) {
        String email = req.form.get("email");
        email = email == null ? null : email.trim().toLowerCase(Locale.ROOT);
        String password = req.form.get("password");
        if (email == null || !USERS.containsKey(email) || req.form.get("token") == null
                || !req.form.get("token").equals(RESETS.get(email))) {
            return invalid("This password reset token is invalid.");
        }
        if (blank(password) || !password.equals(req.form.get("password_confirmation"))) {
            return invalid("The password confirmation does not match.");
        }
        RESETS.remove(email);
        PASSWORDS.put(email, password);
        JsonObject reply = new JsonObject();
        reply.addProperty("message", "Your password has been reset!");
        return StubServer.ok(reply);
    }

    private StubServer.Reply passwordCheck(StubServer.Request req) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", data.get("app_password").getAsString().equals(req.form.get("app_password"))
                ? "match" : "nomatch");
        return StubServer.ok(reply);
    }

    private StubServer.Reply resendEmail(StubServer.Request req, JsonObject user) {
        String email = user.get("email").getAsString();
        // Only the count read by mailsSent goes up; no mail is sent and nothing in the user object
        // changes.
        MAILS.merge(email, 1, Integer::sum);
        return StubServer.ok(user);
    }

    private StubServer.Reply update(StubServer.Request req, JsonObject user) {
        String name = req.form.get("name");
        String email = req.form.get("email");
        if (blank(name) || blank(email) || !email.contains("@")) {
            return invalid("The name and email fields are required.");
        }
        String old = user.get("email").getAsString();
        email = email.trim().toLowerCase(Locale.ROOT);
        if (!email.equals(old) && USERS.containsKey(email)) {
            return invalid("The email has already been taken.");
        }
        user.addProperty("name", name);
        user.addProperty("updated_at", now());
        if (!email.equals(old)) {
            user.addProperty("email", email);
            user.add("email_verified_at", JsonNull.INSTANCE);
            USERS.remove(old);
            USERS.put(email, user);
            PASSWORDS.put(email, PASSWORDS.remove(old));
            String moved = email;
            TOKENS.replaceAll((token, owner) -> owner.equals(old) ? moved : owner);
        }
        String password = req.form.get("password");
        if (!blank(password)) {
            PASSWORDS.put(email, password);
        }
        return StubServer.ok(user);
    }

    private StubServer.Reply updatePhone(StubServer.Request req, JsonObject user) {
        String phone = req.form.get("id");
        if (blank(phone)) {
            return invalid("The phone number is required.");
        }
        user.addProperty("phone", phone);
        user.addProperty("updated_at", now());
        return StubServer.ok(user);
    }

    /** Keeps an uploaded image and answers the address it is served at. */
    private String keep(String kind, int id, byte[] bytes) {
        // Images are kept only in memory and served back through avatars/{name}; nothing removes
        // them, so the running count keeps each new name distinct.
        String name = kind + "-" + id + "-" + (IMAGES.size() + 1) + ".jpg";
        IMAGES.put(name, bytes);
        return server.baseUrl() + "avatars/" + name;
    }

    private StubServer.Reply image(StubServer.Request req) {
        byte[] bytes = IMAGES.get(req.path.get("name"));
        return bytes == null ? StubServer.error(404, "No such image") : StubServer.file(bytes, "image/jpeg");
    }

    private StubServer.Reply avatar(StubServer.Request req, JsonObject user) {
        Map<String, Part> parts = Part.parse(req);
        // The app sends the image as the body's only part, with no form name.
        Part image = parts.containsKey("avatar") ? parts.get("avatar") : parts.get("");
        if (image == null || image.bytes.length == 0) {
            return invalid("The avatar field is required.");
        }
        user.addProperty("avatar", keep("user", user.get("id").getAsInt(), image.bytes));
        return StubServer.ok(user);
    }

    private static JsonObject profile(JsonObject user, String id) {
        for (JsonElement element : user.getAsJsonArray("profiles")) {
            JsonObject profile = element.getAsJsonObject();
            if (profile.get("id").getAsString().equals(id)) {
                return profile;
            }
        }
        return null;
    }

    private StubServer.Reply profileAvatar(StubServer.Request req, JsonObject user) {
        Map<String, Part> parts = Part.parse(req);
        Part image = parts.containsKey("avatar") ? parts.get("avatar") : parts.get("");
        Part id = parts.get("id");
        JsonObject profile = id == null ? null : profile(user, id.text());
        if (profile == null || image == null || image.bytes.length == 0) {
            return invalid("A profile and an image are required.");
        }
        profile.addProperty("avatar", keep("profile", profile.get("id").getAsInt(), image.bytes));
        return StubServer.ok(user);
    }

    private StubServer.Reply createProfile(StubServer.Request req, JsonObject user) {
        String name = req.form.get("name");
        JsonArray profiles = user.getAsJsonArray("profiles");
        if (blank(name)) {
            return invalid("The name field is required.");
        }
        if (profiles.size() >= data.get("max_profiles").getAsInt()) {
            return invalid("You cannot create more than " + data.get("max_profiles").getAsInt() + " profiles.");
        }
        JsonObject profile = new JsonObject();
        profile.addProperty("id", nextId++);
        profile.addProperty("name", name.trim());
        profile.add("avatar", JsonNull.INSTANCE);
        profile.addProperty("user_id", user.get("id").getAsInt());
        profiles.add(profile);
        return StubServer.ok(user);
    }

    private StubServer.Reply deleteProfile(StubServer.Request req, JsonObject user) {
        JsonObject profile = profile(user, req.path.get("profile_id"));
        if (profile == null) {
            return StubServer.error(404, "No such profile");
        }
        user.getAsJsonArray("profiles").remove(profile);
        return StubServer.ok(profile);
    }

    private StubServer.Reply switchProfile(StubServer.Request req, JsonObject user) {
        JsonObject profile = profile(user, String.valueOf(req.form.get("profile_id")));
        if (profile == null) {
            return StubServer.error(404, "No such profile");
        }
        user.addProperty("active_profile", profile.get("id").getAsInt());
        return StubServer.ok(user);
    }

    private StubServer.Reply createDevice(StubServer.Request req, JsonObject user) {
        String serial = req.form.get("serial_number");
        JsonArray devices = user.getAsJsonArray("devices");
        for (JsonElement element : devices) {
            JsonElement known = element.getAsJsonObject().get("serial_number");
            if (!blank(serial) && known != null && !known.isJsonNull() && serial.equals(known.getAsString())) {
                return StubServer.ok(user);
            }
        }
        JsonObject device = new JsonObject();
        device.addProperty("id", nextId++);
        device.addProperty("serial_number", serial);
        device.addProperty("model", req.form.get("model"));
        device.addProperty("name", req.form.get("name"));
        device.addProperty("user_id", user.get("id").getAsInt());
        devices.add(device);
        return StubServer.ok(user);
    }

    private StubServer.Reply deleteDevice(StubServer.Request req, JsonObject user) {
        JsonArray devices = user.getAsJsonArray("devices");
        for (JsonElement element : devices) {
            if (element.getAsJsonObject().get("id").getAsString().equals(req.path.get("id"))) {
                devices.remove(element);
                return StubServer.ok(element);
            }
        }
        return StubServer.error(404, "No such device");
    }

    private StubServer.Reply logout(StubServer.Request req, JsonObject user) {
        // Only this request's token is dropped, so the same user's other sign-ins keep working.
        TOKENS.remove(token(req));
        return StubServer.ok(user);
    }

    /** One part of a multipart/form-data body. */
    static final class Part {
        final byte[] bytes;

        Part(byte[] bytes) {
            this.bytes = bytes;
        }

        String text() {
            return new String(bytes, StandardCharsets.UTF_8);
        }

        /** The parts of a request's multipart body, by their form names. */
        static Map<String, Part> parse(StubServer.Request req) {
            Map<String, Part> parts = new HashMap<>();
            String type = req.headers.containsKey("Content-Type") ? req.headers.get("Content-Type").get(0) : "";
            int at = type.indexOf("boundary=");
            if (at < 0) {
                return parts;
            }
            byte[] delimiter = ("--" + type.substring(at + "boundary=".length()).replace("\"", ""))
                    .getBytes(StandardCharsets.ISO_8859_1);
            byte[] body = req.body;
            List<Integer> marks = new ArrayList<>();
            for (int i = indexOf(body, delimiter, 0); i >= 0; i = indexOf(body, delimiter, i + delimiter.length)) {
                marks.add(i);
            }
            for (int m = 0; m + 1 < marks.size(); m++) {
                int start = marks.get(m) + delimiter.length + 2;
                int end = marks.get(m + 1) - 2;
                int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                if (headerEnd < 0 || headerEnd > end) {
                    continue;
                }
                String headers = new String(body, start, headerEnd - start, StandardCharsets.ISO_8859_1);
                int nameAt = headers.indexOf("name=\"");
                String name = nameAt < 0 ? "" : headers.substring(nameAt + 6, headers.indexOf('"', nameAt + 6));
                byte[] content = new byte[Math.max(0, end - headerEnd - 4)];
                System.arraycopy(body, headerEnd + 4, content, 0, content.length);
                parts.put(name, new Part(content));
            }
            return parts;
        }

        private static int indexOf(byte[] data, byte[] pattern, int from) {
            outer:
            for (int i = from; i <= data.length - pattern.length; i++) {
                for (int j = 0; j < pattern.length; j++) {
                    if (data[i + j] != pattern[j]) {
                        continue outer;
                    }
                }
                return i;
            }
            return -1;
        }
    }
}
