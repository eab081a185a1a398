/*
 * One object serves three callbacks told apart by their arguments. accept hands a failure value to
 * a new InfoErrorHandler for a download id. run removes a title through the watchlist fragment's
 * repository. onFileDownloaded opens a downloaded zip and passes its entries to
 * ZipExtractConsumer. d and e are untyped, so each caller must pass the matching pair: a
 * repository and a UUID, an observer and a MediaItem, or an item holder.
 */
package com.applovin.exoplayer2.a;

import com.google.android.exoplayer2.util.Log;

import java.io.File;
import java.util.UUID;

import app.ads.ZipExtractConsumer;
import app.ads.callbacks.ItemListAdapter;
import app.core.SubtitleDownloadTask;
import app.download.DownloadRepository;
import app.download.InfoErrorHandler;
import app.ui.callbacks2.WatchlistToggleObserver;
import content.MediaItem;
import functions.Action;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;

/**
 * The app's merged lambdas under a shrunk name (like androidx.room.n_2); kind says which one it
 * is. Kind 3: reading a download's record (the id, of the engine d) failed: logged and the
 * engine's listeners told (InfoErrorHandler). Kind 6 removes a title from the device's watchlist
 * (app/ui/callbacks2/WatchlistToggleObserver). Kind 8 is the end of the download of a zipped
 * subtitle picked in the player's subtitle list (app/ui/dialogs/ChoiceClickListener): each entry of
 * the archive is written as 1.vtt into the player's subtitle folder.
 */
public final class l0_2 implements functions.ValueConsumer<Object>, Action, SubtitleDownloadTask.Callback {
    public final int kind;
    public final Object d;
    public final Object e;

    public l0_2(int kind, Object d, Object e) {
        this.kind = kind;
        this.d = d;
        this.e = e;
    }

    @Override
    public void accept(Object value) {
        if (kind == 3) {
            // A new InfoErrorHandler is made for each failure with the repository and the id, and
            // the value is passed straight to it.
            new InfoErrorHandler((DownloadRepository) d, (UUID) e, 0).accept(value);
        }
    }

    @Override
    public void run() {
        // run does not test kind, so d and e must be a WatchlistToggleObserver and a MediaItem
        // when it is called.
        WatchlistToggleObserver observer = (WatchlistToggleObserver) d;
        MediaItem movie = (MediaItem) e;
        // The repository is reached through presenter and then fragment, so both links must be set
        // when the action runs.
        observer.presenter.fragment.itemRepository.removeItem(movie);
    }

    @Override
    public void onFileDownloaded(File file) throws ZipException {
        // The zip's headers are read once and each is handed to the consumer in order; a file that
        // is not a valid archive makes ZipFile throw ZipException, which this method passes on to
        // its caller.
        ItemListAdapter.ItemViewHolder holder = (ItemListAdapter.ItemViewHolder) d;
        Log.f("TAG", "file download completed");
        // Mode 2 of ZipExtractConsumer writes each entry as 1.vtt under the holder's context.
        new ZipFile(file).getFileHeaders().forEach(new ZipExtractConsumer(holder, file, 2));
    }
}
