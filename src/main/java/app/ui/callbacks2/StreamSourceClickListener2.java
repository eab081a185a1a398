/*
 * Handles a tap on a stream choice in a dialog, in one of two modes picked by kind. Kind 0 plays
 * the first episode of the first season from the stream at the tapped position. It copies that
 * stream's header and user agent into AppConfig and gathers the episode fields. It then opens an
 * embed page, hands the link to the bottom-sheet resolver, casts, shows a player chooser, or
 * starts the player activity. Any other kind plays the URL of the tapped quality option. holder
 * and session are typed Object because what they hold depends on kind.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.prinerex.R;
import com.prinerex.ui.player.activities.EasyPlexMainPlayer;
import com.prinerex.ui.player.activities.EmbedActivity;
import com.google.android.gms.cast.framework.CastSession;

import app.media.model.Company;
import content.MediaItem;
import app.core.AppConfig;
import app.ui.dialogs.DialogActionListener2;
import app.ui.dialogs.DismissClickListener2;
import pickers.QualityPicker;
import playback.PlaybackRequest;
import quality.QualityOption;

import java.util.ArrayList;
import java.util.Iterator;

public final class StreamSourceClickListener2 implements DialogInterface.OnClickListener {
    public final Object holder;
    public final int kind;
    public final MediaItem movie;
    public final Object session;

    public StreamSourceClickListener2(Object holder, MediaItem mediaItem, Object session, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.movie = mediaItem;
        this.session = session;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int position) {
        switch (this.kind) {
            case 0:
                CategoryAdapter.CategoryHolder categoryHolder = (CategoryAdapter.CategoryHolder) this.holder;
                // Everything below reads season 0, episode 0 and that episode's stream at
                // position, so an item with no seasons, no episodes or too few streams fails with
                // an exception before anything plays.
                MediaItem mediaItem = this.movie;
                // The session may be null; the cast branch checks it before use.
                CastSession castSession = (CastSession) this.session;
                // Only a non-empty header overwrites AppConfig.searchQuery, so a stream without a
                // header keeps whatever value an earlier playback left there; the user agent below
                // follows the same rule for AppConfig.appName.
                if (mediaItem.getSeasons().get(0).getEpisodes().get(0).getStreams().get(position).getHeader() != null && !mediaItem.getSeasons().get(0).getEpisodes().get(0).getStreams().get(position).getHeader().isEmpty()) {
                    AppConfig.searchQuery = mediaItem.getSeasons().get(0).getEpisodes().get(0).getStreams().get(position).getHeader();
                }
                if (mediaItem.getSeasons().get(0).getEpisodes().get(0).getStreams().get(position).getUserAgent() != null && !mediaItem.getSeasons().get(0).getEpisodes().get(0).getStreams().get(position).getUserAgent().isEmpty()) {
                    AppConfig.appName = mediaItem.getSeasons().get(0).getEpisodes().get(0).getStreams().get(position).getUserAgent();
                }
                String seasonId = String.valueOf(mediaItem.getSeasons().get(0).getSeasonId());
                Integer episodeRef = android.support.v4.media.b_2.h(mediaItem.getSeasons().get(0).getEpisodes().get(0));
                String episodeName = mediaItem.getSeasons().get(0).getEpisodes().get(0).getName();
                String episodeIdText = String.valueOf(mediaItem.getSeasons().get(0).getEpisodes().get(0).getId());
                String seasonNumber = mediaItem.getSeasons().get(0).getSeasonNumber();
                // seasonNumber and currentSeason hold the same value, as do episodeIdText and
                // currentEpisodeId; both copies are passed on to the callbacks in separate
                // argument slots.
                String currentSeason = mediaItem.getSeasons().get(0).getSeasonNumber();
                String currentEpisodeId = String.valueOf(mediaItem.getSeasons().get(0).getEpisodes().get(0).getId());
                String stillPath = mediaItem.getSeasons().get(0).getEpisodes().get(0).getStillPath();
                // A vote average that is empty, missing or not a number gives 0.
                float voteAverage;
                try {
                    voteAverage = Float.parseFloat(mediaItem.getSeasons().get(0).getEpisodes().get(0).getVoteAverage());
                } catch (NumberFormatException | NullPointerException e) {
                    voteAverage = 0f;
                }
                String serverName = mediaItem.getSeasons().get(0).getEpisodes().get(0).getStreams().get(position).getServerName();
                String fullTitle = android.support.v4.media.session.e_2.f("S0", seasonNumber, "E")
                        .append(mediaItem.getSeasons().get(0).getEpisodes().get(0).getEpisodeNumber()).append(" : ")
                        .append(mediaItem.getSeasons().get(0).getEpisodes().get(0).getName()).toString();
                String posterPath = mediaItem.getPosterPath();
                Integer skipIntroEnabled = mediaItem.getSeasons().get(0).getEpisodes().get(0).getSkipIntroEnabled();
                Integer skipIntroDuration = mediaItem.getSeasons().get(0).getEpisodes().get(0).getSkipIntroDuration();
                int hlsFlag = mediaItem.getSeasons().get(0).getEpisodes().get(0).getStreams().get(position).getHls();
                int drmFlag = mediaItem.getSeasons().get(0).getEpisodes().get(0).getStreams().get(position).getDrm();
                String drmUuid = mediaItem.getSeasons().get(0).getEpisodes().get(0).getStreams().get(position).getDrmUuid();
                String drmLicense = mediaItem.getSeasons().get(0).getEpisodes().get(0).getStreams().get(position).getDrmLicense();
                // Each pass overwrites companyName, so the adapter ends up holding the last
                // company's name, or keeps its previous value when the list is empty; the
                // direct-play branch later passes this name into the playback request.
                Iterator<Company> it = mediaItem.getCompanies().iterator();
                while (it.hasNext()) {
                    categoryHolder.categoryAdapter.companyName = it.next().getName();
                }
                // Branch order decides the path: an embed flag of 1 wins over supported hosts,
                // both win over a connected cast session, and the chooser setting is read only
                // when none of these apply. Example: a stream with embed 0 and supportedHosts 1
                // goes to the bottom sheet even while casting.
                if (mediaItem.getSeasons().get(0).getEpisodes().get(0).getStreams().get(position).getEmbed() == 1) {
                    // The embed activity receives only the raw link under "link"; none of the
                    // episode fields gathered above are used on this path.
                    Intent intent = new Intent(categoryHolder.categoryAdapter.context, EmbedActivity.class);
                    intent.putExtra("link", mediaItem.getSeasons().get(0).getEpisodes().get(0).getStreams().get(position).getLink());
                    categoryHolder.categoryAdapter.context.startActivity(intent);
                } else if (mediaItem.getSeasons().get(0).getEpisodes().get(0).getStreams().get(position).getSupportedHosts() == 1) {
                    // The listener is assigned before load is called, so the callback is in place
                    // when the bottom sheet reports back; it carries every gathered field plus the
                    // cast session.
                    categoryHolder.categoryAdapter.bottomSheet.listener = new EpisodeStreamCallback(categoryHolder, castSession, mediaItem, serverName, fullTitle, position, stillPath, episodeRef, seasonNumber, currentEpisodeId, seasonId, episodeName, currentSeason, episodeIdText, hlsFlag, posterPath, skipIntroEnabled, skipIntroDuration, voteAverage, drmUuid, drmLicense, drmFlag);
                    categoryHolder.categoryAdapter.bottomSheet.load(mediaItem.getSeasons().get(0).getEpisodes().get(0).getStreams().get(position).getLink());
                } else if (castSession != null && castSession.isConnected()) {
                    categoryHolder.castEpisode(mediaItem.getSeasons().get(0).getEpisodes().get(0), castSession, mediaItem.getSeasons().get(0).getEpisodes().get(0).getStreams().get(position).getLink(), mediaItem);
                } else if (categoryHolder.categoryAdapter.settingsManager.getSettings().getShowPlayerChooser() == 1) {
                    Dialog dialog = new Dialog(categoryHolder.categoryAdapter.context);
                    WindowManager.LayoutParams layoutParams = androidx.appcompat.app.m_2.c(0,
                            androidx.appcompat.widget.i1_2.d(dialog, 1, R.layout.dialog_bottom_stream, false));
                    com.applovin.exoplayer2.a.q0_2.p(dialog, layoutParams);
                    // The chooser is anchored at the bottom and fills the screen.
                    layoutParams.gravity = Gravity.BOTTOM;
                    layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                    layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                    // Each option's listener receives the holder, item, position and dialog; only
                    // the in-app player option also receives the gathered episode fields.
                    LinearLayout vlcOption = dialog.findViewById(R.id.vlc);
                    LinearLayout mxPlayerOption = dialog.findViewById(R.id.mxPlayer);
                    LinearLayout easyplexPlayerOption = dialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout webCastOption = dialog.findViewById(R.id.webCast);
                    vlcOption.setOnClickListener(new VlcOptionClickListener(categoryHolder, mediaItem, position, dialog, 0));
                    mxPlayerOption.setOnClickListener(new MxPlayerClickListener(categoryHolder, mediaItem, position, dialog, 0));
                    webCastOption.setOnClickListener(new DialogActionListener2(categoryHolder, mediaItem, position, dialog, 2));
                    easyplexPlayerOption.setOnClickListener(new MediaPlayClickListener(categoryHolder, mediaItem, serverName, fullTitle, position, stillPath, episodeRef, seasonNumber, currentEpisodeId, seasonId, episodeName, currentSeason, episodeIdText, hlsFlag, posterPath, skipIntroEnabled, skipIntroDuration, voteAverage, dialog));
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener2(dialog, 7));
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                } else {
                    // The request is stored on the adapter and also sent in the intent next to the
                    // full media item under "movie". The stream's DRM values are read again here
                    // instead of taken from drmUuid, drmLicense and drmFlag, and they come out the
                    // same.
                    categoryHolder.categoryAdapter.playbackRequest = PlaybackRequest.create(mediaItem.getId(), null, serverName, "1", fullTitle, mediaItem.getSeasons().get(0).getEpisodes().get(0).getStreams().get(position).getLink(), stillPath, null, episodeRef, seasonNumber, currentEpisodeId, seasonId, episodeName, currentSeason, null, episodeIdText, mediaItem.getPremium(), hlsFlag, mediaItem.getExternalId(), posterPath, skipIntroEnabled, skipIntroDuration, categoryHolder.categoryAdapter.companyName, mediaItem.getTitle(), voteAverage, mediaItem.getSeasons().get(0).getEpisodes().get(0).getStreams().get(position).getDrmUuid(), mediaItem.getSeasons().get(0).getEpisodes().get(0).getStreams().get(position).getDrmLicense(), mediaItem.getSeasons().get(0).getEpisodes().get(0).getStreams().get(position).getDrm());
                    Intent intent = new Intent(categoryHolder.categoryAdapter.context, EasyPlexMainPlayer.class);
                    intent.putExtra("easyplex_media_key", categoryHolder.categoryAdapter.playbackRequest);
                    intent.putExtra("movie", mediaItem);
                    categoryHolder.categoryAdapter.context.startActivity(intent);
                }
                return;
            default:
                // Every kind other than 0 lands here, so such a listener must be built with a
                // QualityPicker as holder and a list of QualityOption as session, or these casts
                // throw ClassCastException.
                QualityPicker qualityPicker = (QualityPicker) this.holder;
                ArrayList qualities = (ArrayList) this.session;
                // The tapped position indexes the option list directly, so the dialog entries must
                // be in the same order as that list.
                String url = ((QualityOption) qualities.get(position)).url;
                qualityPicker.fragment.playWithUrl(this.movie, url);
                return;
        }
    }
}
