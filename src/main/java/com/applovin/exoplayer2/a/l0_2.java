package com.applovin.exoplayer2.a;

import android.os.Environment;

import com.google.android.exoplayer2.util.Log;

import java.io.File;

import app.ads.ZipExtractConsumer;
import app.ads.callbacks.ItemListAdapter;
import app.core.SubtitleDownloadTask;
import app.ui.callbacks2.WatchlistToggleObserver;
import content.MediaItem;
import functions.Action;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;

/**
 * The app's own merged lambdas under a shrunk name; kind picks the one that runs. Kind 6 removes a
 * title from the device's watchlist (app/ui/callbacks2/WatchlistToggleObserver). Kind 8 is the end
 * of the download of a zipped subtitle picked in the player's subtitle list
 * (app/ui/dialogs/ChoiceClickListener): each entry of the archive is written as 1.vtt into the
 * player's subtitle folder, which androidx.fragment.app.m_2 2 then plays.
 */
public final class l0_2 implements Action, SubtitleDownloadTask.Callback {
    public final int kind;
    public final Object target;
    public final Object value;

    public l0_2(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public void run() {
        WatchlistToggleObserver observer = (WatchlistToggleObserver) target;
        MediaItem movie = (MediaItem) value;
        observer.presenter.fragment.itemRepository.database.delete(movie);
    }

    @Override
    public void onFileDownloaded(File file) throws ZipException {
        ItemListAdapter.ItemViewHolder holder = (ItemListAdapter.ItemViewHolder) target;
        Log.f("TAG", "file download completed");
        // Mode 2 of ZipExtractConsumer writes each entry as 1.vtt under the holder's context.
        new ZipFile(file).getFileHeaders().forEach(new ZipExtractConsumer(holder, file, 2));
    }
}
