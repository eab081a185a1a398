/*
 * Handles a tap on one entry of a source-choice dialog and starts playback of that source in one
 * of three ways. The listener holds every playback detail handed to its constructor, and on a
 * click it uses the tapped index to pick a QualityOption from the source list. If a cast session
 * is connected, the first episode of the first season goes to the cast device. Otherwise the
 * player-chooser setting decides between a bottom sheet of player options and a direct launch of
 * the built-in player with a PlaybackRequest stored on the fragment.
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
import app.ui.dialogs.DialogChoiceListener;
import app.ui.dialogs.DismissClickListener2;
import app.ui.dialogs.PlayOptionClickListener;
import playback.PlaybackRequest;
import quality.QualityOption;

import java.util.ArrayList;

public final class CastSourceDialogListener implements DialogInterface.OnClickListener {

    /**
     * Gives access to the helper whose fragment supplies the context, the settings and the
     * playback request slot.
     */
    public final StreamQualityCallback outerListener;
    public final CastSession castSession;
    public final MediaItem media;
    /**
     * Source list shown in the dialog; its elements are cast to QualityOption when picked, so any
     * other element type throws ClassCastException.
     */
    public final ArrayList sources;
    /**
     * Index into the first episode's video list, used for the server name, stream type and DRM
     * fields; it is separate from the tapped source index.
     */
    public final int position;
    public final String tag;
    public final String subtitle;
    public final String quality;
    /**
     * Stored from the constructor argument named server and passed on as the request's size field.
     */
    public final Integer size;
    public final String language;
    /**
     * Stored from the constructor argument named episodeUrl.
     */
    public final String sourceName;
    public final String streamUrl;
    public final String referer;
    public final String cookie;
    public final String userAgent;
    public final String headers;
    public final Integer width;
    public final Integer height;
    /**
     * Playback speed, passed unchanged to the request and to the in-app player option.
     */
    public final float speed;

    public CastSourceDialogListener(StreamQualityCallback realS, CastSession sourcesRecycler,
                             MediaItem movie, ArrayList sourceList,
                             int position, String tag, String subtitle,
                             String quality, Integer server, String language,
                             String episodeUrl, String streamUrl, String referer,
                             String cookie, String userAgent, String headers,
                             Integer width, Integer height, float speed) {
        this.outerListener = realS;
        this.castSession = sourcesRecycler;
        this.media = movie;
        this.sources = sourceList;
        this.position = position;
        this.tag = tag;
        this.subtitle = subtitle;
        this.quality = quality;
        this.size = server;
        this.language = language;
        this.sourceName = episodeUrl;
        this.streamUrl = streamUrl;
        this.referer = referer;
        this.cookie = cookie;
        this.userAgent = userAgent;
        this.headers = headers;
        this.width = width;
        this.height = height;
        this.speed = speed;
    }

    /**
     * videoPosition is the index the dialog reports for the tapped row, and it selects the entry
     * of sources; for example, a tap on the third row gives 2 and plays sources.get(2).url.
     */
    @Override
    public final void onClick(DialogInterface di, int videoPosition) {
        MediaItem media = this.media;
        ArrayList sources = this.sources;
        int position = this.position;
        String tag = this.tag;
        String subtitle = this.subtitle;
        String quality = this.quality;
        Integer size = this.size;
        String language = this.language;
        String sourceName = this.sourceName;
        String streamUrl = this.streamUrl;
        String referer = this.referer;
        String cookie = this.cookie;
        String userAgent = this.userAgent;
        String headers = this.headers;
        Integer width = this.width;
        Integer height = this.height;
        float speed = this.speed;
        StreamQualityCallback realS = this.outerListener;
        // All three paths go through this helper: casting, the fragment's context and settings,
        // and the playback request field.
        final DetailsFragment.DetailPresenterHelper boundC = realS.helper;


        // A null session, or one that is not connected, falls through to local playback.
        if (this.castSession != null && this.castSession.isConnected()) {
            // Reads the first episode of the first season, so an empty seasons or episodes list
            // throws IndexOutOfBoundsException here.
            boundC.castEpisode(media.getSeasons().get(0).getEpisodes().get(0), this.castSession, ((QualityOption) sources.get(videoPosition)).url, media);
        } else {
            int playbackMode = boundC.fragment.settingsManager.getSettings().getShowPlayerChooser();
            // Only the value 1 opens the chooser; any other value launches the built-in player
            // directly.
            if (playbackMode == 1) {
                final Dialog dialog;
                dialog = new Dialog(boundC.fragment.context);
                WindowManager.LayoutParams params = androidx.appcompat.app.m_2.c(0,
                        androidx.appcompat.widget.i1_2.d(dialog, 1, R.layout.dialog_bottom_stream, false));
                com.applovin.exoplayer2.a.q0_2.p(dialog, params);
                // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet is anchored at the
                // bottom and fills the window.
                params.gravity = 80;
                params.width = -1;
                params.height = -1;
                LinearLayout vlc = dialog.findViewById(R.id.vlc);
                LinearLayout mxPlayer = dialog.findViewById(R.id.mxPlayer);
                LinearLayout easyplexPlayer = dialog.findViewById(R.id.easyplexPlayer);
                LinearLayout webCast = dialog.findViewById(R.id.webCast);
                // Each external option receives the outer callback, the source list, the tapped
                // index, the item, the dialog and its own code.
                vlc.setOnClickListener(new DialogActionClickListener(realS, sources, videoPosition, media, dialog, 1));
                mxPlayer.setOnClickListener(new DialogChoiceListener(realS, sources, videoPosition, media, dialog, 3));
                webCast.setOnClickListener(new PlayOptionClickListener(realS, sources, videoPosition, media, dialog, 4));
                // The built-in player option is handed every playback detail held here, plus the
                // dialog.
                easyplexPlayer.setOnClickListener(new MediaPlayClickListener(realS, media, position, tag, subtitle, sources, videoPosition, quality, size, language, sourceName, streamUrl, referer, cookie, userAgent, headers, width, height, speed, dialog));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                // The close button gets a dismiss listener built with the dialog.
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener2(dialog, 8));
                dialog.show();
                dialog.getWindow().setAttributes(params);
            } else {
                // The request combines the tapped source's URL with the server name, stream type
                // and DRM data of video number position in the first episode, so position must be
                // a valid index into that list; null fills the slots this path does not supply.
                boundC.fragment.playbackRequest = PlaybackRequest.create(media.getId(), null, media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(position).getServerName(), tag, subtitle, ((QualityOption) sources.get(videoPosition)).url, quality, null, size, language, sourceName, streamUrl, referer, cookie, null, userAgent, media.getPremium(), media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(position).getStreamType(), null, headers, width, height, boundC.fragment.extraInfo, media.getName(), speed, media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(position).getDrmUuid(), media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(position).getDrmLicenseUri(), media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(position).getDrm());
                Intent playerIntent = new Intent(boundC.fragment.context, EasyPlexMainPlayer.class);
                // The request and the item go to the player under these two extra keys, which
                // compiles only because both types are accepted as intent extras.
                playerIntent.putExtra("easyplex_media_key", boundC.fragment.playbackRequest);
                playerIntent.putExtra("movie", media);
                boundC.fragment.context.startActivity(playerIntent);
            }
        }
    }
}
