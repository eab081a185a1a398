/*
 * Handles a choice in a list dialog, where which is the chosen index. Kind 0 plays the chosen
 * stream of an anime. Embedded links go through a LinkResolver, while direct ones either open a
 * bottom sheet of three players or start the player at once, depending on a setting. Any other
 * kind plays the chosen trailer quality by starting EasyPlexMainPlayer with a PlaybackRequest. The
 * four Object fields are cast per kind, so callers must pass them in the order that kind reads
 * them.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.prinerex.R;
import com.prinerex.ui.animes.AnimeDetailsActivity;
import com.prinerex.ui.animes.AnimeDetailsAdapter;
import com.prinerex.ui.player.activities.EasyPlexMainPlayer;
import com.prinerex.ui.trailer.TrailerPreviewActivity;

import java.util.ArrayList;

import anime.AnimeInfo;
import content.MediaItem;
import episodes.Episode;
import streams.StreamLink;
import resolver.LinkResolver;
import playback.PlaybackRequest;
import quality.QualityOption;

public final class ServerPickerClickListener implements DialogInterface.OnClickListener {
    /**
     * 0 selects the anime branch; every other value selects the trailer branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public ServerPickerClickListener(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int kind = this.kind;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                AnimeDetailsActivity.AnimeEpisodeHolder animeEpisodeHolder = (AnimeDetailsActivity.AnimeEpisodeHolder) first;
                AnimeInfo animeInfo = (AnimeInfo) second;
                content.MediaInfo2 mediaInfo = (content.MediaInfo2) third;
                MediaItem mediaItem = (MediaItem) fourth;
                animeEpisodeHolder.getClass();
                // Embedded links are resolved first, direct ones go straight to a player
                if (((StreamLink) ((Episode) animeInfo.getEpisodes().get(0)).getVideos().get(which)).getEmbed() == 1) {
                    LinkResolver linkResolver = new LinkResolver(animeEpisodeHolder.activity);
                    // AnimeDetailsAdapter serves as the resolver callback here, built with the
                    // holder and the three media objects.
                    linkResolver.callback = new AnimeDetailsAdapter(animeEpisodeHolder, mediaInfo, animeInfo, mediaItem);
                    linkResolver.resolve(((StreamLink) ((Episode) animeInfo.getEpisodes().get(0)).getVideos().get(which)).getLink());
                } else if (animeEpisodeHolder.activity.settingsManager.getSettings().getShowPlayerChooser() == 1) {
                    Dialog playerDialog = new Dialog(animeEpisodeHolder.activity);
                    // 1 is FEATURE_NO_TITLE, requested before setContentView as Android requires.
                    playerDialog.requestWindowFeature(1);
                    playerDialog.setContentView(R.layout.dialog_bottom_stream);
                    // Back presses and taps outside do not close the dialog.
                    playerDialog.setCancelable(false);
                    WindowManager.LayoutParams params = androidx.appcompat.app.m_2.c(0, playerDialog.getWindow());
                    com.applovin.exoplayer2.a.q0_2.p(playerDialog, params);
                    // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the dialog fills the screen
                    // from the bottom edge.
                    params.gravity = 80;
                    params.width = -1;
                    params.height = -1;
                    LinearLayout vlcLayout = (LinearLayout) playerDialog.findViewById(R.id.vlc);
                    LinearLayout mxPlayerLayout = (LinearLayout) playerDialog.findViewById(R.id.mxPlayer);
                    LinearLayout easyplexLayout = (LinearLayout) playerDialog.findViewById(R.id.easyplexPlayer);
                    // Each row gets its own listener: the first two receive which, and all three
                    // receive the dialog.
                    vlcLayout.setOnClickListener(new PlayerDialogClickListener(animeEpisodeHolder, animeInfo, which, playerDialog, 0));
                    mxPlayerLayout.setOnClickListener(new PlayerIntentClickListener(which, 0, animeEpisodeHolder, animeInfo, playerDialog));
                    easyplexLayout.setOnClickListener(new ChoiceClickListener(animeEpisodeHolder, mediaInfo, animeInfo, mediaItem, playerDialog, 0));
                    playerDialog.show();
                    // The attributes are set after show(), then j1_2.m receives the dialog, the
                    // close button and params.
                    playerDialog.getWindow().setAttributes(params);
                    androidx.appcompat.widget.j1_2.m(playerDialog, 1, playerDialog.findViewById(R.id.bt_close), params);
                } else {
                    AnimeDetailsActivity.startPlayer(animeEpisodeHolder.activity, mediaInfo, animeInfo, mediaItem);
                }
                return;
            default:
                TrailerPreviewActivity.LinksCallback linksCallback = (TrailerPreviewActivity.LinksCallback) first;
                String name = (String) second;
                ArrayList options = (ArrayList) third;
                String image = (String) fourth;
                linksCallback.getClass();
                Intent intent = new Intent(linksCallback.owner, EasyPlexMainPlayer.class);
                // The request marks the media as "trailer" with the name, the image and the url of
                // the chosen QualityOption; apart from the leading "4", the remaining slots are
                // null or zero.
                intent.putExtra("easyplex_media_key", PlaybackRequest.create("4", null, null, "trailer", name, ((QualityOption) options.get(which)).url, image, null, null, null, null, null, null, null, null, null, null, 0, null, null, 0, 0, null, null, 0.0F, null, null, 0));
                linksCallback.owner.startActivity(intent);
                return;
        }
    }
}
