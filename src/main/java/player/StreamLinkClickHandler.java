/*
 * Receives a LinkResolver's result for one picked link, writes the first quality's url into the
 * playback request and asks the player to restart with it; a missing result shows a toast instead.
 */
package player;

import com.prinerex.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import app.core.ImageLoader;
import playback.PlaybackRequest;
import quality.QualityOption;
import resolver.LinkResolver;
import streams.StreamLink;

/**
 * The qualities found for a hosted stream picked in the player's side list (ClickDispatcher2 10):
 * the playing episode starts again on the first one.
 */
public final class StreamLinkClickHandler implements LinkResolver.Listener {
    public final StreamAdapter.ClickHandler holder;
    public final StreamLink link;

    public StreamLinkClickHandler(StreamAdapter.ClickHandler holder, StreamLink link) {
        this.holder = holder;
        this.link = link;
    }

    @Override
    public void onLinksResolved(ArrayList<QualityOption> qualities, boolean multipleQualities) {
        EasyPlexMainPlayer player = (EasyPlexMainPlayer) holder.outer.context;
        // Uses the request the adapter kept from an earlier pick, else the player's current media;
        // the request is changed in place, not copied.
        PlaybackRequest request = holder.outer.playbackRequest != null ? holder.outer.playbackRequest : player.currentMedia;
        if (qualities == null || qualities.isEmpty() || request == null) {
            onError();
            return;
        }
        request.videoUrl = qualities.get(0).url;
        // Stored back so the next pick in this list starts from the same request object.
        holder.outer.playbackRequest = request;
        player.restartPlayback(request);
        player.hideBanner();
    }

    @Override
    public void onError() {
        ImageLoader.showToast(holder.outer.context, "Error");
    }
}
