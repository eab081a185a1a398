/*
 * Fills one of the player's lists each time its LiveData source emits. Kind 0 puts the emitted
 * value's servers into serversRecyclerView through a new ItemListAdapter. Any other kind puts the
 * media item's videos into streamsRecyclerView through a new QualityListAdapter. Each emission
 * replaces the adapter and stores it on the player as trackHelper or playbackHelper, so later
 * player code works with the list from the latest emission. Clicks from both adapters go to
 * player.activityRef.
 */
package app.ads;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ads.callbacks.ItemListAdapter;
import app.ads.callbacks.QualityListAdapter;
import app.model.ServerInfo;
import com.prinerex.ui.player.activities.EasyPlexMainPlayer;
import content.MediaItem;
import streams.StreamLink;

import java.util.List;

/**
 * One observer class for two LiveData sources. When kind is 0, res must be a anime.AnimeInfo. Any
 * other kind expects a MediaItem. A mismatched pairing fails at the cast.
 */
public final class PlayerDataObserver implements Observer<Object> {
    /**
     * Fixed at construction; it selects the branch in onChanged for every emission.
     */
    public final int kind;
    public final EasyPlexMainPlayer player;

    public PlayerDataObserver(EasyPlexMainPlayer player, int kind) {
        this.kind = kind;
        this.player = player;
    }

    @Override
    public void onChanged(Object res) {
        switch (kind) {
            case 0:

                anime.AnimeInfo linkResource1 = (anime.AnimeInfo) res;

                List<ServerInfo> serverList = linkResource1.getServers();

                // A fresh vertical LinearLayoutManager is set on each emission, replacing the
                // previous one.
                player.binding.serversRecyclerView.setLayoutManager(new LinearLayoutManager(player));
                player.binding.serversRecyclerView.setHasFixedSize(true);
                ItemListAdapter trackHelper = new ItemListAdapter();
                player.trackHelper = trackHelper;
                EasyPlexMainPlayer listener = player.activityRef;
                trackHelper.items = serverList;
                trackHelper.notifyDataSetChanged();
                trackHelper.listener = listener;
                trackHelper.context = player;
                player.binding.serversRecyclerView.setAdapter(player.trackHelper);

                break;
            default:
                MediaItem urlResource4 = (MediaItem) res;


                player.binding.streamsRecyclerView.setLayoutManager(new LinearLayoutManager(player));
                player.binding.streamsRecyclerView.setHasFixedSize(true);
                QualityListAdapter playbackHelper = new QualityListAdapter();
                player.playbackHelper = playbackHelper;
                List<StreamLink> episodeList = urlResource4.getVideos();
                final EasyPlexMainPlayer streamProcessListener = player.activityRef;
                // The settings object goes only to the stream adapter; the server adapter in kind
                // 0 is given none.
                final config.AppConfig streamAppSettings = player.settingsManager;
                playbackHelper.items = episodeList;
                playbackHelper.settingsManager = streamAppSettings;
                playbackHelper.context = player;
                playbackHelper.notifyDataSetChanged();
                playbackHelper.listener = streamProcessListener;
                player.binding.streamsRecyclerView.setAdapter(player.playbackHelper);


                break;
        }
    }
}
