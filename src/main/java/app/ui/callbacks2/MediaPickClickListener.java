/*
 * Click handler for server-choice dialogs that starts playback of the picked source and hides the
 * dialog. The first constructor takes an explicit action with a view holder, a server URL string
 * and a StreamLink. The second fixes action 2 and stores a MediaInfo2 and a quality list in the
 * same loosely typed server and extra fields. onClick casts those fields back by action: 0
 * launches EasyPlexMainPlayer with a PlaybackRequest, 1 streams through the cast manager, and any
 * other value starts cast playback via CastAdapter.AdSourceHelper.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ads2.CastAdapter;
import app.ads2.CastQualityCallback;
import app.core.ImageLoader;
import com.prinerex.ui.player.activities.EasyPlexMainPlayer;
import content.MediaInfo2;
import content.MediaItem;
import playback.PlaybackRequest;
import quality.QualityOption;
import streams.StreamLink;
import search.ui.CastManager;

import java.util.ArrayList;

/**
 * Click listener that starts playback of the chosen server and hides the dialog.
 */
public final class MediaPickClickListener implements View.OnClickListener {
    /**
     * Action 0 expects a CategoryAdapter.CategoryHolder owner, 1 a CastManager.CastSessionHolder,
     * and anything else a CastQualityCallback; a mismatch throws ClassCastException in onClick.
     */
    public final int action;
    public final Object owner;
    public final MediaItem movie;
    /**
     * Holds a String URL for actions 0 and 1 and a MediaInfo2 otherwise; extra correspondingly
     * holds a StreamLink or a quality ArrayList.
     */
    public final Object server;
    public final int position;
    public final Object extra;
    public final Dialog dialog;

    public MediaPickClickListener(final RecyclerView.ViewHolder owner, final MediaItem movie, final String server, final int position, final StreamLink extra, final Dialog dialog, final int action) {
        this.action = action;
        this.owner = owner;
        this.movie = movie;
        this.server = server;
        this.position = position;
        this.extra = extra;
        this.dialog = dialog;
    }
    public MediaPickClickListener(final CastQualityCallback owner, final MediaItem movie, final int position, final MediaInfo2 server, final ArrayList extra, final Dialog dialog) {
        this.action = 2;
        this.owner = owner;
        this.movie = movie;
        this.position = position;
        this.server = server;
        this.extra = extra;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View view) {
        final int position = this.position;
        final int type = this.action;
        Dialog dialog = this.dialog;
        MediaItem movie = this.movie;
        Object episode = this.extra;
        Object videoUrl = this.server;
        Object context = this.owner;

        switch (type) {
            case 0: {
                CategoryAdapter.CategoryHolder holder = (CategoryAdapter.CategoryHolder) context;
                String serverUrl = (String) videoUrl;
                StreamLink stream = (StreamLink) episode;

                String title = movie.getTitle();
                Intent intent = new Intent(holder.adapter.activity, EasyPlexMainPlayer.class);
                // Apart from the movie id, "streaming", the poster path, the server URL, the title
                // and position, the request carries the stream's headers, referer and URL; every
                // other argument is null or zero.
                intent.putExtra("easyplex_media_key", PlaybackRequest.create(movie.getId(), null, null, "streaming", movie.getPosterPath(), serverUrl, title, null, null, null, null, null, null, null, null, null, null, position, null, null, 0, 0, null, null, 0.0f, stream.getHeaders(), stream.getReferer(), stream.getUrl()));
                // The movie is attached as well under "movie", so the player receives both the
                // request and the item.
                intent.putExtra("movie", movie);
                holder.adapter.activity.startActivity(intent);
                dialog.hide();

                break;
            }
            case 1: {
                CastManager.CastSessionHolder holder = (CastManager.CastSessionHolder) context;
                String serverUrl = (String) videoUrl;
                StreamLink stream = (StreamLink) episode;

                // The cast manager's context is used to stream, and the position and StreamLink
                // are passed through unchanged.
                ImageLoader.startStreaming(holder.castManager.context, movie, serverUrl, position, stream);
                dialog.hide();
                break;
            }
            default: {
                CastQualityCallback callback = (CastQualityCallback) context;
                MediaInfo2 mediaOptions = (MediaInfo2) videoUrl;
                ArrayList qualityList = (ArrayList) episode;

                final int SERVER = position;
                MediaItem movieData = movie;
                MediaInfo2 seasonList = mediaOptions;
                // Only the first quality entry's URL is used, so an empty list throws
                // IndexOutOfBoundsException here.
                String defaultVideoUrl = ((QualityOption) qualityList.get(0)).url;

                CastAdapter.AdSourceHelper.startCastPlayback(callback.owner.adapter, movieData, SERVER, seasonList, defaultVideoUrl);
                dialog.hide();
                break;
            }
        }
    }
}
