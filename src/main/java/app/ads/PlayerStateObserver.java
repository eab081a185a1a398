/*
 * Applies an emission from a LiveData source to the player, by the kind fixed at construction.
 * Kind 0 takes a StreamLink and shows its qualities in streamsRecyclerView through a new
 * QualityListAdapter stored as player.sheetHelper. Any other kind takes a DownloadProgress and
 * seeks exoPlayer to a saved resume point. The resume point is used only when its media id equals
 * the controller's current id and its device id equals this device's; every other non-null case
 * starts from 0.
 */
package app.ads;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ads.callbacks.QualityListAdapter;
import app.core.ImageLoader;
import com.prinerex.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.exoplayer2.BasePlayer;
import com.google.android.exoplayer2.ExoPlayer;
import downloads.DownloadProgress;
import streams.StreamLink;
import playermodel.PlayerUiModel;
import java.util.List;

public final class PlayerStateObserver implements Observer<Object> {
    public final int kind;
    public final EasyPlexMainPlayer player;

    public PlayerStateObserver(EasyPlexMainPlayer player, int kind) {
        this.kind = kind;
        this.player = player;
    }

    @Override
    public void onChanged(Object res) {
        switch (kind) {
            case 0:
                // A value that is not a StreamLink fails at this cast with ClassCastException.
                StreamLink linkResource2 = (StreamLink) res;

                List<StreamLink> qualityList = linkResource2.getQualities();

                player.binding.streamsRecyclerView.setLayoutManager(new LinearLayoutManager(player));
                player.binding.streamsRecyclerView.setHasFixedSize(true);
                QualityListAdapter sheetHelper = new QualityListAdapter();
                player.sheetHelper = sheetHelper;
                EasyPlexMainPlayer listener = player.activityRef;
                config.AppConfig appSettings = player.settingsManager;
                sheetHelper.items = qualityList;
                sheetHelper.context = player;
                sheetHelper.settingsManager = appSettings;
                sheetHelper.notifyDataSetChanged();
                sheetHelper.listener = listener;
                player.binding.streamsRecyclerView.setAdapter(player.sheetHelper);

                break;
            default:
                DownloadProgress downloadProgressResource1 = (DownloadProgress) res;

                // A null emission is ignored entirely: no seek happens and playback stays where it
                // is.
                if (downloadProgressResource1 != null) {
                    if (downloadProgressResource1.getMediaId() != null) {

                        // Example: a record for media "42" saved on this device with position
                        // 90000 seeks to 90000 ms, while the same record from another device seeks
                        // to 0.
                        if (downloadProgressResource1.getMediaId().equals(((PlayerUiModel) player.getPlayerController()).getCurrentId()) && ImageLoader.getDeviceId(player).equals(downloadProgressResource1.getDeviceId())) {
                            int savedPosition = downloadProgressResource1.getPosition();
                            // A negative saved position counts as no position and becomes 0.
                            if (savedPosition < 0) {
                                ((BasePlayer) player.exoPlayer).seekTo(0);
                            } else {
                                ExoPlayer exoPlayer2 = player.exoPlayer;
                                long position = downloadProgressResource1.getPosition();
                                ((BasePlayer) exoPlayer2).seekTo(position);
                            }

                        } else {
                            ((BasePlayer) player.exoPlayer).seekTo(0);
                        }
                    } else {
                        ((BasePlayer) player.exoPlayer).seekTo(0);
                    }
                }
                break;
        }
    }
}
