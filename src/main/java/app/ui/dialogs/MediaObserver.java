/*
 * Forwards each DownloadProgress it observes to the static AnimeDetailsActivity.showResume,
 * together with owner as the activity.
 */
package app.ui.dialogs;

import androidx.lifecycle.Observer;

import com.prinerex.ui.animes.AnimeDetailsActivity;

import downloads.DownloadProgress;

/**
 * The resume position saved on this device for the episode of a details screen's resume row.
 * kind 0: the anime details screen (owner the activity, extra its watch history entry).
 */
public final class MediaObserver implements Observer<DownloadProgress> {
    public final int kind;
    public final Object owner;
    public final Object extra;

    public MediaObserver(int kind, Object owner, Object extra) {
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public void onChanged(DownloadProgress progress) {
        // Every update casts owner to AnimeDetailsActivity, so an observer built with any other
        // owner throws ClassCastException on its first update.
        AnimeDetailsActivity activity = (AnimeDetailsActivity) owner;
        AnimeDetailsActivity.showResume(activity, progress);
    }
}
