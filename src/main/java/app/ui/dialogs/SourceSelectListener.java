/*
 * Dialog click listener that takes the quality URL at the clicked index and the stream link at a
 * fixed index, then passes both with the episode to the holder's onLinkChosen callback.
 */
package app.ui.dialogs;

import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.List;

import episodes.Episode;
import streams.StreamLink;
import quality.QualityOption;

public final class SourceSelectListener implements DialogInterface.OnClickListener {
    public final EpisodeAdapter.Holder holder;
    public final Episode episode;
    public final ArrayList qualities;
    public final List streamLinks;
    public final int linkIndex;

    public SourceSelectListener(EpisodeAdapter.Holder holder, Episode episode, ArrayList qualities, List streamLinks, int linkIndex) {
        this.holder = holder;
        this.episode = episode;
        this.qualities = qualities;
        this.streamLinks = streamLinks;
        this.linkIndex = linkIndex;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        EpisodeAdapter.Holder holder = this.holder;
        // which indexes qualities, while linkIndex was fixed at construction; either one out of
        // range throws.
        String url = ((QualityOption) this.qualities.get(which)).url;
        StreamLink streamLink = (StreamLink) this.streamLinks.get(this.linkIndex);
        holder.val$d.onLinkChosen(this.episode, url, streamLink);
    }
}
