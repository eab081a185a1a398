/*
 * Runs downloads over HTTP, each on its own thread from a cached daemon pool, storing each record
 * in storage as its state moves on and telling the registered listeners. runDownload puts a Task
 * into tasks before handing it to the pool, and the run removes it in its finally block. That map
 * keeps one run per id and lets pause, restart, delete and param changes find the run to stop.
 * Stopping only sets flags that the copy loop reads between reads. The worker then saves the final
 * state itself through halt, finish or an error branch before run sends the result on.
 */
package app.download;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.prinerex.R;
import com.prinerex.ui.downloadmanager.core.exception.HttpException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import data.DownloadDataSource;
import download.DownloadListener;
import download.DownloadScheduler;
import downloads.DownloadItem;
import notifications.DownloadNotifier;
import preferences.DownloadPreferences;
import utils.StatusCodes;

/**
 * The download engine: fetches each added download over HTTP into its file, on its own worker
 * thread, keeping its record (downloads.DownloadItem) in the storage as it moves on; pauses,
 * resumes (from where the file ends, by a Range request), restarts, changes and deletes downloads,
 * and tells its listeners. One per application (getInstance).
 */
public class DownloadRepository {

    /** The running engine (both names are read by the callbacks). */
    public static DownloadRepository instance;
    /**
     * getInstance assigns this field together with instance, to the same engine.
     */
    public static DownloadRepository INSTANCE;

    /** Bytes read between two saves of a running download's progress are at most this old. */
    private static final long SAVE_INTERVAL_MS = 250;
    /** Times a download that lost its connection is tried again before it fails. */
    public static final int MAX_RETRIES = 3;

    /** Hands a download's state changes on (the scheduler's callback). */
    public interface Listener {
        void onState(DownloadState downloadState);
    }

    /**
     * One call on each listener. The callbacks implement it under the name their class gives
     * it: apply, call or onFailure; the engine calls apply.
     */
    public interface ListenerAction {
        /**
         * The three defaults forward to one another in a ring (apply, call, onFailure, then
         * apply), so an implementation overrides exactly one of them and the others reach it.
         */
        default void apply(DownloadListener listener) {
            call(listener);
        }

        default void call(DownloadListener listener) {
            onFailure(listener);
        }

        default void onFailure(DownloadListener listener) {
            apply(listener);
        }

        /** The action that hands each listener to the call. */
        static ListenerAction of(java.util.function.Consumer<DownloadListener> call) {
            // Overrides apply directly, so the ring is never entered and each listener goes
            // straight to the consumer.
            return new ListenerAction() {
                @Override
                public void apply(DownloadListener listener) {
                    call.accept(listener);
                }
            };
        }
    }

    public final Context context;
    public final DownloadPreferences preferences;
    public final DownloadDataSource storage;
    /**
     * Iteration in forEachListener works on a snapshot, so a listener may add or remove listeners
     * during its callback, and worker threads can notify while another thread registers.
     */
    public final List<DownloadListener> listeners = new CopyOnWriteArrayList<>();
    /** Params waiting to be applied to a download (ChangeableParams by download id). */
    public final HashMap<UUID, ChangeableParams> pendingParams = new HashMap<>();
    /** The downloads whose worker runs now. */
    public final Set<UUID> activeTasks = ConcurrentHashMap.newKeySet();
    public final ji.a_2 disposables = new ji.a_2();
    /** The downloads' notices (the application's engine starts them in getInstance). */
    public DownloadNotifier notifier;

    /**
     * An id has an entry from runDownload until its run's finally block; this presence check is
     * what keeps a second worker off the same download.
     */
    private final Map<UUID, Task> tasks = new ConcurrentHashMap<>();
    /**
     * A cached pool gives every started download its own thread for the whole transfer, so there
     * is no fixed limit on parallel downloads. Daemon threads do not hold the process open.
     */
    private final ExecutorService workers = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "download");
        thread.setDaemon(true);
        return thread;
    });
    /**
     * Used only by enqueue, to defer listener calls to the main looper.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public DownloadRepository(Context context, DownloadPreferences preferences, DownloadDataSource storage) {
        this.context = context;
        this.preferences = preferences;
        this.storage = storage;
    }

    /** The engine of this application, made at the first call. */
    public static synchronized DownloadRepository getInstance(Context context) {
        Context app = context.getApplicationContext();
        // The context is compared by identity. On a different application context the old engine
        // is shut down first, so its workers and notifier do not run beside the new one.
        if (instance == null || instance.context != app) {
            if (instance != null) {
                instance.shutdown();
            }
            instance = new DownloadRepository(app, new DownloadPreferences(app), DownloadDataSource.of(app));
            INSTANCE = instance;
            instance.notifier = new DownloadNotifier(app, instance.preferences, instance.storage);
            instance.notifier.startUpdate();
        }
        return instance;
    }

    // ---- listeners ----

    public void addListener(DownloadListener listener) {
        // The contains check keeps a listener registered twice from getting every call twice.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(DownloadListener listener) {
        listeners.remove(listener);
    }

    public boolean hasListeners() {
        return !listeners.isEmpty();
    }

    /** Runs the action on each listener now. */
    public void forEachListener(ListenerAction action) {
        for (DownloadListener listener : listeners) {
            if (listener != null) {
                action.apply(listener);
            }
        }
    }

    public void notifyListeners(ListenerAction action) {
        forEachListener(action);
    }

    /** Runs the action on each listener on the main thread, after what runs there now. */
    public void enqueue(ListenerAction action) {
        // post returns at once; the action runs later on the main thread. notifyListeners, by
        // contrast, runs on the caller's thread before returning.
        mainHandler.post(() -> forEachListener(action));
    }

    private void changed() {
        // Runs on whatever thread calls it, including worker threads through save, so listeners
        // must cope with calls off the main thread.
        forEachListener(ListenerAction.of(DownloadListener::onChanged));
    }

    // ---- adding and running ----

    /** Keeps the new download and starts it. */
    public void addDownload(DownloadItem item) {
        // A dateAdded of 0 counts as unset; a date set by the caller is kept.
        if (item.dateAdded == 0) {
            item.dateAdded = System.currentTimeMillis();
        }
        item.statusCode = StatusCodes.STATUS_PENDING;
        // The record must be stored before runDownload, which reads it back by id and returns
        // without starting anything when it is missing.
        storage.addInfo(item);
        changed();
        runDownload(item.id);
    }

    /** Starts (or goes on with) the download unless it runs already or is finished. */
    public void runDownload(UUID id) {
        DownloadItem item = storage.getInfoById(id);
        // A second call made after the first has put its task returns here, which is how refresh
        // and resume avoid starting a duplicate worker.
        if (item == null || StatusCodes.isFinished(item.statusCode) || tasks.containsKey(id)) {
            return;
        }
        Task task = new Task(id);
        // The task is put into tasks before the pool runs it, so pause, delete and restart can
        // find and stop it even before its thread has started.
        tasks.put(id, task);
        activeTasks.add(id);
        workers.execute(task);
    }

    /** Pauses a running or waiting download, resumes a paused or failed one. */
    public void pauseResume(UUID id) {
        DownloadItem item = storage.getInfoById(id);
        if (item == null) {
            return;
        }
        // && binds tighter than ||. The download is paused when a run exists, or when its stored
        // state is neither finished nor paused, such as waiting to retry with no worker. Any other
        // state is resumed, and resumeDownload ignores a successful one.
        if (tasks.containsKey(id) || !StatusCodes.isFinished(item.statusCode) && !StatusCodes.isPaused(item.statusCode)) {
            pauseDownload(id);
        } else {
            resumeDownload(id);
        }
    }

    public void pauseDownload(UUID id) {
        Task task = tasks.get(id);
        if (task != null) {
            // This only flags the run; the worker saves PAUSED through halt once its loop next
            // checks the flag. Returning here leaves the storage writes to that worker.
            task.stop(false);
            return;
        }
        DownloadItem item = storage.getInfoById(id);
        if (item != null && !StatusCodes.isFinished(item.statusCode)) {
            // With no run, the record is marked paused directly, so runDownload and refresh leave
            // it alone.
            item.statusCode = StatusCodes.STATUS_PAUSED;
            storage.updateInfo(item, false, false);
            changed();
        }
    }

    /** Goes on from where the file ends; a failed download starts over its failed attempts. */
    public void resumeDownload(UUID id) {
        DownloadItem item = storage.getInfoById(id);
        // Only a successful download is refused; error states are reset to pending and tried
        // again.
        if (item == null || item.statusCode == StatusCodes.STATUS_SUCCESS) {
            return;
        }
        item.statusCode = StatusCodes.STATUS_PENDING;
        item.statusMessage = null;
        // Clearing numFailed gives the resumed download a fresh set of MAX_RETRIES attempts.
        item.numFailed = 0;
        storage.updateInfo(item, false, false);
        changed();
        runDownload(id);
    }

    public void pauseAll() {
        for (DownloadItem item : storage.getAllInfo()) {
            if (!StatusCodes.isFinished(item.statusCode)) {
                pauseDownload(item.id);
            }
        }
    }

    /** Resumes every paused download (force: the failed ones too). */
    public void resumeAll(boolean force) {
        for (DownloadItem item : storage.getAllInfo()) {
            // Without force, failed downloads stay as they are; with force, each is reset by
            // resumeDownload, including its retry count.
            if (StatusCodes.isPaused(item.statusCode)
                    || force && StatusCodes.isError(item.statusCode)) {
                resumeDownload(item.id);
            }
        }
    }

    /** Starts again the downloads that were under way when the app last stopped. */
    public void refresh() {
        for (DownloadItem item : storage.getAllInfo()) {
            // A record left running or pending when the process died has no task, so it gets a new
            // run; runDownload skips the ones that are still running.
            if (!StatusCodes.isFinished(item.statusCode) && !StatusCodes.isPaused(item.statusCode)) {
                runDownload(item.id);
            }
        }
    }

    /** Fetches the download again from its first byte. */
    public void restartDownload(UUID id) {
        Task task = tasks.get(id);
        if (task != null) {
            // The old run must end first: while its id is still in tasks, the runDownload call
            // below would return without starting. awaitEnd waits at most 30 seconds.
            task.stop(false);
            task.awaitEnd();
        }
        DownloadItem item = storage.getInfoById(id);
        if (item == null) {
            return;
        }
        File file = fileOf(item);
        if (file != null && file.exists() && !file.delete()) {
            Log.w("DownloadRepository", "cannot delete " + file);
        }
        // With the file deleted, fetch starts at offset 0 without a Range header, and a totalBytes
        // of -1 leaves the length to the next 200 response.
        item.downloadedBytes = 0;
        item.totalBytes = -1;
        item.numFailed = 0;
        item.statusCode = StatusCodes.STATUS_PENDING;
        item.statusMessage = null;
        item.visibility = 0;
        // true goes in the same place where applyParams passes its restart flag.
        storage.updateInfo(item, false, true);
        changed();
        runDownload(id);
    }

    /** Stops and forgets the downloads (ids as strings), with their files when withFile. */
    public void deleteDownloads(String[] ids, boolean withFile) {
        for (String id : ids) {
            if (id == null) {
                continue;
            }
            // A string that is not a UUID throws here, which ends the loop: the remaining ids are
            // not deleted and changed is not called.
            UUID uuid = UUID.fromString(id);
            Task task = tasks.get(uuid);
            if (task != null) {
                // stop(true) sets deleted, so the worker's save, halt and finish write nothing
                // more and run sends no result for this id.
                task.stop(true);
                task.awaitEnd();
            }
            DownloadItem item = storage.getInfoById(uuid);
            if (item == null) {
                continue;
            }
            storage.deleteInfo(item);
            File file = fileOf(item);
            // The file is removed only after the run has ended or the wait timed out, and only
            // when withFile is set; otherwise it stays on disk without a record.
            if (withFile && file != null && file.exists() && !file.delete()) {
                Log.w("DownloadRepository", "cannot delete " + file);
            }
        }
        changed();
    }

    // ---- params ----

    /**
     * Applies the params to the download once any run of it has stopped (ResultHandler); then
     * tells the listeners (onFailed, with the error when they did not take) and starts it again
     * when the change asks for it or restart is set.
     */
    public void changeParams(UUID id, ChangeableParams params, boolean restart) {
        // pendingParams is a plain HashMap, so writes to it are synchronized on the map itself.
        synchronized (pendingParams) {
            pendingParams.put(id, params);
        }
        // This work runs on a pool thread because awaitEnd can block for up to 30 seconds, which
        // the caller (often the main thread) must not do.
        workers.execute(() -> {
            Task task = tasks.get(id);
            if (task != null) {
                task.stop(false);
                task.awaitEnd();
            }
            // ResultHandler applies them, tells the listeners and restarts the download if needed;
            // a run stopped for the change and not restarted goes on.
            new ResultHandler(this, params, id, restart).accept(storage.getInfoById(id));
            // No entry in tasks means nothing started a new run after the stop, so the download
            // that was interrupted for the change is resumed.
            if (task != null && !tasks.containsKey(id)) {
                resumeDownload(id);
            }
        });
    }

    /**
     * Writes the params into the record: a new name or folder moves the file there; returns
     * whether the download must be fetched again (its link changed).
     */
    public boolean applyParams(DownloadItem item, ChangeableParams params) throws IOException {
        boolean restart = false;
        // The current path is taken before the name or folder changes, since it is the source of
        // the move below.
        File oldFile = fileOf(item);
        // Only a changed link forces a new fetch; description, network, retry and checksum changes
        // just update the record.
        if (params.url != null && !params.url.equals(item.url)) {
            item.url = params.url;
            restart = true;
        }
        if (params.description != null) {
            item.description = params.description;
        }
        if (params.unmeteredConnectionsOnly != null) {
            item.unmeteredConnectionsOnly = params.unmeteredConnectionsOnly;
        }
        if (params.retry != null) {
            item.retry = params.retry;
        }
        if (params.checksum != null) {
            item.checksum = params.checksum;
        }
        boolean moved = false;
        if (params.fileName != null && !params.fileName.equals(item.fileName)) {
            item.fileName = params.fileName;
            moved = true;
        }
        if (params.dirPath != null && !params.dirPath.equals(item.dirPath)) {
            item.dirPath = params.dirPath;
            moved = true;
        }
        // When the file does not exist yet, for example a download that has not started, only the
        // stored name and folder change.
        if (moved && oldFile != null && oldFile.exists()) {
            File newFile = fileOf(item);
            File dir = newFile.getParentFile();
            if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("Cannot create " + dir);
            }
            // renameTo fails when the move crosses file systems, so the file is copied and the old
            // one removed. If copy throws, the exception skips updateInfo, and the new values stay
            // only in memory.
            if (!oldFile.renameTo(newFile)) {
                copy(oldFile, newFile);
                if (!oldFile.delete()) {
                    Log.w("DownloadRepository", "cannot delete " + oldFile);
                }
            }
            // A finished download's title is linked again to the file at its new path.
            if (item.statusCode == StatusCodes.STATUS_SUCCESS) {
                storage.linkTitle(item, newFile);
            }
        }
        storage.updateInfo(item, moved, restart);
        return restart;
    }

    // ---- files ----

    /** The download's file: its name in its folder (a file:// uri), or null without either. */
    public static File fileOf(DownloadItem item) {
        // Null when the folder, its path or the name is missing, which fetch turns into an
        // IOException and the move in applyParams skips.
        if (item.dirPath == null || item.fileName == null || item.dirPath.getPath() == null) {
            return null;
        }
        return new File(item.dirPath.getPath(), item.fileName);
    }

    /** Whether the finished file has the checksum the download asks for (MD5 or SHA-256, any case). */
    public boolean verifyChecksum(DownloadItem item) {
        // An empty or missing checksum always counts as a match.
        if (TextUtils.isEmpty(item.checksum)) {
            return true;
        }
        File file = fileOf(item);
        if (file == null || !file.isFile()) {
            return false;
        }
        try {
            // A 64-character checksum is compared with SHA-256; any other length is compared with
            // MD5, whose 32-digit hex result can only match a 32-character checksum.
            return item.checksum.equalsIgnoreCase(digest(file, item.checksum.length() == 64 ? "SHA-256" : "MD5"));
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * A finished download is complete (200, its title linked to the file) when its file has its
     * checksum, else it failed on it (490); the state is saved (x8.v_2 3, from p0_2).
     */
    public void applyChecksum(DownloadItem item) {
        if (verifyChecksum(item)) {
            item.statusCode = StatusCodes.STATUS_SUCCESS;
            item.statusMessage = null;
            storage.linkTitle(item, fileOf(item));
        } else {
            item.statusCode = StatusCodes.STATUS_CHECKSUM_ERROR;
            item.statusMessage = context.getString(R.string.error_verify_checksum);
        }
        storage.updateInfo(item, false, false);
        changed();
    }

    /** The file's digest in the algorithm, in lower-case hexadecimal. */
    public static String digest(File file, String algorithm) throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest md = MessageDigest.getInstance(algorithm);
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                md.update(buffer, 0, n);
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : md.digest()) {
                // %02x pads each byte to two digits, for example 0x0a gives "0a", so the string is
                // always twice the digest length.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            // An unknown algorithm is wrapped, so callers only handle IOException, and
            // verifyChecksum turns it into false.
            throw new IOException(e);
        }
    }

    private static void copy(File from, File to) throws IOException {
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
    }

    private void shutdown() {
        // Only the flags are set here; shutdownNow then interrupts the pool threads without
        // waiting for them to end.
        for (Task task : tasks.values()) {
            task.stop(false);
        }
        workers.shutdownNow();
        disposables.d();
        notifier.stopUpdate();
    }

    // ---- the worker ----

    /** One run of a download: from where its file ends to its end, or until it is stopped. */
    private final class Task implements Runnable {
        final UUID id;
        /**
         * stopped and deleted are written by other threads and read by the worker, so they are
         * volatile.
         */
        volatile boolean stopped;
        volatile boolean deleted;
        private final Object end = new Object();
        /**
         * Guarded by the lock on end; set once, when run ends.
         */
        private boolean ended;

        Task(UUID id) {
            this.id = id;
        }

        void stop(boolean delete) {
            // deleted is written before the volatile stopped, so a worker that sees stopped also
            // sees the matching deleted value.
            deleted = delete;
            stopped = true;
        }

        void awaitEnd() {
            // The wait is capped at 30 seconds. After that it returns while the run may still be
            // going, and callers go on anyway.
            long until = System.currentTimeMillis() + 30000;
            synchronized (end) {
                while (!ended && System.currentTimeMillis() < until) {
                    try {
                        // Waiting in steps of 100 ms rechecks the deadline even if notifyAll never
                        // comes. An interrupt ends the wait early, with the thread's interrupt
                        // flag set again.
                        end.wait(100);
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
            }
        }

        @Override
        public void run() {
            Throwable failure = null;
            DownloadItem item = storage.getInfoById(id);
            try {
                if (item != null) {
                    failure = fetch(item);
                }
            } finally {
                // The id leaves tasks before awaiters wake, so a restart or resume that follows
                // awaitEnd can start a new run at once.
                tasks.remove(id);
                activeTasks.remove(id);
                synchronized (end) {
                    ended = true;
                    end.notifyAll();
                }
            }
            // A deleted download gets no result and no follow-up chain.
            if (item != null && !deleted) {
                // failure is assigned twice, so it is not effectively final; these copies let the
                // lambda capture the values.
                Throwable error = failure;
                String name = item.fileName;
                notifyListeners(ListenerAction.of(listener -> listener.onResult(id, name, error)));
                // The stored end state goes on through p0_2: retries scheduled, a finished file
                // moved, the listeners told, a checksum checked.
                disposables.add(storage.loadInfo(id).runOn(yi.a_2.io)
                        .subscribe(new com.applovin.exoplayer2.a.p0_2(2, DownloadRepository.this, id),
                                new com.applovin.exoplayer2.a.l0_2(3, DownloadRepository.this, id)));
            }
        }

        /** Runs the transfer; returns its failure, or null. */
        private Throwable fetch(DownloadItem item) {
            // RUNNING is saved first, and save calls changed for this state, so listeners see the
            // start before the connection opens.
            item.statusCode = StatusCodes.STATUS_RUNNING;
            item.statusMessage = null;
            save(item);
            HttpURLConnection connection = null;
            try {
                File file = fileOf(item);
                if (file == null) {
                    throw new IOException("No folder or file name");
                }
                File dir = file.getParentFile();
                if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
                    throw new IOException("Cannot create " + dir);
                }
                // A partial file is resumed only when the server earlier advertised byte ranges;
                // otherwise offset 0 and a full overwrite. For example, 4,000 bytes on disk sends
                // Range: bytes=4000-.
                long offset = file.isFile() && item.partialSupport ? file.length() : 0;
                connection = (HttpURLConnection) new URL(item.url).openConnection();
                connection.setConnectTimeout(15000);
                connection.setReadTimeout(20000);
                if (!TextUtils.isEmpty(item.userAgent)) {
                    connection.setRequestProperty("User-Agent", item.userAgent);
                }
                if (!TextUtils.isEmpty(item.referer)) {
                    connection.setRequestProperty("Referer", item.referer);
                }
                if (offset > 0) {
                    connection.setRequestProperty("Range", "bytes=" + offset + "-");
                }
                int code = connection.getResponseCode();
                boolean append;
                // 206 appends to the file and keeps the stored totalBytes. A 200 means the server
                // sent the whole body, even if a range was asked for: offset drops to 0, the file
                // is overwritten, and length and range support are read again, with -1 when there
                // is no Content-Length.
                if (code == HttpURLConnection.HTTP_PARTIAL && offset > 0) {
                    append = true;
                } else if (code == HttpURLConnection.HTTP_OK) {
                    append = false;
                    offset = 0;
                    item.totalBytes = connection.getContentLengthLong();
                    item.partialSupport = "bytes".equalsIgnoreCase(connection.getHeaderField("Accept-Ranges"));
                } else if (code == 416 && offset > 0 && offset == item.totalBytes) {
                    return finish(item, file);
                } else {
                    throw new HttpException("HTTP " + code + " " + connection.getResponseMessage(), code);
                }
                if (item.mimeType == null && connection.getContentType() != null) {
                    item.mimeType = connection.getContentType();
                }
                // Example: a total of 10,000 with 4,000 on disk leaves 6,000; with 5,000 usable
                // the download fails without retry. An unknown total (-1) skips the check.
                long left = item.totalBytes - offset;
                if (item.totalBytes > 0 && dir != null && dir.getUsableSpace() < left) {
                    item.statusCode = StatusCodes.STATUS_INSUFFICIENT_SPACE_ERROR;
                    item.statusMessage = context.getString(R.string.download_error_no_enough_free_space,
                            String.valueOf(dir.getUsableSpace()), String.valueOf(left));
                    save(item);
                    return new IOException(item.statusMessage);
                }
                // Progress restarts from the offset, so a 200 after a range request counts from 0
                // again.
                item.downloadedBytes = offset;
                save(item);
                long lastSave = System.currentTimeMillis();
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file, append)) {
                    byte[] buffer = new byte[16384];
                    int n;
                    // stopped is read before each read, so a stop takes effect after the current
                    // read returns, which can take up to the 20-second read timeout.
                    while (!stopped && (n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                        item.downloadedBytes += n;
                        // Saves are throttled: many reads within 250 ms cause a single storage
                        // write and change notice.
                        if (System.currentTimeMillis() - lastSave >= SAVE_INTERVAL_MS) {
                            lastSave = System.currentTimeMillis();
                            save(item);
                        }
                    }
                }
                if (stopped) {
                    return halt(item);
                }
                // A body shorter than the known length becomes an IOException, so it goes through
                // the retry path below.
                if (item.totalBytes > 0 && item.downloadedBytes < item.totalBytes) {
                    throw new IOException("The connection closed at " + item.downloadedBytes + " of "
                            + item.totalBytes + " bytes");
                }
                // With no known length, the total becomes whatever arrived.
                if (item.totalBytes <= 0) {
                    item.totalBytes = item.downloadedBytes;
                }
                return finish(item, file);
            } catch (HttpException e) {
                // 4xx and 5xx codes are stored as the status itself; any other code, such as a
                // redirect that was not followed, is stored as an unhandled HTTP code.
                item.statusCode = e.responseCode >= 400 && e.responseCode < 600 ? e.responseCode
                        : StatusCodes.STATUS_UNHANDLED_HTTP_CODE;
                item.statusMessage = e.getMessage();
                save(item);
                return e;
            } catch (IOException e) {
                // An I/O error after a stop request, such as a closed stream, counts as a pause,
                // not a failure.
                if (stopped) {
                    return halt(item);
                }
                // With MAX_RETRIES 3, failures with numFailed at 0, 1 and 2 wait and retry (ending
                // at 3); the next one is final.
                if (item.retry && item.numFailed < MAX_RETRIES) {
                    item.numFailed++;
                    item.statusCode = StatusCodes.STATUS_WAITING_TO_RETRY;
                    item.statusMessage = String.valueOf(e.getMessage());
                    item.retryAfter = System.currentTimeMillis() + DownloadScheduler.delayOf(item);
                    save(item);
                } else {
                    item.statusCode = StatusCodes.STATUS_HTTP_DATA_ERROR;
                    item.statusMessage = String.valueOf(e.getMessage());
                    save(item);
                }
                return e;
            } catch (RuntimeException e) {
                item.statusCode = StatusCodes.STATUS_UNKNOWN_ERROR;
                item.statusMessage = String.valueOf(e);
                save(item);
                return e;
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }

        /** Stopped by the user: paused, or nothing more when it is being deleted. */
        private Throwable halt(DownloadItem item) {
            // A deleted download gets no state written; null tells run that nothing failed.
            if (!deleted) {
                item.statusCode = StatusCodes.STATUS_PAUSED;
                save(item);
            }
            return null;
        }

        /**
         * The file is complete (200) and linked to its title; one with a checksum is linked once
         * p0_2 has checked it, which also moves it to the folder for finished files.
         */
        private Throwable finish(DownloadItem item, File file) {
            // The count is taken from the file itself, so the 416 path also records the right
            // number of bytes.
            item.downloadedBytes = file.length();
            if (!deleted && TextUtils.isEmpty(item.checksum)) {
                storage.linkTitle(item, file);
            }
            item.statusCode = StatusCodes.STATUS_SUCCESS;
            item.statusMessage = null;
            save(item);
            return null;
        }

        /** Stores the state; listeners hear it while the run goes on (its end through p0_2). */
        private void save(DownloadItem item) {
            // A deleted download writes nothing. Only RUNNING updates call changed here; ending
            // states reach listeners through run's result and chain.
            if (!deleted) {
                storage.updateInfo(item, false, false);
                if (item.statusCode == StatusCodes.STATUS_RUNNING) {
                    changed();
                }
            }
        }
    }
}
