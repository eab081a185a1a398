/*
 * Handles a tap on one entry of a server, source or quality list dialog and routes playback for
 * the chosen entry. The type field picks a branch, and each branch casts the three generic fields
 * to its own holder and data, using which as the index into that data. Depending on the branch and
 * the settings, a choice opens an embed screen, resolves a link, casts to a connected Cast
 * session, shows a bottom sheet of player options, or builds a PlaybackRequest and starts or
 * reloads the built-in player.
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
import com.google.android.gms.cast.framework.Session;

import streams.StreamLink;
import app.media.model.Company;
import playback.PlaybackRequest;
import quality.QualityOption;
import app.ads.AdsHandler;
import app.ui.sources.SourcePicker;
import app.core.ImageLoader;
import search.ui.CastManager;
import search.ui.CastManager.CastSessionHolder.EpisodeDetailsFragmentAdapterHolder;
import app.ui.dialogs.DialogChoiceListener;
import app.ui.dialogs.DialogClickHandler;
import app.ui.dialogs.PlayerDialogClickListener;
import content.MediaItem;

import java.util.ArrayList;

public final class ServerSelectListener implements DialogInterface.OnClickListener {

    // selects which of the dialogs below this listener serves
    public final int type;
    /**
     * What the three fields hold depends on type. Type 0 takes a details helper, MediaItem and
     * CastSession. Type 1 takes a SourcePicker, StreamLink and quality list. Type 2 takes an
     * AdsHandler, quality list and StreamLink. Type 3 takes a CastSessionHolder, MediaItem and
     * CastSession. Any other value takes an EpisodeDetailsFragmentAdapterHolder, MediaItem and
     * quality list. A mismatch throws ClassCastException at the cast.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public ServerSelectListener(int type, Object first, Object second, Object third) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        // Any type outside 0 to 3, negative values included, falls through to default.
        switch (type) {

            case 0 -> {

                DetailsFragment.DetailPresenterHelper holder = (DetailsFragment.DetailPresenterHelper) first;
                MediaItem item = (MediaItem) second;
                CastSession castSession = (CastSession) third;
                // Every value in this branch comes from the first episode of the first season, so
                // an item with no seasons or episodes throws IndexOutOfBoundsException here. The
                // index which selects among that episode's videos.
                String streamSeason0 = String.valueOf(item.getSeasons().get(0).getSeasonId());
                Integer streamEpisodeId0 = android.support.v4.media.b_2.h(item.getSeasons().get(0).getEpisodes().get(0));
                String streamEpisodeTitle0 = item.getSeasons().get(0).getEpisodes().get(0).getName();
                String streamEpisodeString0 = String.valueOf(item.getSeasons().get(0).getEpisodes().get(0).getId());
                String seasonTitle = item.getSeasons().get(0).getSeasonNumber();
                String seasonNumber = item.getSeasons().get(0).getSeasonNumber();
                String episodeId0 = String.valueOf(item.getSeasons().get(0).getEpisodes().get(0).getId());
                String originalTitle0 = item.getSeasons().get(0).getEpisodes().get(0).getName();
                // Builds the display name as "S0" + season number + "E" + episode number + " : " +
                // name. For example, season "1", episode 3 and name "Pilot" give "S01E3 : Pilot".
                String fileName0 = "S0" + item.getSeasons().get(0).getSeasonNumber() + "E" + item.getSeasons().get(0).getEpisodes().get(0).getEpisodeNumber() + " : " + item.getSeasons().get(0).getEpisodes().get(0).getName();
                String image0 = item.getPosterPath();
                Integer skipIntroEnabled = item.getSeasons().get(0).getEpisodes().get(0).getSkipIntroEnabled();
                Integer skipIntroDuration = item.getSeasons().get(0).getEpisodes().get(0).getSkipIntroDuration();
                String ratingS = item.getSeasons().get(0).getEpisodes().get(0).getVoteAverage();
                // The parse runs before any branch. A vote average that is empty, missing or not
                // a number gives 0.
                float ratings;
                try {
                    ratings = Float.parseFloat(ratingS);
                } catch (NumberFormatException | NullPointerException e) {
                    ratings = 0f;
                }

                // Each company overwrites companyName, so the last one in the list wins. An empty
                // list keeps the fragment's earlier value, which later goes into the
                // PlaybackRequest.
                for (Company company : item.getCompanies()) {
                    holder.fragment.companyName = company.getCompanyName();
                }

                // The checks run in order and the first match wins: embed flag 1, then resolvable
                // flag 1, then a connected Cast session, then local playback.
                if (item.getSeasons().get(0).getEpisodes().get(0).getVideos().get(which).getEmbed() == 1) {
                    Intent intent = new Intent(holder.fragment.context, EmbedActivity.class);
                    intent.putExtra("link", item.getSeasons().get(0).getEpisodes().get(0).getVideos().get(which).getLink());
                    holder.fragment.context.startActivity(intent);

                } else if (item.getSeasons().get(0).getEpisodes().get(0).getVideos().get(which).getResolvable() == 1) {
                    // The listener is stored on the resolver before resolve starts, so it is
                    // already in place, carrying this episode's metadata and which, for whatever
                    // the resolver reports.
                    holder.fragment.linkResolver.callback = new LinkSelectionListener(holder, castSession, item, which, fileName0, originalTitle0, streamEpisodeId0, seasonTitle, episodeId0, streamSeason0, streamEpisodeTitle0, seasonNumber, streamEpisodeString0, image0, skipIntroEnabled, skipIntroDuration, ratings);
                    holder.fragment.linkResolver.resolve(item.getSeasons().get(0).getEpisodes().get(0).getVideos().get(which).getLink());

                } else if (castSession != null && castSession.isConnected()) {
                    holder.castEpisode(item.getSeasons().get(0).getEpisodes().get(0),castSession, item.getSeasons().get(0).getEpisodes().get(0).getVideos().get(which).getLink(), item);
                } else {
                    // A showPlayerChooser setting of 1 offers a bottom sheet of player options.
                    // Any other value builds the request and opens the built-in player straight
                    // away.
                    if (holder.fragment.settingsManager.getSettings().getShowPlayerChooser() == 1) {
                        Dialog dialog2 = new Dialog(holder.fragment.context);
                        WindowManager.LayoutParams layoutParams = androidx.appcompat.app.m_2.c(0,
                                androidx.appcompat.widget.i1_2.d(dialog2, 1, R.layout.dialog_bottom_stream, false));
                        com.applovin.exoplayer2.a.q0_2.p(dialog2, layoutParams);
                        // Bottom gravity with match-parent width and height. These params reach
                        // the window only through setAttributes, after show().
                        layoutParams.gravity = Gravity.BOTTOM;
                        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                        LinearLayout vlc = dialog2.findViewById(R.id.vlc);
                        LinearLayout mx = dialog2.findViewById(R.id.mxPlayer);
                        LinearLayout player = dialog2.findViewById(R.id.easyplexPlayer);
                        LinearLayout webCast = dialog2.findViewById(R.id.webCast);
                        // Each option view gets its own listener built with the helper, the item,
                        // which and dialog2. The built-in player option also gets the full episode
                        // metadata built above.
                        vlc.setOnClickListener(new AdProviderClickListener(holder, item, which, dialog2, 0));
                        mx.setOnClickListener(new PlayerDialogClickListener(holder, item, which, dialog2, 1));
                        webCast.setOnClickListener(new VlcOptionClickListener(holder, item, which, dialog2, 1));
                        player.setOnClickListener(new PlayerLaunchClickListener(holder, item, which, fileName0, originalTitle0, streamEpisodeId0, seasonTitle, episodeId0, streamSeason0, streamEpisodeTitle0, seasonNumber, streamEpisodeString0, image0, skipIntroEnabled, skipIntroDuration, ratings, dialog2));
                        dialog2.show();
                        dialog2.getWindow().setAttributes(layoutParams);
                        androidx.appcompat.widget.j1_2.m(dialog2, 8, dialog2.findViewById(R.id.bt_close), layoutParams);
                    } else {
                        // Server, link, HLS and DRM fields are taken from the chosen video. The
                        // request is kept on the fragment and is also sent in the intent under
                        // "easyplex_media_key", with the item under "movie".
                        holder.fragment.playbackRequest = PlaybackRequest.create(item.getId(),
                                null, item.getSeasons().get(0).getEpisodes().get(0).getVideos().get(which).getServer(), "anime",
                                fileName0,
                                item.getSeasons().get(0).getEpisodes().get(0).getVideos().get(which).getLink(),
                                originalTitle0,
                                null, streamEpisodeId0,
                                seasonTitle,
                                episodeId0,
                                streamSeason0,
                                streamEpisodeTitle0,
                                seasonNumber,
                                null,
                                streamEpisodeString0,
                                item.getBadgeFlag(),
                                item.getSeasons().get(0).getEpisodes().get(0).getVideos().get(which).getHls(),
                                null,
                                image0,
                                skipIntroEnabled,
                                skipIntroDuration, holder.fragment.companyName,
                                item.getTitle(),
                                ratings,
                                item.getSeasons().get(0).getEpisodes().get(0).getVideos().get(which).getDrmUuid(),
                                item.getSeasons().get(0).getEpisodes().get(0).getVideos().get(which).getDrmLicenseUri(),
                                item.getSeasons().get(0).getEpisodes().get(0).getVideos().get(which).getDrm());

                        Intent intent = new Intent(holder.fragment.context, EasyPlexMainPlayer.class);
                        intent.putExtra("easyplex_media_key", holder.fragment.playbackRequest);
                        intent.putExtra("movie", item);
                        holder.fragment.context.startActivity(intent);
                    }
                }

            }

            case 1 -> {

                // Hands the chosen quality's url, together with the stream link, to the picker's
                // callback. Since which indexes qualities, the list must have more than which
                // entries.
                SourcePicker holder = (SourcePicker) first;
                StreamLink item = (StreamLink) second;
                ArrayList<QualityOption> qualities = (ArrayList<QualityOption>) third;

                String url = qualities.get(which).url;
                holder.callback.onSourceSelected(item, url);

            }

            case 2 -> {

                AdsHandler holder = (AdsHandler) first;
                ArrayList<QualityOption> qualities = (ArrayList<QualityOption>) second;
                StreamLink link = (StreamLink) third;
                // Reads the referer, original title, genre and year from the player's current
                // playback info, so the new request keeps the current title's details.
                // holder.optionHolder.adapter.player must be an EasyPlexMainPlayer or the cast
                // throws.
                String referer = ((EasyPlexMainPlayer) holder.optionHolder.adapter.player).getPlaybackInfo().getReferer();
                String originalTitle = ((EasyPlexMainPlayer) holder.optionHolder.adapter.player).getPlaybackInfo().getOriginalTitle();
                String genre = ((EasyPlexMainPlayer) holder.optionHolder.adapter.player).getPlaybackInfo().getGenre();
                String movieYear = String.valueOf(((EasyPlexMainPlayer) holder.optionHolder.adapter.player).getPlaybackInfo().getYear());
                // Only the chosen quality url and the link's HLS and DRM fields are new, and most
                // other slots are null or zero. The year goes in as text, e.g. 2020 becomes
                // "2020". The request is stored on the adapter, loaded into the player, and then
                // the player activity is refreshed.
                holder.optionHolder.adapter.request = PlaybackRequest.create(referer, null, genre,
                        originalTitle, ((EasyPlexMainPlayer) holder.optionHolder.adapter.player).getPlaybackInfo().getTitle(), qualities.get(which).url, movieYear,
                        null, null, null, null, null, null, null, null, null, null, link.getHls(),
                        null, null, 0, 0,
                        null, null, 0.0f, link.getDrmUuid(), link.getDrmLicenseUri(), link.getDrm());

                ((EasyPlexMainPlayer) holder.optionHolder.adapter.player).loadMedia(holder.optionHolder.adapter.request);
                ((EasyPlexMainPlayer) holder.optionHolder.adapter.playerActivity).refreshPlayer();

            }

            case 3 -> {
                CastManager.CastSessionHolder holder = (CastManager.CastSessionHolder) first;
                MediaItem item = (MediaItem) second;
                CastSession castSession = (CastSession) third;

                // The index which selects among item.getLinks(). Embed links open through
                // openEmbed before any Cast or player check.
                if (item.getLinks().get(which).getEmbed() == 1) {

                    holder.openEmbed(item.getLinks().get(which).getLink());

                } else if (castSession != null && castSession.isConnected()) {

                    holder.castLink(item, item.getLinks().get(which).getLink());

                } else {


                    // With chooser setting 1, the link, its HLS flag and its url go to
                    // showPlayerDialog. Otherwise ImageLoader.startStreaming plays the link
                    // directly.
                    if (holder.manager.settingsManager.getSettings().getShowPlayerChooser() == 1) {

                        String url = item.getLinks().get(which).getLink();
                        holder.showPlayerDialog(item.getLinks().get(which).getHls(), item, item.getLinks().get(which), url);

                    } else {

                        ImageLoader.startStreaming(holder.manager.context, item, item.getLinks().get(which).getLink(), item.getLinks().get(which).getHls(),item.getLinks().get(which));
                    }
                }
            }

            default -> {
                EpisodeDetailsFragmentAdapterHolder holder = (EpisodeDetailsFragmentAdapterHolder) first;
                MediaItem item = (MediaItem) second;
                ArrayList<QualityOption> qualities = (ArrayList<QualityOption>) third;

                // The Cast session is looked up from the manager's context here instead of being
                // passed in. The index which selects among qualities.
                Session castSession = com.applovin.exoplayer2.e.e.g_2.b(holder.castHolder.manager.context);

                if (castSession != null && castSession.isConnected()) {
                    holder.castHolder.castQuality(item, qualities.get(which).url);
                } else {

                    if (holder.castHolder.manager.settingsManager.getSettings().getShowPlayerChooser() == 1) {
                        Dialog dialog2 = new Dialog(holder.castHolder.manager.context);
                        WindowManager.LayoutParams layoutParams = androidx.appcompat.app.m_2.c(0,
                                androidx.appcompat.widget.i1_2.d(dialog2, 1, R.layout.dialog_bottom_stream, false));
                        com.applovin.exoplayer2.a.q0_2.p(dialog2, layoutParams);
                        layoutParams.gravity = Gravity.BOTTOM;
                        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                        LinearLayout vlc = dialog2.findViewById(R.id.vlc);
                        LinearLayout mx = dialog2.findViewById(R.id.mxPlayer);
                        LinearLayout player = dialog2.findViewById(R.id.easyplexPlayer);
                        LinearLayout webCast = dialog2.findViewById(R.id.webCast);
                        // The same bottom sheet as in case 0, but the options get listeners built
                        // around the chosen quality list and index.
                        vlc.setOnClickListener(new AdProviderClickListener(holder, item, which, dialog2, 4));
                        mx.setOnClickListener(new DialogChoiceListener(holder, qualities, which, item, dialog2, 9));
                        webCast.setOnClickListener(new VlcClickListener2(holder, qualities, which, item, dialog2, 3));
                        player.setOnClickListener(new DialogClickHandler(holder, item, qualities, which, dialog2));
                        dialog2.show();
                        dialog2.getWindow().setAttributes(layoutParams);
                        androidx.appcompat.widget.j1_2.m(dialog2, 15, dialog2.findViewById(R.id.bt_close), layoutParams);

                    } else {

                        // Without a chooser, the chosen quality is cast when the session is
                        // connected. Otherwise it is played through playQuality with the item's
                        // HLS flag.
                        if (castSession != null && castSession.isConnected()) {
                            holder.castHolder.castQuality(item, qualities.get(which).url);
                        } else {
                            holder.castHolder.playQuality(item, qualities.get(which).url, item.getHls());
                        }

                    }

                }

            }

        }
    }
}
