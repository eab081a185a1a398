/*
 * Loads one download's record by id from the engine's storage, and on request hashes its file on
 * yi.a_2.io. Each calculate call sets its state to CALCULATION and fires that property before the
 * work starts, so the screen changes at once. Each subscription is held in disposables until
 * onCleared. hash reads info.item when it is built, so load must run first.
 */
package downloaddetails;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.applovin.exoplayer2.a.o_2;
import com.applovin.exoplayer2.analytics.h0_2;
import com.appodeal.ads.adapters.admob.rewarded_video.a_2;

import java.io.File;
import java.util.UUID;

import app.download.DownloadRepository;
import downloads.DownloadItem;

/**
 * The model of a download's details: the download (info, also read as settings) and the hashes
 * of its file, worked out off the main thread: the MD5 goes to h0_2 (4), the SHA-256 to a_2 (5),
 * a failure to o_2 (3).
 */
public final class DownloadDetailsViewModel extends AndroidViewModel {

    public static int flags;

    public final DownloadDetailsInfo info = new DownloadDetailsInfo();
    /**
     * This is the same object as info under a second name, so a change made through either is seen
     * through both.
     */
    public final DownloadDetailsInfo settings = info;
    public final DownloadRepository engine;
    public final ji.a_2 disposables = new ji.a_2();

    public DownloadDetailsViewModel(Application application) {
        super(application);
        engine = DownloadRepository.getInstance(application);
    }

    public void load(UUID id) {
        // notifyChange refreshes every property at once, because the whole item changed.
        info.item = engine.storage.getInfoById(id);
        info.notifyChange();
    }

    public void calculateMd5() {
        info.checksumState = DownloadDetailsInfo.ChecksumState.CALCULATION;
        info.notifyPropertyChanged(21);
        disposables.add(hash("MD5").subscribe(new h0_2(this, 4), new o_2(this, 3)));
    }

    public void calculateSha256() {
        info.state = DownloadDetailsInfo.State.CALCULATION;
        info.notifyPropertyChanged(12);
        disposables.add(hash("SHA-256").subscribe(new a_2(this, 5), new o_2(this, 3)));
    }

    private ii.h_2<String> hash(String algorithm) {
        DownloadItem item = info.item;
        return ii.h_2.a(() -> {
            File file = DownloadRepository.fileOf(item);
            if (file == null) {
                // A missing file becomes an IOException inside the stream, so it takes the
                // stream's error path instead of crashing the worker.
                throw new java.io.IOException("No file");
            }
            return DownloadRepository.digest(file, algorithm);
        }).subscribeOn(yi.a_2.io);
    }

    @Override
    protected void onCleared() {
        disposables.d();
    }
}
