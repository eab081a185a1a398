/*
 * Bridges the repository's listener calls to callbacks: register wraps a callback in a new
 * listener and adds it, and unregister removes it. Each result from the repository becomes a new
 * Status object.
 */
package status;

import java.util.UUID;

import app.download.DownloadRepository;
import download.DownloadListener;

/**
 * Tells the download list what happens to the downloads: each run that ends (Status) goes to the
 * callbacks registered while the list shows.
 */
public final class DownloadStatusTracker {

    /** How one run of a download ended: error is null when it did not fail. */
    public static final class Status {
        public final UUID id;
        public final String name;
        public final Throwable error;

        public Status(UUID id, String name, Throwable error) {
            this.id = id;
            this.name = name;
            this.error = error;
        }
    }

    /** Receives each Status. */
    public interface Callback {
        void onStatus(Status status);
    }

    public final DownloadRepository repository;

    public DownloadStatusTracker(DownloadRepository repository) {
        this.repository = repository;
    }

    /** Starts telling the callback; the listener returned stops it through unregister. */
    public DownloadListener register(Callback callback) {
        // A new listener is made on every call, so registering the same callback twice delivers
        // each result twice and needs two unregister calls.
        DownloadListener listener = new DownloadListener() {
            @Override
            public void onResult(UUID id, String name, Throwable error) {
                callback.onStatus(new Status(id, name, error));
            }
        };
        repository.addListener(listener);
        // Callers must keep this listener: unregister takes it, not the callback, so without it
        // the callback cannot be removed.
        return listener;
    }

    public void unregister(DownloadListener listener) {
        repository.removeListener(listener);
    }
}
