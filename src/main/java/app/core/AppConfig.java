package app.core;

import android.util.Base64;

import com.stringcare.library.SC;

import java.nio.charset.StandardCharsets;

/**
 * Static configuration values, restored at class load through
 * StringCare's {@link SC} helpers and Base64.
 */
public abstract class AppConfig {

    // ── Identity ────────────────────────────────────────────────────

    public static String appName;

    // ── Configuration values ────────────────────────────────────────

    public static final String decodedValue;

    /** Backend API base URL */
    public static final String downloadBaseUrl;

    public static final String alternateDecodedValue;

    public static final String unwrappedValue;

    public static final String alternateUnwrappedValue;

    public static final String revealedValue;

    public static final String appId;

    public static String searchQuery;

    /** The link extractor's key; the extractor stand-in needs none, so it stays unset. */
    public static String extractorKey;

    /**
     * The link extractor's default key and the referer it sends (the player's server lists set them
     * on the extractor); the extractor stand-in needs neither, so they stay unset.
     */
    public static String defaultKey;
    public static String REFERER;

    /**
     * The backend's own key, sent by the header interceptors (the "token" header, and the bearer of
     * the requests that carry no user). The build hides its value; here it stays empty.
     */
    public static String secondaryBaseUrl = "";

    /** Google OAuth client id */
    public static final String googleClientId;
    public static final String pendingText;

    static {
        // Reading this field makes sure AdUtils is initialized first.
        int adStatus = AdUtils.status;
        // The backend URL makes a round trip: it is Base64-encoded and passed through SC.a here,
        // then through SC.b and decoded below into downloadBaseUrl. Both halves must stay in step.
        byte[] encodedBackendUrlBytes = Base64.encode(
                SC.b("http://api.backend.example/public/api/").getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
        String encodedBackendUrl = SC.a(new String(encodedBackendUrlBytes));
        appId = SC.a("YOUR_APP_ID");
        googleClientId = SC.a("YOUR_GOOGLE_CLIENT_ID.apps.googleusercontent.com");
        // wrappedValue and alternateWrappedValue are only intermediates. They feed the decodes
        // that set unwrappedValue and alternateUnwrappedValue, so they must be assigned before
        // those.
        String wrappedValue = SC.a("aGVMTG9NYXlpR29pTnBMZWFTZQ==");
        revealedValue = SC.a("cDJsYmdXa0ZyeWtBNFF5VW1wSGloem1jNUJOeklBQnE");
        String alternateWrappedValue = SC.a("aHR0cDovL2h4ZmlsZS5jby9hcGkvZmlsZS8=");
        // decodedValue and alternateDecodedValue take a plain Base64 decode with no SC step, so
        // the literal is the whole encoded value.
        byte[] decodedBytes = Base64.decode(
                "aHR0cHM6Ly9hcGkudGhlbW92aWVkYi5vcmcvMy8=".getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
        decodedValue = new String(decodedBytes);
        byte[] backendUrlBytes = Base64.decode(
                SC.b(encodedBackendUrl).getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
        downloadBaseUrl = new String(backendUrlBytes);
        byte[] alternateDecodedBytes = Base64.decode(
                "aHR0cHM6Ly9yZXN0Lm9wZW5zdWJ0aXRsZXMub3JnLw==".getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
        alternateDecodedValue = new String(alternateDecodedBytes);
        byte[] unwrappedBytes = Base64.decode(
                SC.b(wrappedValue).getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
        unwrappedValue = new String(unwrappedBytes);
        byte[] alternateUnwrappedBytes = Base64.decode(
                SC.b(alternateWrappedValue).getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
        alternateUnwrappedValue = new String(alternateUnwrappedBytes);
        // searchQuery and appName are the only non-final fields and may be reassigned after class
        // load. Every final field is fixed here, exactly once.
        searchQuery = "";
        appName = "EasyPlex";
        pendingText = "";
    }
}
