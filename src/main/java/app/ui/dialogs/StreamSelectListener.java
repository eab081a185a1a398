/*
 * Forwards a quality choice from a list dialog: which indexes the quality list, while the stream
 * is the one fixed by streamIndex when the listener was built, and both go with the episode to the
 * loader's callback.
 */
package app.ui.dialogs;

import android.content.DialogInterface;

import episodes.Episode;
import streams.StreamLink;
import quality.QualityOption;

import java.util.ArrayList;
import java.util.List;

public final class StreamSelectListener
    implements DialogInterface.OnClickListener {

    public final List streams;
    public final Episode episode;
    public final ArrayList qualities;
    /**
     * Fixed at construction and independent of the row the user picks.
     */
    public final int streamIndex;
    public final EpisodeAdapter.QualityLoader loader;

    public StreamSelectListener(EpisodeAdapter.QualityLoader outerInstance, Episode episode, ArrayList qualities, List streams, int streamIndex) {
        this.loader = outerInstance;
        this.episode = episode;
        this.qualities = qualities;
        this.streams = streams;
        this.streamIndex = streamIndex;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        EpisodeAdapter.QualityLoader adapterHolder = this.loader;
        String qualityUrl = (((QualityOption)this.qualities.get(which)).url);
        StreamLink selectedLink = (StreamLink)this.streams.get(this.streamIndex);
        adapterHolder.callback.onQualitySelected(this.episode, qualityUrl, selectedLink);
    }
}
