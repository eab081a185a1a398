/*
 * Handles the choice of a quality row in a server dialog for a MediaItem. A connected cast session
 * takes priority and casts the first season's first episode with the chosen URL. Otherwise, the
 * player-chooser setting decides between a bottom dialog of player options and a direct launch of
 * EasyPlexMainPlayer with a PlaybackRequest. Most fields are values captured when the listener is
 * built and passed through unchanged.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.prinerex.R;
import com.prinerex.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.cast.framework.CastSession;
import content.MediaItem;
import app.ui.dialogs.ChoiceClickListener2;
import app.ui.dialogs.DialogWebCastClickListener;
import app.ui.dialogs.PlayerOptionClickListener;
import app.ui.dialogs.SettingsDismissListener;
import episodes.Episode;
import playback.PlaybackRequest;
import quality.QualityOption;
import seasons.SeasonGroup;

import java.util.ArrayList;

public final class CastQualityClickListener implements DialogInterface.OnClickListener {
    public final String cookie;
    public final String cookiehead;
    public final String download;
    public final Integer duration;
    public final String emb;
    public final int embs;
    public final String lastService;
    /**
     * Holds QualityOption entries; the clicked row indexes it for casting and for the player
     * options.
     */
    public final ArrayList links;
    public final String logo;
    public final String mediaUrl;
    /**
     * Can be null, which counts the same as a disconnected session.
     */
    public final CastSession owner;
    public final MediaItem pos;
    /**
     * The direct-launch path takes its URL from this stored index, not from the clicked row.
     */
    public final int position;
    public final int progress;
    public final DetailsFragment.DetailPresenterHelper.ServerSelectHandler quality;
    public final String speed;
    public final float speeds;
    public final String title;
    public final String title_emb;
    public final Integer tv_categories;
    public final String tv_url;
    public final Integer tvdid;
    public final String useragent;
    public final String video;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        MediaItem mediaItem = this.pos;
        DetailsFragment.DetailPresenterHelper.ServerSelectHandler serverSelectHandler = this.quality;
        DetailsFragment.DetailPresenterHelper detailPresenterHelper = serverSelectHandler.helper;
        CastSession castSession = this.owner;
        if (castSession != null && castSession.isConnected()) {
            // Always casts the first episode of the first season, using the URL of the clicked row
            // i.
            detailPresenterHelper.startCasting((Episode) ((SeasonGroup) mediaItem.getSeasons().get(0)).getEpisodes().get(0), castSession, ((QualityOption) this.links.get(i)).url, mediaItem);
        } else {
            // Only the value 1 shows the chooser; any other value launches the built-in player
            // directly.
            int playerChoice = detailPresenterHelper.owner.settingsManager.getSettings().getShowPlayerChooser();
            DetailsFragment detailsFragment = detailPresenterHelper.owner;
            if (playerChoice == 1) {
                Dialog dialog = new Dialog(detailsFragment.context);
                WindowManager.LayoutParams layoutParams = androidx.appcompat.app.m_2.c(0, androidx.appcompat.widget.i1_2.d(dialog, 1, R.layout.dialog_bottom_stream, false));
                com.applovin.exoplayer2.a.q0_2.p(dialog, layoutParams);
                // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the dialog fills the screen and
                // anchors to its bottom.
                layoutParams.gravity = 80;
                layoutParams.width = -1;
                layoutParams.height = -1;
                LinearLayout vlc = (LinearLayout) dialog.findViewById(R.id.vlc);
                LinearLayout mxPlayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                LinearLayout easyplexPlayer = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                LinearLayout webCast = (LinearLayout) dialog.findViewById(R.id.webCast);
                // Each player option gets the handler, links, clicked row, item and dialog plus
                // its own action code: 4 for vlc, 5 for mxPlayer and 3 for webCast.
                vlc.setOnClickListener(new PlayerOptionClickListener(serverSelectHandler, this.links, i, mediaItem, dialog, 4));
                mxPlayer.setOnClickListener(new ChoiceClickListener2(serverSelectHandler, this.links, i, mediaItem, dialog, 5));
                webCast.setOnClickListener(new DialogWebCastClickListener(serverSelectHandler, this.links, i, mediaItem, dialog, 3));
                // The built-in player option is given every captured value instead of the clicked
                // row.
                easyplexPlayer.setOnClickListener(new StreamLaunchClickListener(serverSelectHandler, mediaItem, this.title, this.speed, this.video, this.links, this.position, this.mediaUrl, this.duration, this.useragent, this.logo, this.title_emb, this.cookie, this.tv_url, this.emb, this.embs, this.lastService, this.tvdid, this.tv_categories, this.speeds, this.download, this.cookiehead, this.progress, dialog));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                // The close button gets a dismiss listener with action code 6.
                dialog.findViewById(R.id.bt_close).setOnClickListener(new SettingsDismissListener(dialog, 6));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
            } else {
                // If the user clicks row 1 while position is 0, links.get(0).url is the URL that
                // goes into this request.
                detailsFragment.playbackRequest = PlaybackRequest.create(mediaItem.getId(), null, this.title, this.speed, this.video, ((QualityOption) this.links.get(this.position)).url, this.mediaUrl, null, this.duration, this.useragent, this.logo, this.title_emb, this.cookie, this.tv_url, null, this.emb, mediaItem.getPremium(), this.embs, mediaItem.getImdbExternalId(), this.lastService, this.tvdid, this.tv_categories, detailsFragment.mediaCategory, mediaItem.getTitle(), this.speeds, this.download, this.cookiehead, this.progress);
                Intent intent = new Intent(detailsFragment.context, EasyPlexMainPlayer.class);
                // The request is kept on the fragment and also put in the intent together with the
                // item.
                intent.putExtra("easyplex_media_key", detailsFragment.playbackRequest);
                intent.putExtra("movie", mediaItem);
                detailsFragment.context.startActivity(intent);
            }
        }
    }

    public CastQualityClickListener(DetailsFragment.DetailPresenterHelper.ServerSelectHandler serverSelectHandler, CastSession castSession, MediaItem mediaItem, ArrayList links, String title, String speed, String video, int position, String mediaUrl, Integer duration, String useragent, String logo,
                                    String title_emb, String cookie, String tv_url, String emb, int embs, String lastService, Integer tvdid, Integer tv_categories, float speeds, String download, String cookiehead, int progress) {
        this.quality = serverSelectHandler;
        this.owner = castSession;
        this.pos = mediaItem;
        this.links = links;
        this.title = title;
        this.speed = speed;
        this.video = video;
        this.position = position;
        this.mediaUrl = mediaUrl;
        this.duration = duration;
        this.useragent = useragent;
        this.logo = logo;
        this.title_emb = title_emb;
        this.cookie = cookie;
        this.tv_url = tv_url;
        this.emb = emb;
        this.embs = embs;
        this.lastService = lastService;
        this.tvdid = tvdid;
        this.tv_categories = tv_categories;
        this.speeds = speeds;
        this.download = download;
        this.cookiehead = cookiehead;
        this.progress = progress;
    }
}
