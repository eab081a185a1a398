/*
 * Plays one stream of an episode when a dialog row is clicked. It looks up the stream at position
 * in the episode's stream list and passes it, its link and the group index to the holder's
 * playEpisode. It then hides the dialog.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.view.View;

import episodes.Episode;

public final class EpisodeClickListener implements View.OnClickListener {
    public final int groupIndex;
    public final int position;
    public final Dialog dialog;
    public final Episode series;
    public final EpisodeAdapter.EpisodeAdapterHolder parent;

    public EpisodeClickListener(int groupIndex, int position, Dialog dialog, Episode series, EpisodeAdapter.EpisodeAdapterHolder parent) {
        this.parent = parent;
        this.series = series;
        this.groupIndex = groupIndex;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        EpisodeAdapter.EpisodeAdapterHolder holderEpisode2 = this.parent;
        Episode episodeForDialog = this.series;
        // position must be a valid index into getStreams(), or the lookup throws before
        // playEpisode runs and the dialog stays visible.
        streams.StreamLink episodeLink2 = episodeForDialog.getStreams().get(this.position);
        String str = episodeLink2.getLink();
        holderEpisode2.playEpisode(this.groupIndex, episodeForDialog, episodeLink2, str);
        this.dialog.hide();
    }
}
