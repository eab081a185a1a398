/*
 * Each start intent names one action. onStartCommand reads the download id from it and hands the
 * matching call to the DownloadRepository, which does the work. The repository and its preferences
 * are fetched in onCreate, so every command sees them set. The CPU-awake setting is applied at
 * creation and again whenever that preference changes, through a listener registered in onCreate.
 * onDestroy unregisters that listener and lets the wake lock go.
 */
package com.prinerex.ui.downloadmanager.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;
import android.os.PowerManager;

import com.prinerex.R;

import java.util.UUID;

import app.download.ChangeableParams;
import app.download.DownloadRepository;
import preferences.DownloadPreferences;

/**
 * Carries out the download commands sent to it as intents (apply new params to a download, pause
 * or resume it, run it, cancel it) on the download engine, and keeps the CPU awake while the user
 * asks for it.
 */
public class DownloadService extends Service {

    /**
     * Actions for a single download also need a UUID under TAG_DOWNLOAD_ID; the pause-all and
     * resume-all actions need no id.
     */
    public static final String ACTION_CHANGE_PARAMS = "com.prinerex.ui.downloadmanager.service.ACTION_CHANGE_PARAMS";
    public static final String ACTION_RUN_DOWNLOAD = "com.prinerex.ui.downloadmanager.service.ACTION_RUN_DOWNLOAD";
    public static final String ACTION_PAUSE_RESUME = "com.prinerex.ui.downloadmanager.service.ACTION_PAUSE_RESUME";
    public static final String ACTION_CANCEL = "com.prinerex.ui.downloadmanager.service.ACTION_CANCEL";
    public static final String ACTION_PAUSE_ALL = "com.prinerex.ui.downloadmanager.service.ACTION_PAUSE_ALL";
    public static final String ACTION_RESUME_ALL = "com.prinerex.ui.downloadmanager.service.ACTION_RESUME_ALL";
    public static final String TAG_DOWNLOAD_ID = "download_id";
    public static final String TAG_PARAMS = "params";
    public static final String TAG_WITH_FILE = "with_file";

    public DownloadRepository repository;
    public DownloadPreferences settings;
    private PowerManager.WakeLock wakeLock;

    /**
     * Kept in a field so the same instance can be unregistered in onDestroy. It reacts only to the
     * CPU-sleep key and ignores every other change.
     */
    private final SharedPreferences.OnSharedPreferenceChangeListener settingsListener = (prefs, key) -> {
        if (getString(R.string.pref_key_cpu_do_not_sleep).equals(key)) {
            setKeepCpuAwake(settings.cpuDoNotSleep());
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        repository = DownloadRepository.getInstance(this);
        // The repository's own preferences are used, so the listener watches the same
        // SharedPreferences the repository reads.
        settings = repository.preferences;
        settings.sharedPreferences.registerOnSharedPreferenceChangeListener(settingsListener);
        // Applies the current setting right away; the listener only catches later changes.
        setKeepCpuAwake(settings.cpuDoNotSleep());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent, or one without an action, matches no branch and does nothing.
        String action = intent == null ? null : intent.getAction();
        // The id is read only when there is an action. A per-download action whose intent has no
        // id falls through every branch and is ignored.
        UUID id = action == null ? null : (UUID) intent.getSerializableExtra(TAG_DOWNLOAD_ID);
        if (ACTION_CHANGE_PARAMS.equals(action) && id != null) {
            ChangeableParams params = intent.getParcelableExtra(TAG_PARAMS);
            // A params change that arrives without a params extra is dropped.
            if (params != null) {
                repository.changeParams(id, params, false);
            }
        } else if (ACTION_RUN_DOWNLOAD.equals(action) && id != null) {
            repository.runDownload(id);
        } else if (ACTION_PAUSE_RESUME.equals(action) && id != null) {
            repository.pauseResume(id);
        } else if (ACTION_CANCEL.equals(action) && id != null) {
            // Deletes that single download. The file is deleted as well unless the intent sets
            // with_file to false.
            repository.deleteDownloads(new String[]{id.toString()}, intent.getBooleanExtra(TAG_WITH_FILE, true));
        } else if (ACTION_PAUSE_ALL.equals(action)) {
            repository.pauseAll();
        } else if (ACTION_RESUME_ALL.equals(action)) {
            repository.resumeAll(false);
        }
        // Not sticky: if the process dies, the system does not restart the service to redeliver a
        // command.
        return START_NOT_STICKY;
    }

    /** Holds a partial wake lock while keep is set, lets it go otherwise. */
    public void setKeepCpuAwake(boolean keep) {
        // Repeating a call with the same value changes nothing: the lock is created once and is
        // acquired or released only when its held state differs.
        if (keep) {
            if (wakeLock == null) {
                PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
                wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "prinerex:downloads");
                // Not reference counted, so one release undoes any number of acquires.
                wakeLock.setReferenceCounted(false);
            }
            if (!wakeLock.isHeld()) {
                // Acquired with no timeout, so it stays held until released here.
                wakeLock.acquire();
            }
        } else if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
    }

    @Override
    public void onDestroy() {
        settings.sharedPreferences.unregisterOnSharedPreferenceChangeListener(settingsListener);
        // Released on destroy even if the setting is still on, so the lock never outlives the
        // service.
        setKeepCpuAwake(false);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The service is only started, never bound; a bind request gets null.
        return null;
    }
}
