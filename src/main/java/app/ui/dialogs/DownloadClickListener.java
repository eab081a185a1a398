/*
 * Handles a download tap on an episode row, branching on kind. Kind 0 hands the episode to
 * EpisodeAdapterHolder.onEpisodeSelected, and any other kind runs the season adapter's download
 * gate. That gate checks the global download switch, then the episode's own flag, then the access
 * policy string. Only the paths that pass reach SeasonAdapter.onEpisodeClicked. startDownload is a
 * separate entry that sends a picked link to ImageLoader.startDownload.
 */
package app.ui.dialogs;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.core.DialogHelper;
import episodes.Episode;
import app.seasons.SeasonAdapter;
import app.ui.dialogs.EpisodeAdapter.EpisodeAdapterHolder;
import com.prinerex.R;

import java.util.Objects;

public final class DownloadClickListener implements View.OnClickListener {
    public final int kind;
    public final RecyclerView.ViewHolder holder;
    public final Episode item;
    public final int position;

    public DownloadClickListener(RecyclerView.ViewHolder viewHolderRef, Episode item, int position, int kind) {
        this.kind = kind;
        this.holder = viewHolderRef;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // Kind 0 expects an EpisodeAdapterHolder and every other kind a
        // SeasonAdapter.EpisodeHolder; a mismatch throws ClassCastException.
        if (this.kind == 0) {
            ((EpisodeAdapterHolder) this.holder).onEpisodeSelected(this.item, this.position);
            return;
        }
        SeasonAdapter.EpisodeHolder epsHolder = (SeasonAdapter.EpisodeHolder) this.holder;
        Context ctx = epsHolder.outer.context;

        int downloadingLevel = epsHolder.outer.configProvider.getSettings().getEnableDownload();
        // A value of 0 blocks downloads for every item; any other value lets the per-episode
        // checks run.
        if (downloadingLevel == 0) {
            DialogHelper.showNoDownloadDialog(ctx, ctx.getString(R.string.download_disabled));
            return;
        }

        Episode ep = this.item;
        if (ep.getEnableMediaDownload() == 0) {
            Toast.makeText(ctx, R.string.download_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
            return;
        }

        // Compared with Objects.equals, so a null or unrecognised policy matches no branch and the
        // tap does nothing.
        String policy = epsHolder.outer.configProvider.getSettings().getDownloadAccessType();

        if (Objects.equals(policy, "Free")) {
            SeasonAdapter.onEpisodeClicked(epsHolder.outer, ep);
        } else if (Objects.equals(policy, "PremuimOnly")) {
            int mode = epsHolder.outer.sourceMode;
            // Source modes 1 and 0 lead to the same steps when c returns 1; any other mode or
            // result shows the premium dialog.
            if (mode == 1 && com.applovin.exoplayer2.a.s0_2.c(epsHolder.outer.adConfigHolder) == 1) {
                epsHolder.outer.adManager.getToken();
                SeasonAdapter.onEpisodeClicked(epsHolder.outer, ep);
            } else if (mode == 0 && com.applovin.exoplayer2.a.s0_2.c(epsHolder.outer.adConfigHolder) == 1) {
                epsHolder.outer.adManager.getToken();
                SeasonAdapter.onEpisodeClicked(epsHolder.outer, ep);
            } else {
                DialogHelper.showPremiumDialog(ctx);
            }
        } else if (Objects.equals(policy, "WithAdsUnlock")) {
            int mode = epsHolder.outer.sourceMode;
            if (mode == 1 && com.applovin.exoplayer2.a.s0_2.c(epsHolder.outer.adConfigHolder) == 1) {
                epsHolder.outer.adManager.getToken();
                SeasonAdapter.onEpisodeClicked(epsHolder.outer, ep);
            } else if (mode == 0 && com.applovin.exoplayer2.a.s0_2.c(epsHolder.outer.adConfigHolder) == 1) {
                epsHolder.outer.adManager.getToken();
                SeasonAdapter.onEpisodeClicked(epsHolder.outer, ep);
            } else {
                // This policy offers the subscribe dialog with the row position and episode
                // instead of the premium dialog.
                epsHolder.showSubscribeDialog(this.position, ep, false);
            }
        }
    }

    /**
     * A download picked in a popup (DialogActionListener 2): the link is downloaded under the
     * item's title with the download manager app.
     */
    public final void startDownload(content.DownloadItem downloadItem, String link) {
        // The context comes from the row's view, and the last argument is passed as null.
        app.core.ImageLoader.startDownload(this.holder.itemView.getContext(), link, downloadItem, null);
    }
}
