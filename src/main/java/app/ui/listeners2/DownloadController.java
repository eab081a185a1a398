/*
 * init fills params from InitParams and the settings. startFetch runs a HEAD request on a
 * background task that writes the server's answers into params; when the task ends, it notifies
 * params' views and posts FETCHED or ERROR to resultLiveData. startDownload normalizes the link,
 * checks for room, settles a name clash and hands a DownloadItem to the engine. The custom user
 * agents live in SharedPreferences as a string set, and every change rewrites that set and reloads
 * userAgents. params, state and directoryState are one object, so a write through any of these
 * names shows through all three.
 */
package app.ui.listeners2;

import android.app.Application;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.webkit.URLUtil;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.prinerex.R;
import com.prinerex.ui.downloadmanager.core.exception.FreeSpaceException;
import com.prinerex.ui.downloadmanager.core.exception.HttpException;
import com.prinerex.ui.downloadmanager.core.exception.NormalizeUrlException;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import app.download.DownloadRepository;
import app.system.SystemInfo;
import app.useragents.UserAgent;
import downloads.DownloadItem;
import downloads.InitParams;
import filesystem.FileSystemFacade;
import preferences.DownloadPreferences;

/**
 * The add-download dialog's model: the download's params (params, also read as state and
 * directoryState), the fetch of the link's details (fetchTask, its progress in resultLiveData),
 * the user agents on offer, and the start of the download in the engine.
 */
public final class DownloadController extends AndroidViewModel {

    /** Where the fetch of the link's details stands (UNKNOWN before the first). */
    public static final class UiState {
        public enum Status {
            UNKNOWN,
            FETCHING,
            FETCHED,
            ERROR
        }

        /**
         * The fetch sets FETCHING before it starts and FETCHED or ERROR when it ends.
         */
        public final Status status;
        /**
         * Null except with ERROR, where it holds what the fetch returned; a bad link gives a
         * MalformedURLException.
         */
        public final Throwable error;

        public UiState(Status status, Throwable error) {
            this.status = status;
            this.error = error;
        }
    }

    /**
     * SharedPreferences key of the string set that holds the agents the user added.
     */
    private static final String CUSTOM_USER_AGENTS = "download_custom_user_agents";

    public final DirectoryViewState params = new DirectoryViewState();
    public final DirectoryViewState state = params;
    public final DirectoryViewState directoryState = params;
    /**
     * Starts at UNKNOWN so observers have a value before any fetch runs.
     */
    public final MutableLiveData<UiState> resultLiveData = new MutableLiveData<>(new UiState(UiState.Status.UNKNOWN, null));
    public final MutableLiveData<List<UserAgent>> userAgents = new MutableLiveData<>();
    public final FileSystemFacade fileSystem;
    public final DownloadPreferences preferences;
    public final DownloadPreferences settings;
    public final SystemInfo systemInfo;
    public final DownloadRepository engine;
    /** The running fetch of the link's details (the same task under both names), or null. */
    public AsyncTask<Void, Void, Throwable> fetchTask;
    public AsyncTask<Void, Void, Throwable> currentTask;
    public int defaultNumPieces = 1;

    public DownloadController(Application application) {
        super(application);
        fileSystem = new FileSystemFacade(application);
        preferences = new DownloadPreferences(application);
        settings = preferences;
        systemInfo = new SystemInfo(application);
        engine = DownloadRepository.getInstance(application);
    }

    /** Takes what the opening screen knows; the rest from the settings. */
    public void init(InitParams init) {
        // The settings are read first so that each InitParams value left null falls back to the
        // stored choice; for example, init.retry null with no stored flag gives retry true.
        Application app = getApplication();
        SharedPreferences prefs = preferences.sharedPreferences;
        defaultNumPieces = prefs.getInt(app.getString(R.string.add_download_num_pieces), 1);
        // A null init counts as one with every field null, so every value comes from the settings.
        if (init == null) {
            init = new InitParams();
        }
        params.url = init.url;
        params.fileName = init.fileName;
        params.type = init.type;
        params.mediaId = init.mediaId;
        params.mediaName = init.mediaName;
        params.mediaBackdrop = init.mediaBackdrop;
        // The opening screen's header value becomes the Referer that both the fetch and the
        // download send.
        params.referer = init.header;
        params.description = init.mediaName;
        // With no folder given, the settings' save location string is parsed as a Uri.
        params.dirPath = init.dirPath != null ? init.dirPath : Uri.parse(preferences.saveDownloadsIn());
        params.retry = init.retry != null ? init.retry
                : prefs.getBoolean(app.getString(R.string.add_download_retry_flag), true);
        params.replaceFile = init.replaceFile != null ? init.replaceFile
                : prefs.getBoolean(app.getString(R.string.add_download_replace_file_flag), false);
        params.unmeteredConnectionsOnly = init.unmeteredConnectionsOnly != null ? init.unmeteredConnectionsOnly
                : prefs.getBoolean(app.getString(R.string.add_download_unmetered_only_flag), false);
        params.numPieces = init.numPieces != null ? init.numPieces : defaultNumPieces;
        // Measured only after dirPath is settled, so the room shown is for the folder actually
        // chosen.
        params.storageFreeSpace = fileSystem.getDirAvailableBytes(params.dirPath);
        // The list is posted before the agent is picked; the pick is a plain string and needs no
        // matching entry in the list.
        loadUserAgents();
        params.userAgent = init.userAgent != null ? init.userAgent : defaultUserAgent();
    }

    // ---- user agents ----

    /** The agent downloads send unless the user picks another: the settings', else the device's. */
    public String defaultUserAgent() {
        // Only null falls through to the device's agent; an empty string from the settings is
        // kept.
        String agent = settings.getUserAgent();
        if (agent == null) {
            agent = systemInfo.getDefaultUserAgent();
        }
        return agent;
    }

    public void loadUserAgents() {
        // A new list is built each time and posted whole, so observers never see a half-filled
        // list; postValue allows a call from any thread and delivers on the main thread.
        List<UserAgent> agents = new ArrayList<>();
        String system = systemInfo.getDefaultUserAgent();
        if (system != null) {
            // false marks the device agent as not removable, so the adapter hides its delete
            // button.
            agents.add(new UserAgent(system, false));
        }
        for (String custom : customUserAgents()) {
            agents.add(new UserAgent(custom, true));
        }
        userAgents.postValue(agents);
    }

    public void selectUserAgent(UserAgent agent) {
        // The agent's string is stored, not the object, so removing the agent from the list later
        // leaves this choice in place.
        params.userAgent = agent.value;
        // notifyChange refreshes every bound property, since no single property id is given.
        params.notifyChange();
    }

    public void addUserAgent(String value) {
        // Null or empty input is ignored: nothing is saved or selected.
        if (TextUtils.isEmpty(value)) {
            return;
        }
        Set<String> custom = customUserAgents();
        // Adding a value already present leaves the set unchanged, but the value is still selected
        // below.
        custom.add(value);
        // apply writes to disk in the background, but the in-memory preferences already hold the
        // new set, so the reload below sees it.
        preferences.sharedPreferences.edit().putStringSet(CUSTOM_USER_AGENTS, custom).apply();
        params.userAgent = value;
        params.notifyChange();
        loadUserAgents();
    }

    public void removeUserAgent(UserAgent agent) {
        Set<String> custom = customUserAgents();
        // Removing a value not in the set changes nothing; the agent in params.userAgent stays
        // selected either way.
        custom.remove(agent.value);
        preferences.sharedPreferences.edit().putStringSet(CUSTOM_USER_AGENTS, custom).apply();
        loadUserAgents();
    }

    private Set<String> customUserAgents() {
        // Returns a fresh copy, because the set SharedPreferences hands back must not be changed
        // in place; with nothing stored the copy is empty.
        return new LinkedHashSet<>(preferences.sharedPreferences.getStringSet(CUSTOM_USER_AGENTS, new LinkedHashSet<>()));
    }

    // ---- fetching the link's details ----

    /** The link changed or its fetch failed: its size and type are not known. */
    public void forgetLinkDetails() {
        // mimeType goes back to the default rather than to null, so a DownloadItem always gets a
        // type.
        params.totalBytes = -1;
        params.mimeType = DirectoryViewState.DEFAULT_MIME_TYPE;
    }

    /** Asks the server about the link (its name, size, type, resuming); the answer goes to resultLiveData. */
    public void startFetch() {
        // A fetch still pending or running makes this call a no-op; a finished task is replaced by
        // a new one, since an AsyncTask runs only once.
        if (fetchTask != null && fetchTask.getStatus() != AsyncTask.Status.FINISHED) {
            return;
        }
        // Set on the calling thread before the task starts, so observers see FETCHING ahead of any
        // result.
        resultLiveData.setValue(new UiState(UiState.Status.FETCHING, null));
        fetchTask = new FetchLinkTask(this);
        currentTask = fetchTask;
        fetchTask.execute();
    }

    private static final class FetchLinkTask extends AsyncTask<Void, Void, Throwable> {
        private final DownloadController controller;

        FetchLinkTask(DownloadController controller) {
            this.controller = controller;
        }

        @Override
        protected Throwable doInBackground(Void... nothing) {
            // Writes go straight into the shared params from the background thread; views learn of
            // them only through the notifyChange in onPostExecute.
            DirectoryViewState params = controller.params;
            HttpURLConnection connection = null;
            try {
                // An empty or non-http link throws here, before any connection is opened.
                String url = normalizeUrl(params.url);
                connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setRequestMethod("HEAD");
                // Allows 15 seconds to connect and 15 to wait for data; a timeout surfaces as an
                // exception and becomes the returned error.
                connection.setConnectTimeout(15000);
                connection.setReadTimeout(15000);
                if (!TextUtils.isEmpty(params.userAgent)) {
                    connection.setRequestProperty("User-Agent", params.userAgent);
                }
                if (!TextUtils.isEmpty(params.referer)) {
                    connection.setRequestProperty("Referer", params.referer);
                }
                int code = connection.getResponseCode();
                // Any status but 200 is an error that carries the code; for example, 404 gives
                // "HTTP 404".
                if (code != HttpURLConnection.HTTP_OK) {
                    throw new HttpException("HTTP " + code, code);
                }
                params.url = url;
                long length = connection.getContentLengthLong();
                // -1 means the length is not known, so the header is read by hand; a value that is
                // not a number throws and fails the whole fetch.
                if (length < 0) {
                    String header = connection.getHeaderField("Content-Length");
                    length = header == null ? -1 : Long.parseLong(header.trim());
                }
                params.totalBytes = length;
                // Resuming counts as possible only for "bytes" in any case; a missing header or
                // "none" sets false.
                params.partialSupport = "bytes".equalsIgnoreCase(connection.getHeaderField("Accept-Ranges"));
                String type = connection.getContentType();
                // With no Content-Type the earlier mimeType is kept.
                if (type != null) {
                    params.mimeType = type;
                }
                params.etag = connection.getHeaderField("ETag");
                // A name already given by the opening screen or the user is kept; otherwise one is
                // guessed from the link, Content-Disposition and type, then made valid for the
                // file system.
                if (TextUtils.isEmpty(params.fileName)) {
                    params.fileName = controller.fileSystem.buildValidName(URLUtil.guessFileName(url,
                            connection.getHeaderField("Content-Disposition"), params.mimeType));
                }
                // Measured again because the folder may have changed since init.
                params.storageFreeSpace = controller.fileSystem.getDirAvailableBytes(params.dirPath);
                // Null means success. Every failure is returned rather than thrown, so
                // onPostExecute gets it on the main thread.
                return null;
            } catch (NormalizeUrlException e) {
                // A link that fails normalization is reported as a MalformedURLException and keeps
                // its message.
                return new MalformedURLException(e.getMessage());
            } catch (Exception e) {
                return e;
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }

        @Override
        protected void onPostExecute(Throwable error) {
            if (error != null) {
                // Only a failure resets size and type; fields written before the failure keep
                // their new values.
                controller.forgetLinkDetails();
            }
            // Always notified, so views pick up the fields written on the background thread.
            controller.params.notifyChange();
            controller.resultLiveData.setValue(new UiState(error == null ? UiState.Status.FETCHED : UiState.Status.ERROR, error));
        }
    }

    // ---- adding the download ----

    /** The link as an http or https address. */
    public static String normalizeUrl(String url) throws NormalizeUrlException {
        // Both null and whitespace-only links are rejected.
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(url.trim())) {
            throw new NormalizeUrlException("Empty link");
        }
        String link = url.trim();
        if (!link.contains("://")) {
            link = "http://" + link;
        }
        try {
            URL parsed = new URL(link);
            if (!parsed.getProtocol().equals("http") && !parsed.getProtocol().equals("https") || TextUtils.isEmpty(parsed.getHost())) {
                throw new NormalizeUrlException("Not an http link: " + url);
            }
            return parsed.toString();
        } catch (MalformedURLException e) {
            throw new NormalizeUrlException(e.getMessage());
        }
    }

    /**
     * Adds the download to the engine, which starts it: in the chosen folder (it must open),
     * under the file name (an existing file is replaced only when replaceFile is set, else the
     * new one gets a free name), when the folder has room for it.
     */
    public void startDownload() throws IOException, FreeSpaceException, NormalizeUrlException {
        // The normalized link goes only into the item; params.url is left as it is.
        String url = normalizeUrl(params.url);
        File dir = fileSystem.dirOf(params.dirPath);
        // Free space is read from the folder now, not taken from the value left by init or the
        // fetch.
        params.storageFreeSpace = dir.getUsableSpace();
        // Checked only when the size is known and positive: 500 bytes needed with 400 free throws,
        // while a size of -1 skips the check. Space held by a file about to be replaced is not
        // counted.
        if (params.totalBytes > 0 && params.storageFreeSpace < params.totalBytes) {
            throw new FreeSpaceException("Not enough free space");
        }
        String name = fileSystem.buildValidName(params.fileName);
        File file = new File(dir, name);
        if (file.exists()) {
            if (params.replaceFile) {
                // A failed delete stops the add with an IOException, and nothing reaches the
                // engine.
                if (!file.delete()) {
                    throw new IOException("Cannot replace " + file);
                }
            } else {
                // For example, if "movie.mp4" is taken it becomes "movie (1).mp4", or "movie
                // (2).mp4" if that exists too.
                name = freeName(dir, name);
            }
        }
        DownloadItem item = new DownloadItem(Uri.fromFile(dir), url, name);
        item.description = params.description;
        item.mimeType = params.mimeType;
        item.totalBytes = params.totalBytes;
        item.partialSupport = params.partialSupport;
        item.userAgent = params.userAgent;
        item.referer = params.referer;
        // An empty checksum is sent as null.
        item.checksum = TextUtils.isEmpty(params.checksum) ? null : params.checksum;
        item.numPieces = params.numPieces;
        item.retry = params.retry;
        item.unmeteredConnectionsOnly = params.unmeteredConnectionsOnly;
        item.type = params.type;
        item.mediaId = params.mediaId;
        item.mediaName = params.mediaName;
        item.mediaBackdrop = params.mediaBackdrop;
        engine.addDownload(item);
    }

    /** "name (1).ext", "name (2).ext"... the first that is not taken in dir. */
    private static String freeName(File dir, String name) {
        // Only a dot after the first character splits off an extension: "a.tar.gz" gives "a.tar
        // (1).gz", and ".hidden" gives ".hidden (1)".
        int dot = name.lastIndexOf('.');
        String base = dot > 0 ? name.substring(0, dot) : name;
        String ext = dot > 0 ? name.substring(dot) : "";
        // Counts up with no bound until a name is free.
        for (int i = 1; ; i++) {
            String candidate = base + " (" + i + ")" + ext;
            if (!new File(dir, candidate).exists()) {
                return candidate;
            }
        }
    }

    @Override
    protected void onCleared() {
        // cancel(true) interrupts the background thread, and a cancelled AsyncTask skips
        // onPostExecute, so resultLiveData is not set after the model is cleared.
        if (fetchTask != null) {
            fetchTask.cancel(true);
        }
    }
}
