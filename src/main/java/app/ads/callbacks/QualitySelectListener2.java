/*
 * Handles the result of resolving one stream row's link. When isFound is false, it builds a new
 * PlaybackRequest from the player's current id, title, episode, season and other fields, using the
 * first option's url and this stream's video id. It then restarts the player with that request and
 * hides the banner. When options are found, it shows a cancelable dialog of their labels whose
 * picks go to QualityDialogClickListener. A null list with isFound true shows a "NULL" toast, and
 * onError shows "Error".
 */
package app.ads.callbacks;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.prinerex.R;
import com.prinerex.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import linkresolver.BottomSheetDialog;
import quality.QualityOption;
import playback.PlaybackRequest;
import playermodel.PlayerUiModel;
import streams.StreamLink;

public final class QualitySelectListener2 implements BottomSheetDialog.QualityCallback {

    public final QualityListAdapter.QualityViewHolder holder;
    public final StreamLink item;

    @Override
    public void onLinksResolved(ArrayList<QualityOption> qualities, boolean isFound) {


        // When nothing is found, qualities.get(0) plays at once, so the list must be non-null
        // and non-empty or this throws.
        if (!isFound) {
            QualityListAdapter adapter = holder.outer();
            // Both adapter.context and adapter.host are cast to EasyPlexMainPlayer. Every value is
            // read from its controller at this moment.
            EasyPlexMainPlayer player = (EasyPlexMainPlayer) adapter.context;
            String id = ((PlayerUiModel) player.getPlayerController()).getCurrentId();
            String subtitle = ((PlayerUiModel) player.getPlayerController()).getCurrentSubtitle();
            String type = ((PlayerUiModel) player.getPlayerController()).getCurrentType();
            String server = ((PlayerUiModel) player.getPlayerController()).getCurrentServer();
            String stillPath = String.valueOf(((PlayerUiModel) player.getPlayerController()).getCurrentStillPath());

            // The request is stored on the adapter as selectedMedia before restartPlayback. It
            // carries this row's video id, not the player's.
            adapter.selectedMedia = PlaybackRequest.create(id, subtitle, server, type,
                    ((PlayerUiModel) player.getPlayerController()).getCurrentTitle(), qualities.get(0).url, stillPath, null, null, null,
                    ((PlayerUiModel) player.getPlayerController()).getCurrentEpisodeId(),
                    ((PlayerUiModel) player.getPlayerController()).getCurrentSeasonId(),
                    ((PlayerUiModel) player.getPlayerController()).getCurrentEpisodeName(),
                    null, ((PlayerUiModel) player.getPlayerController()).currentReleaseDate.c,
                    ((PlayerUiModel) player.getPlayerController()).getCurrentEpisodeId(),
                    ((PlayerUiModel) player.getPlayerController()).getCurrentPremium(),
                    item.getVideoId(), ((PlayerUiModel) player.getPlayerController()).getCurrentHls(),
                    ((PlayerUiModel) player.getPlayerController()).getCurrentCategory(),
                    ((PlayerUiModel) player.getPlayerController()).currentSeasonIndex.c,
                    ((PlayerUiModel) player.getPlayerController()).currentEpisodeIndex.c,
                    ((PlayerUiModel) player.getPlayerController()).getCurrentCompanyName(),
                    ((PlayerUiModel) player.getPlayerController()).getCurrentExternalId(),
                    ((PlayerUiModel) player.getPlayerController()).currentRating.c,
                    ((PlayerUiModel) player.getPlayerController()).getCurrentHeader(),
                    ((PlayerUiModel) player.getPlayerController()).getCurrentUserAgent(),
                    ((PlayerUiModel) player.getPlayerController()).currentPlayerType.c);
            ((EasyPlexMainPlayer) adapter.context).restartPlayback(adapter.selectedMedia);
            ((EasyPlexMainPlayer) adapter.host).hideBanner();

        } else if (qualities != null) {
            // Labels keep list order, so the dialog index maps straight back to qualities.
            CharSequence[] names = new CharSequence[qualities.size()];
            for (int j = 0; j < qualities.size(); j++) {
                names[j] = qualities.get(j).label;
            }
            // The dialog uses the adapter's context and MyAlertDialogTheme. Cancelling it calls no
            // listener, so playback is left as it was.
            AlertDialog.Builder builder = new AlertDialog.Builder(holder.outer().context, R.style.MyAlertDialogTheme);
            builder.setTitle(holder.outer().context.getString(R.string.select_qualities));
            builder.setCancelable(true);
            builder.setItems(names, new QualityDialogClickListener(this, qualities, item));
            builder.show();
        } else {
            Toast.makeText(holder.outer().context,"NULL",Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError() {
        // A resolution error only shows a toast. The player and the adapter's selection stay as
        // they were.
        Toast.makeText(holder.outer().context,"Error",Toast.LENGTH_SHORT).show();
    }

    public QualitySelectListener2(QualityListAdapter.QualityViewHolder holder, StreamLink item) {
        this.holder = holder;
        this.item = item;
    }

}
