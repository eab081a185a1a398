// Stand-in for the subscription endpoints of the app's backend (part of the server stand-in): the
// plans (from data.json's "plans"), paying one (Stripe: addPlanToUser; PayPal: updatePaypal), the
// subscription's state (account/isSubscribed, subscription/checkexpiration) and its end
// (cancelSubscription, cancelSubscriptionPaypal), kept per user in memory. No payment is taken
// here: a Stripe payment arrives with the payment method that the app's Stripe client made from an
// approved card, a PayPal one with the id of the order the buyer approved.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

public final class PaymentRoutes {
    /** The dates of expired_in and start_at. */
    private static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
    /**
     * Users a test put here with putUser, by bearer token; any other token is looked up among the
     * account endpoints' signed-in users (AccountRoutes), whose account a payment then changes.
     */
    private static final Map<String, JsonObject> USERS = new HashMap<>();

    private final StubServer server;

    private PaymentRoutes(StubServer server) {
        this.server = server;
    }

    static void register(StubServer server) {
        PaymentRoutes routes = new PaymentRoutes(server);
        route(server, "GET", "plans/plans/{code}", routes::plans);
        route(server, "POST", "addPlanToUser", routes::addPlanToUser);
        route(server, "POST", "updatePaypal", routes::updatePaypal);
        route(server, "GET", "account/isSubscribed", routes::isSubscribed);
        route(server, "GET", "subscription/checkexpiration", routes::checkExpiration);
        route(server, "GET", "cancelSubscription", routes::cancel);
        route(server, "GET", "cancelSubscriptionPaypal", routes::cancel);
    }

    /** A route whose handler holds the users' lock while it reads or changes a user. */
    private static void route(StubServer server, String method, String path,
                              Function<StubServer.Request, StubServer.Reply> handler) {
        server.route(method, path, req -> {
            synchronized (PaymentRoutes.class) {
                return handler.apply(req);
            }
        });
    }

    /** Makes the user (an account as the server serves it) the one signed in with this token. */
    public static synchronized void putUser(String token, JsonObject user) {
        USERS.put(token, user);
    }

    /** The account of the user signed in with this token, as the server holds it now. */
    public static synchronized JsonObject user(String token) {
        JsonObject user = USERS.containsKey(token) ? USERS.get(token) : AccountRoutes.signedIn(token);
        return user == null ? null : user.deepCopy();
    }

    /** The user of a request's bearer token, or null. */
    private static JsonObject user(StubServer.Request request) {
        String auth = request.authorization();
        if (auth == null || !auth.startsWith("Bearer ")) {
            return null;
        }
        String token = auth.substring("Bearer ".length());
        return USERS.containsKey(token) ? USERS.get(token) : AccountRoutes.signedIn(token);
    }

    /**
     * The plans on offer, each with the Stripe payment it is paid by: its payment intent and that
     * intent's client secret, and the signed-in user's customer id (the app hands these back in
     * addPlanToUser).
     */
    private StubServer.Reply plans(StubServer.Request req) {
        if (!server.keyOk(req)) {
            return StubServer.error(401, "Bad key");
        }
        JsonObject user = user(req);
        JsonArray plans = new JsonArray();
        for (JsonElement element : server.data.getAsJsonArray("plans")) {
            JsonObject plan = element.getAsJsonObject().deepCopy();
            plan.addProperty("payment_intent_id", intentId(plan));
            plan.addProperty("client_secret", clientSecret(plan));
            if (user != null) {
                plan.addProperty("customer_id", "cus_" + user.get("id").getAsString());
            }
            plans.add(plan);
        }
        JsonObject reply = new JsonObject();
        reply.add("plans", plans);
        return StubServer.ok(reply);
    }

    private static String intentId(JsonObject plan) {
        return "pi_" + plan.get("stripe_plan_id").getAsString();
    }

    private static String clientSecret(JsonObject plan) {
        return intentId(plan) + "_secret";
    }

    /**
     * A Stripe payment: the card's payment method (stripe_token) pays the plan whose payment
     * intent the app sends back (stripe_plan_id), with that intent's client secret
     * (stripe_plan_price).
     */
    private StubServer.Reply addPlanToUser(StubServer.Request req) {
        JsonObject user = user(req);
        if (user == null) {
            return StubServer.error(401, "Unauthenticated");
        }
        String paymentMethod = req.form.get("stripe_token");
        if (paymentMethod == null || paymentMethod.isEmpty()) {
            return StubServer.error(402, "No payment method");
        }
        JsonObject plan = null;
        for (JsonElement element : server.data.getAsJsonArray("plans")) {
            if (intentId(element.getAsJsonObject()).equals(req.form.get("stripe_plan_id"))) {
                plan = element.getAsJsonObject();
            }
        }
        if (plan == null || !clientSecret(plan).equals(req.form.get("stripe_plan_price"))) {
            return StubServer.error(422, "Unknown payment");
        }
        return StubServer.ok(subscribe(user, plan, "stripe", paymentMethod));
    }

    /** A PayPal payment: the approved order (transaction_id) pays the plan pack_id. */
    private StubServer.Reply updatePaypal(StubServer.Request req) {
        JsonObject user = user(req);
        if (user == null) {
            return StubServer.error(401, "Unauthenticated");
        }
        String transaction = req.form.get("transaction_id");
        if (transaction == null || transaction.isEmpty()) {
            return StubServer.error(402, "No transaction");
        }
        for (JsonElement element : server.data.getAsJsonArray("plans")) {
            JsonObject plan = element.getAsJsonObject();
            if (plan.get("id").getAsString().equals(req.form.get("pack_id"))) {
                return StubServer.ok(subscribe(user, plan, "paypal", transaction));
            }
        }
        return StubServer.error(422, "Unknown plan");
    }

    /** Makes the user premium on the plan from now for the plan's days; returns the account. */
    private static JsonObject subscribe(JsonObject user, JsonObject plan, String type, String transaction) {
        long now = System.currentTimeMillis();
        long days = Long.parseLong(plan.get("pack_duration").getAsString());
        SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT, Locale.US);
        user.addProperty("premuim", 1);
        user.addProperty("pack_id", plan.get("id").getAsInt());
        user.addProperty("pack_name", plan.get("name").getAsString());
        user.addProperty("type", type);
        user.addProperty("transaction_id", transaction);
        user.addProperty("start_at", format.format(new Date(now)));
        user.addProperty("expired_in", format.format(new Date(now + TimeUnit.DAYS.toMillis(days))));
        return user;
    }

    /** Whether the user's premium has run out: it has an end date, and that date has passed. */
    private static boolean expired(JsonObject user) {
        JsonElement end = user.get("expired_in");
        if (end == null || end.isJsonNull()) {
            return false;
        }
        try {
            return new SimpleDateFormat(DATE_FORMAT, Locale.US).parse(end.getAsString()).getTime()
                    < System.currentTimeMillis();
        } catch (java.text.ParseException e) {
            throw new IllegalStateException(e);
        }
    }

    private static boolean premium(JsonObject user) {
        JsonElement premium = user.get("premuim");
        return premium != null && !premium.isJsonNull() && premium.getAsInt() == 1;
    }

    /** {"active": 1} while the user has a premium subscription that has not run out, else 0. */
    private StubServer.Reply isSubscribed(StubServer.Request req) {
        JsonObject user = user(req);
        if (user == null) {
            return StubServer.error(401, "Unauthenticated");
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("active", premium(user) && !expired(user) ? 1 : 0);
        return StubServer.ok(reply);
    }

    /** {"status": "expired"} once a premium subscription has run out; else "active" or "none". */
    private StubServer.Reply checkExpiration(StubServer.Request req) {
        JsonObject user = user(req);
        if (user == null) {
            return StubServer.error(401, "Unauthenticated");
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("status", !premium(user) ? "none" : expired(user) ? "expired" : "active");
        return StubServer.ok(reply);
    }

    /** Ends the user's subscription: no longer premium, no plan; returns the account. */
    private StubServer.Reply cancel(StubServer.Request req) {
        JsonObject user = user(req);
        if (user == null) {
            return StubServer.error(401, "Unauthenticated");
        }
        user.addProperty("premuim", 0);
        for (String key : new String[]{"pack_id", "pack_name", "type", "transaction_id", "start_at", "expired_in"}) {
            user.add(key, com.google.gson.JsonNull.INSTANCE);
        }
        return StubServer.ok(user);
    }
}
