/*
 * Callback for a quality lookup on a stream row. When the boolean flag is true, it lists the
 * labels of the returned QualityOption entries in a dialog whose item clicks go to
 * StreamOptionClickListener2 with this callback, the list and the link. If the list is null in
 * that case, it only shows a toast. When the flag is false, it builds a PlaybackRequest from the
 * first option's URL, the link's HLS value and the current player's metadata. It then stores that
 * request on the adapter, loads it in the player activity and closes the sources dialog.
 */
package app.ads.callbacks;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.prinerex.R;
import com.prinerex.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import app.player.PlayerView;
import playback.PlaybackRequest;
import quality.QualityOption;
import extractor.BottomSheetDialog2;
import streams.StreamLink;
import app.ui.dialogs.StreamOptionClickListener2;

public final class QualityFetchCallback implements BottomSheetDialog2.QualityCallback {
    /**
     * Row whose adapter supplies the context, the player and the playbackRequest field used below.
     */
    public final MediaListAdapter.MediaViewHolder serverHolder;
    /** The same row, as the quality dialog's listener reads it. */
    public final MediaListAdapter.MediaViewHolder holder;
    /**
     * Stream link passed on to the dialog listener, and read for its HLS value when playing
     * directly.
     */
    public final StreamLink streamLink;

    public QualityFetchCallback(MediaListAdapter.MediaViewHolder holder, StreamLink link) {
        this.serverHolder = holder;
        this.holder = holder;
        this.streamLink = link;
    }

    @Override
    public final void onQualitiesLoaded(ArrayList<QualityOption> arrayList, boolean z) {
        StreamLink link = this.streamLink;
        MediaListAdapter.MediaViewHolder holder = this.serverHolder;
        if (z) {
            if (arrayList != null) {
                // Labels are copied in list order, so dialog index i maps to arrayList.get(i).
                CharSequence[] items = new CharSequence[arrayList.size()];
                for (int i2 = 0; i2 < arrayList.size(); i2++) {
                    items[i2] = arrayList.get(i2).label;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(holder.outer.context, R.style.MyAlertDialogTheme);
                builder.setTitle(holder.outer.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(items, new StreamOptionClickListener2(1, this, arrayList, link));
                builder.show();
                return;
            }
            Toast.makeText(holder.outer.context, "NULL", Toast.LENGTH_SHORT).show();
            return;
        }
        // Each value is read from the player activity's controller cast to PlayerView. The context
        // must be an EasyPlexMainPlayer and the controller a PlayerView, or these casts throw
        // ClassCastException.
        String id = ((PlayerView) ((EasyPlexMainPlayer) holder.outer.context).getPlayerController()).getMediaId();
        String poster = ((PlayerView) ((EasyPlexMainPlayer) holder.outer.context).getPlayerController()).getPoster();
        String name = ((PlayerView) ((EasyPlexMainPlayer) holder.outer.context).getPlayerController()).getMediaName();
        String category = ((PlayerView) ((EasyPlexMainPlayer) holder.outer.context).getPlayerController()).getCategory();
        String year = String.valueOf(((PlayerView) ((EasyPlexMainPlayer) holder.outer.context).getPlayerController()).getYear());
        // Only the first option's URL is used. An empty list throws IndexOutOfBoundsException, and
        // a null list throws NullPointerException, since the null check covers only the dialog
        // branch.
        holder.outer.playbackRequest = PlaybackRequest.create(id, poster, category, name, ((PlayerView) ((EasyPlexMainPlayer) holder.outer.context).getPlayerController()).getMediaTitle(), arrayList.get(0).url, year, null, null, null, null, null, null, null, null, null, ((PlayerView) ((EasyPlexMainPlayer) holder.outer.context).getPlayerController()).getPremium(), link.getHls(), ((PlayerView) ((EasyPlexMainPlayer) holder.outer.context).getPlayerController()).getBackdrop(), ((PlayerView) ((EasyPlexMainPlayer) holder.outer.context).getPlayerController()).getCast(), ((PlayerView) ((EasyPlexMainPlayer) holder.outer.context).getPlayerController()).currentSeason.value, ((PlayerView) ((EasyPlexMainPlayer) holder.outer.context).getPlayerController()).currentEpisode.value, ((PlayerView) ((EasyPlexMainPlayer) holder.outer.context).getPlayerController()).getSubtitleLanguage(), null, ((PlayerView) ((EasyPlexMainPlayer) holder.outer.context).getPlayerController()).scale.value, ((PlayerView) ((EasyPlexMainPlayer) holder.outer.context).getPlayerController()).getTag(), ((PlayerView) ((EasyPlexMainPlayer) holder.outer.context).getPlayerController()).getLink(), ((PlayerView) ((EasyPlexMainPlayer) holder.outer.context).getPlayerController()).kind.value);
        ((EasyPlexMainPlayer) holder.outer.context).onLoadStream(holder.outer.playbackRequest);
        ((EasyPlexMainPlayer) holder.outer.player).closeSourcesDialog();
    }

    @Override
    public final void onError() {
        // Any lookup failure only shows a short toast; nothing is played.
        Toast.makeText(this.serverHolder.outer.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
