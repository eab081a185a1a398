/*
 * Click handler for an episode's download button that checks two switches in order: first the
 * app-wide download setting, then the episode's own download flag. Only when both are nonzero does
 * it start the download through the holder, using the stored position.
 */
package app.ui.dialogs;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.prinerex.R;

import app.core.DialogHelper;
import episodes.Episode;

public final class DownloadClickListener2 implements View.OnClickListener {
    public final EpisodeAdapter.EpisodeAdapterHolder holder;
    public final Episode item;
    public final int position;

    public DownloadClickListener2(EpisodeAdapter.EpisodeAdapterHolder episodeAdapterHolder, Episode episode, int i) {
        this.holder = episodeAdapterHolder;
        this.item = episode;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        Context context;
        int messageId;
        EpisodeAdapter.EpisodeAdapterHolder episodeAdapterHolder = this.holder;
        EpisodeAdapter episodeAdapter = episodeAdapterHolder.adapter;
        // A zero app-wide setting takes precedence over the episode flag: the dialog shows
        // download_disabled whatever the episode allows.
        if (episodeAdapter.settingsManager.getSettings().getEnableDownload() == 0) {
            context = episodeAdapter.context;
            messageId = R.string.download_disabled;
        } else {
            Episode episode = this.item;
            if (episode.getEnableMediaDownload() == 0) {
                // A per-episode refusal uses a short toast instead of the dialog.
                Toast.makeText(episodeAdapter.context, R.string.download_is_currently_not_available_for_this_media, 0).show();
                return;
            } else {
                episodeAdapterHolder.startDownload(episode, this.position);
                return;
            }
        }
        // Only reached from the first branch, since the other two return, so context and messageId
        // are always set here.
        DialogHelper.showNoDownloadDialog(context, context.getString(messageId));
    }
}
