/*
 * Runs QualityLinkRequest fetches one at a time on a single background thread and posts each
 * outcome to the main thread. A response is either a 2xx body read as UTF-8 and passed to
 * onResult, or any failure wrapped in a VolleyError and passed to onError. One shared instance is
 * created lazily and serves every caller.
 */
package network;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.volley.VolleyError;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import requests.QualityLinkRequest;

/**
 * The app's one queue of HTTP requests: each request added is fetched on a background thread and
 * its body (or its failure) handed back on the main thread.
 */
public final class RequestQueueProvider {
    private static RequestQueueProvider instance;
    /**
     * A single thread, so requests run one after another in the order added; a slow request delays
     * every request behind it.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Bound to the main looper, so both callbacks always run on the main thread.
     */
    private final Handler main = new Handler(Looper.getMainLooper());

    private RequestQueueProvider() {
    }

    /**
     * synchronized, so two threads asking at the same moment still share one instance.
     */
    public static synchronized RequestQueueProvider getInstance(Context context) {
        if (instance == null) {
            instance = new RequestQueueProvider();
        }
        return instance;
    }

    public void add(QualityLinkRequest request) {
        executor.execute(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
                int status = connection.getResponseCode();
                // Integer division groups status codes by their first digit. 200 and 204 give 2
                // and pass, while 301 gives 3 and 404 gives 4, which are turned into errors here.
                if (status / 100 != 2) {
                    throw new java.io.IOException("HTTP " + status);
                }
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                try (InputStream in = connection.getInputStream()) {
                    in.transferTo(body);
                }
                // The body is decoded as UTF-8, whatever charset the response declares.
                String text = body.toString("UTF-8");
                main.post(() -> request.onResult.onLinkResolved(text));
            } catch (Exception e) {
                // Every failure, whether an HTTP status, a network error or a bad url, ends up
                // here. A null exception message becomes the text "null" through String.valueOf.
                main.post(() -> request.onError.onRequestError(new VolleyError(String.valueOf(e.getMessage()))));
            }
        });
    }
}
