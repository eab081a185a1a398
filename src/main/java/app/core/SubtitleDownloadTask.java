/*
 * Fetches one URL into the file at path on a new daemon thread, then posts the file to the
 * callback on the main looper. A failed transfer is only logged and the callback is never called.
 * A ZipException thrown by the callback is also only logged. Each execute call starts its own
 * thread, so two calls on one task write the same file at the same time.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import net.lingala.zip4j.exception.ZipException;

/**
 * Downloads a subtitle archive to a file (the player uses {@code <external files>/data/subs.zip})
 * off the main thread, then hands the file to its callback on the main thread.
 */
public final class SubtitleDownloadTask {
    private static final String TAG = "SubtitleDownloadTask";

    public final String path;
    public final Callback callback;

    /** Gets the downloaded file; implementers write any of the three names. */
    public interface Callback {
        /**
         * The three defaults forward down the chain to the last one, which does nothing, so an
         * implementer overrides any single name and still receives the call. Overriding none
         * ignores the file.
         */
        default void onFileDownloaded(File file) throws ZipException {
            onSubtitleFileDownloaded(file);
        }

        default void onSubtitleFileDownloaded(File file) throws ZipException {
            onSubtitleDownloaded(file);
        }

        default void onSubtitleDownloaded(File file) throws ZipException {
        }
    }

    public SubtitleDownloadTask(String path, Callback callback) {
        this.path = path;
        this.callback = callback;
    }

    /** Downloads the first link. */
    public void execute(String... links) {
        // Only the first link is used; a null or empty argument list starts no thread.
        if (links == null || links.length == 0 || links[0] == null) {
            return;
        }
        String link = links[0];
        Handler main = new Handler(Looper.getMainLooper());
        Thread thread = new Thread(() -> {
            File file = new File(path);
            try {
                download(link, file);
            } catch (IOException e) {
                Log.e(TAG, "download failed: " + link, e);
                return;
            }
            // The post is reached only after download returned normally, so the callback always
            // sees a fully written file, and it runs on the main thread.
            main.post(() -> {
                try {
                    callback.onFileDownloaded(file);
                } catch (ZipException e) {
                    Log.e(TAG, "unzip failed: " + file, e);
                }
            });
        }, "subtitle-download");
        // As a daemon, the thread does not keep the process alive while the transfer is still
        // running.
        thread.setDaemon(true);
        thread.start();
    }

    private static void download(String link, File file) throws IOException {
        File parent = file.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(link).openConnection();
        try {
            // Any non-2xx status, for example 404 giving 4, fails before the file is opened, so an
            // existing file keeps its old content.
            if (connection.getResponseCode() / 100 != 2) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
        } finally {
            connection.disconnect();
        }
    }
}
