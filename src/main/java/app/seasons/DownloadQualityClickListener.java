/*
 * Handles a tap in a quality list dialog. which, the tapped item's index, picks the QualityOption
 * whose url goes to the adapter's showDownloadDialog, together with the StreamLink found at
 * position in links.
 */
package app.seasons;

import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.List;

import episodes.Episode;
import quality.QualityOption;
import streams.StreamLink;

/**
 * A quality picked for an episode's download: the download options (ADM, 1DM or the app) are
 * offered for it, with the stream it was resolved from.
 */
public final class DownloadQualityClickListener implements DialogInterface.OnClickListener {
    public final DownloadQualityListener listener;
    public final Episode episode;
    public final ArrayList<QualityOption> qualities;
    public final List links;
    public final int position;

    public DownloadQualityClickListener(DownloadQualityListener listener, Episode episode, ArrayList<QualityOption> qualities,
                                        List links, int position) {
        this.listener = listener;
        this.episode = episode;
        this.qualities = qualities;
        this.links = links;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // which must index qualities in the order the dialog listed them. links is a raw List, so
        // the cast throws ClassCastException if anything other than a StreamLink sits at position.
        listener.adapter.showDownloadDialog(episode, qualities.get(which).url, (StreamLink) links.get(position));
    }
}
