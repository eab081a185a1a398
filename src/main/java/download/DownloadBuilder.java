/*
 * Runs one update download on a new thread named update-download. It streams the url into a
 * sibling .part file, then renames that file onto the target and reports installApk. Every
 * listener call goes through a Handler on the main looper, so listeners always run on the UI
 * thread. request must be set before start.
 */
package download;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Builds and starts a download of the app-update downloader: the request's url is written to its
 * file on a worker thread; the listener hears the progress (bytes so far, total, time taken) on the
 * main thread, and then installApk with the file once it is complete (a failed download reports
 * onResult with the error).
 */
public final class DownloadBuilder<T> {
    public DownloadRequest request;

    public void start(DownloadListener listener) {
        DownloadRequest download = request;
        Handler main = new Handler(Looper.getMainLooper());
        Thread worker = new Thread(() -> {
            long started = SystemClock.elapsedRealtime();
            try {
                // When forceDownload is off, a target that already holds any bytes is treated as
                // finished, and the network is skipped.
                if (!download.forceDownload && download.file.length() > 0) {
                    main.post(() -> listener.installApk(Uri.fromFile(download.file)));
                    return;
                }
                HttpURLConnection connection = (HttpURLConnection) new URL(download.url).openConnection();
                connection.setUseCaches(download.useCache);
                long total = connection.getContentLengthLong();
                long done = 0;
                // Writing to .part first means the length check above never sees a half-written
                // target.
                File part = new File(download.file.getPath() + ".part");
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        done += read;
                        long bytes = done;
                        long elapsed = SystemClock.elapsedRealtime() - started;
                        // getContentLengthLong returns -1 when the server sends no length, and
                        // then the bytes read so far stand as the total; after two full 8192-byte
                        // buffers that reports 16384 of 16384.
                        main.post(() -> listener.onProgress(download.url, bytes, total < 0 ? bytes : total, elapsed));
                    }
                } finally {
                    connection.disconnect();
                }
                if (!part.renameTo(download.file)) {
                    throw new IOException("Could not move downloaded file to " + download.file);
                }
                main.post(() -> listener.installApk(Uri.fromFile(download.file)));
            } catch (IOException e) {
                // Only IOException is caught here, and the id is null because these downloads
                // carry no UUID.
                main.post(() -> listener.onResult(null, download.url, e));
            }
        }, "update-download");
        worker.start();
    }
}
