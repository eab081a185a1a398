/*
 * Handles a pick in a server list dialog. which indexes the videos of the anime info's first
 * episode, and the chosen stream goes to an embed activity, a BottomSheetDialog2 with a
 * ServerFetchTask callback, a Cast session or the built-in player. The row is the observer's
 * owner, whose adapter supplies the context.
 */
package app.ui.callbacks2;

import android.content.DialogInterface;
import android.content.Intent;

import com.google.android.gms.cast.framework.Session;
import com.prinerex.ui.player.activities.EmbedActivity;

import anime.AnimeInfo;
import episodes.Episode2;
import streams.StreamLink;

/**
 * The server picked for an anime episode of the home's latest-episodes list (kind 0, from
 * {@link StreamSourceObserver}): an embed page, a hosted link through the extractor, the Cast
 * device or the built-in player.
 */
public final class PlayerPresenter implements DialogInterface.OnClickListener {
    public final int kind;
    public final StreamSourceObserver observer;
    public final AnimeInfo info;
    public final Episode2 episode;

    public PlayerPresenter(int kind, StreamSourceObserver observer, AnimeInfo info, Episode2 episode) {
        this.kind = kind;
        this.observer = observer;
        this.info = info;
        this.episode = episode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AdManager row = observer.owner;
        // Always the first episode of info, whichever episode this listener carries; which must be
        // a valid index into its videos.
        StreamLink stream = info.getEpisodes().get(0).getVideos().get(which);
        String link = stream.getLink();
        // Both flags are Integers, so the null checks guard the unboxing; embed wins when both are
        // 1.
        if (stream.getEmbed() != null && stream.getEmbed() == 1) {
            Intent intent = new Intent(row.outer.context, EmbedActivity.class);
            intent.putExtra("link", link);
            row.outer.context.startActivity(intent);
        } else if (stream.getSupportedHosts() != null && stream.getSupportedHosts() == 1) {
            extractor.BottomSheetDialog2 sheet = new extractor.BottomSheetDialog2(row.outer.context);
            sheet.callback = new ServerFetchTask(row, episode);
            sheet.show(link);
        } else {
            // A connected Cast session is preferred; otherwise AdManager.launchPlayer plays the
            // link.
            Session session = com.applovin.exoplayer2.e.e.g_2.b(row.outer.context);
            if (session != null && session.isConnected()) {
                AdManager.launchCast(row, episode, link);
            } else {
                AdManager.launchPlayer(row, episode, link);
            }
        }
    }
}
