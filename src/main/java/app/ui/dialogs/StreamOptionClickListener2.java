/*
 * Handles a choice in a list dialog, with the int `caseId` deciding how owner, items and source
 * are cast and `which` giving the picked index. Case 0 downloads from an episode's stream list:
 * embed links are refused, external links open in another app, supported hosts go through an
 * extractor sheet, and other links download directly. Case 1 replays the current player media with
 * the chosen quality url, and case 2 applies the dialog's track settings to a Player. Any other
 * caseId plays a stream link of an anime's first episode by one of four routes: embed screen,
 * extractor sheet, player chooser dialog or direct playback.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.prinerex.R;
import com.prinerex.ui.player.activities.EasyPlexMainPlayer;
import com.prinerex.ui.player.activities.EmbedActivity;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import anime.AnimeInfo;
import app.ads.callbacks.MediaListAdapter;
import app.ads.callbacks.QualityFetchCallback;
import app.ads2.AdSourceHelper;
import app.ads2.AdSourceHelper.CastPlayerFragmentAdapter;
import app.ads2.QualityResultCallback;
import app.core.AppConfig;
import app.core.DialogHelper;
import content.MediaInfo2;
import extractor.BottomSheetDialog2;
import episodes.Episode;
import playback.PlaybackRequest;
import player.PlayerController;
import quality.QualityOption;
import streams.StreamLink;

import playersettings.BottomSheetTrackSelector;

/**
 * The creator must pair caseId with matching object types; a mismatch surfaces as
 * ClassCastException only on click.
 */
public final class StreamOptionClickListener2 implements DialogInterface.OnClickListener {
    public final int caseId;
    public final Object owner;
    public final Object items;
    public final Object source;

    public StreamOptionClickListener2(int caseId, Object owner, Object items, Object source) {
        this.caseId = caseId;
        this.owner = owner;
        this.items = items;
        this.source = source;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Object source = this.source;
        Object items = this.items;
        Object owner = this.owner;
        switch (this.caseId) {
            case 0:
                // Download link chosen from an episode's stream list
                EpisodeAdapter episodeAdapter = (EpisodeAdapter) owner;
                List list = (List) items;
                Episode episode = (Episode) source;
                // Embed links are checked first, so a link that is both embed and external is
                // never opened or downloaded.
                if (((StreamLink) list.get(which)).getEmbed() == 1) {
                    DialogHelper.showNoDownloadDialog(episodeAdapter.context, episodeAdapter.context.getString(R.string.about_no_stream_download));
                    return;
                }
                // Both branches check links in the same order: external, then supported hosts,
                // then direct. They differ only in the callback and start method: DownloadCallback
                // and startDownload when the mode is 1, DirectDownloadCallback and
                // startDirectDownload otherwise.
                if (episodeAdapter.settingsManager.getSettings().getDownloadMode() == 1) {
                    if (((StreamLink) list.get(which)).getExternal() == 1) {
                        // Uses ACTION_VIEW on the raw link; Context.startActivity throws
                        // ActivityNotFoundException when no installed app handles it.
                        episodeAdapter.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(((StreamLink) list.get(which)).getLink())));
                        return;
                    } else if (((StreamLink) list.get(which)).getSupportedHosts() == 1) {
                        // A new sheet replaces whatever sheet the adapter held before, so only the
                        // latest choice's listener is kept.
                        episodeAdapter.bottomSheetDialog = new BottomSheetDialog2(episodeAdapter.context);
                        config.AppConfig settingsManager = episodeAdapter.settingsManager;
                        // customHeader and baseUrl are static, so the values set here are shared
                        // by every BottomSheetDialog2 instance; when the extractor key is null,
                        // customHeader keeps whatever value an earlier call left.
                        if (settingsManager.getSettings().getExtractorKey() != null && !android.support.v4.media.a_2.q(settingsManager)) {
                            BottomSheetDialog2.customHeader = androidx.appcompat.widget.j1_2.e(settingsManager, episodeAdapter.bottomSheetDialog);
                        }
                        BottomSheetDialog2.baseUrl = AppConfig.downloadBaseUrl;
                        // The listener is set before find() so the extraction result reaches a
                        // callback holding this episode, the list and the chosen index.
                        episodeAdapter.bottomSheetDialog.listener = new EpisodeAdapter.DownloadCallback(episodeAdapter, episode, list, which);
                        episodeAdapter.bottomSheetDialog.find(((StreamLink) list.get(which)).getLink());
                        return;
                    } else {
                        episodeAdapter.startDownload(episode, ((StreamLink) list.get(which)).getLink(), (StreamLink) list.get(which));
                        return;
                    }
                } else if (((StreamLink) list.get(which)).getExternal() == 1) {
                    episodeAdapter.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(((StreamLink) list.get(which)).getLink())));
                    return;
                } else if (((StreamLink) list.get(which)).getSupportedHosts() == 1) {
                    episodeAdapter.bottomSheetDialog = new BottomSheetDialog2(episodeAdapter.context);
                    config.AppConfig settingsManager = episodeAdapter.settingsManager;
                    if (settingsManager.getSettings().getExtractorKey() != null && !android.support.v4.media.a_2.q(settingsManager)) {
                        BottomSheetDialog2.customHeader = androidx.appcompat.widget.j1_2.e(settingsManager, episodeAdapter.bottomSheetDialog);
                    }
                    BottomSheetDialog2.baseUrl = AppConfig.downloadBaseUrl;
                    episodeAdapter.bottomSheetDialog.listener = new EpisodeAdapter.DirectDownloadCallback(episodeAdapter, episode, list, which);
                    episodeAdapter.bottomSheetDialog.find(((StreamLink) list.get(which)).getLink());
                    return;
                } else {
                    episodeAdapter.startDirectDownload(episode, ((StreamLink) list.get(which)).getLink(), (StreamLink) list.get(which));
                    return;
                }
            case 1:
                // Quality chosen in the player: rebuild the current media with the new url
                QualityFetchCallback qualityFetchCallback = (QualityFetchCallback) owner;
                ArrayList arrayList = (ArrayList) items;
                streams.StreamLink streamServer = (streams.StreamLink) source;
                MediaListAdapter.MediaViewHolder holder = qualityFetchCallback.holder;
                // The adapter's player is cast to the main player activity; listAdapter below is
                // the same holder.adapter, so every getter reads from one controller.
                String mediaId = ((PlayerController) ((EasyPlexMainPlayer) holder.adapter.player).getPlayerController()).getMediaId();
                MediaListAdapter listAdapter = holder.adapter;
                String mediaType = ((PlayerController) ((EasyPlexMainPlayer) listAdapter.player).getPlayerController()).getMediaType();
                String mediaName = ((PlayerController) ((EasyPlexMainPlayer) listAdapter.player).getPlayerController()).getMediaName();
                String seasonId = ((PlayerController) ((EasyPlexMainPlayer) listAdapter.player).getPlayerController()).getSeasonId();
                String episodeNumber = String.valueOf(((PlayerController) ((EasyPlexMainPlayer) listAdapter.player).getPlayerController()).getEpisodeNumber());
                // The new request is stored in listAdapter.mediaModel, then passed to playMedia,
                // and the quality selector is closed after playback is requested.
                PlaybackRequest mediaModel = listAdapter.mediaModel = PlaybackRequest.withQuality(mediaId, mediaType, seasonId, mediaName,
                        ((PlayerController) ((EasyPlexMainPlayer) listAdapter.player).getPlayerController()).getSubtitleUrl(),
                        ((QualityOption) arrayList.get(which)).url, episodeNumber, null, null, null, null, null, null, null, null, null,
                        ((PlayerController) ((EasyPlexMainPlayer) listAdapter.player).getPlayerController()).getPosterPath(), streamServer.getServer(),
                        ((PlayerController) ((EasyPlexMainPlayer) listAdapter.player).getPlayerController()).getSeasonName(),
                        ((PlayerController) ((EasyPlexMainPlayer) listAdapter.player).getPlayerController()).getEpisodeId(),
                        ((PlayerController) ((EasyPlexMainPlayer) listAdapter.player).getPlayerController()).seriesName.value,
                        ((PlayerController) ((EasyPlexMainPlayer) listAdapter.player).getPlayerController()).episodePosition.value,
                        ((PlayerController) ((EasyPlexMainPlayer) listAdapter.player).getPlayerController()).getBackdropPath(), null,
                        ((PlayerController) ((EasyPlexMainPlayer) listAdapter.player).getPlayerController()).mediaPremium.value,
                        ((PlayerController) ((EasyPlexMainPlayer) listAdapter.player).getPlayerController()).getGenre(),
                        ((PlayerController) ((EasyPlexMainPlayer) listAdapter.player).getPlayerController()).getImdbId(),
                        ((PlayerController) ((EasyPlexMainPlayer) listAdapter.player).getPlayerController()).hlsFormat.value);
                ((EasyPlexMainPlayer) listAdapter.player).playMedia(mediaModel);
                ((EasyPlexMainPlayer) listAdapter.playerListener).closeQualitySelector();
                return;
            case 2:
                // Apply the track selections chosen in the dialog to the player
                TrackSelectionParameters trackSelectionParameters = (TrackSelectionParameters) owner;
                BottomSheetTrackSelector optionsDialogFragment = (BottomSheetTrackSelector) items;
                Object trackSelectionState = source;
                // buildUpon starts from the current parameters, so any setting the loop does not
                // touch keeps its value.
                TrackSelectionParameters.Builder builder = trackSelectionParameters.buildUpon();
                int index = 0;
                // Visits each type in SUPPORTED_TRACK_TYPES once; the loop only ends through the
                // return in the else branch.
                while (true) {
                    ImmutableList<Integer> trackTypes = BottomSheetTrackSelector.SUPPORTED_TRACK_TYPES;
                    if (index < trackTypes.size()) {
                        int trackType = trackTypes.get(index).intValue();
                        BottomSheetTrackSelector.TrackSelectionTab trackGroupState = optionsDialogFragment.tabFragments.get(trackType);
                        // A type whose tab is missing counts as enabled; it is disabled only when
                        // its tab exists and has isDisabled set.
                        boolean disabled = false;
                        if (trackGroupState != null && trackGroupState.isDisabled) {
                            disabled = true;
                        }
                        builder.setTrackTypeDisabled(trackType, disabled);
                        builder.c(trackType);
                        BottomSheetTrackSelector.TrackSelectionTab trackGroupState2 = optionsDialogFragment.tabFragments.get(trackType);
                        // A missing tab contributes an empty map, so no override is added for that
                        // type.
                        for (Iterator iterator = (trackGroupState2 == null ? Collections.emptyMap() : trackGroupState2.overrides).values().iterator(); iterator.hasNext();) {
                            builder.a((TrackSelectionOverride) iterator.next());
                        }
                        index++;
                    } else {
                        // Runs once, after every supported type has been handled, and the result
                        // is set on the Player held by the source object.
                        TrackSelectionParameters parameters = builder.b();
                        ((Player) ((com.stripe.android.paymentsheet.b_2) trackSelectionState).d).setTrackSelectionParameters(parameters);
                        return;
                    }
                }
            default:
                // Stream link chosen for an anime episode
                CastPlayerFragmentAdapter.DownloadsCommand downloadsCommand = (CastPlayerFragmentAdapter.DownloadsCommand) owner;
                AnimeInfo animeInfo = (AnimeInfo) items;
                MediaInfo2 mediaInfo2 = (MediaInfo2) source;
                // Only the first episode's links are used, so an empty episode list throws
                // IndexOutOfBoundsException. The header is copied into AppConfig.searchQuery only
                // when non-empty; otherwise that static field keeps its earlier value.
                if (animeInfo.getEpisodes().get(0).getStreamLinks().get(which).getHeader() != null && !animeInfo.getEpisodes().get(0).getStreamLinks().get(which).getHeader().isEmpty()) {
                    String header = animeInfo.getEpisodes().get(0).getStreamLinks().get(which).getHeader();
                    AppConfig.searchQuery = header;
                }
                // Like the header, a missing or empty user agent leaves AppConfig.appName
                // unchanged.
                if (animeInfo.getEpisodes().get(0).getStreamLinks().get(which).getUserAgent() != null && !animeInfo.getEpisodes().get(0).getStreamLinks().get(which).getUserAgent().isEmpty()) {
                    String userAgent = animeInfo.getEpisodes().get(0).getStreamLinks().get(which).getUserAgent();
                    AppConfig.appName = userAgent;
                }
                // Embed is checked before supported hosts, so an embed link always opens
                // EmbedActivity, with the link passed in the "link" extra.
                if (animeInfo.getEpisodes().get(0).getStreamLinks().get(which).getEmbed() == 1) {
                    String link = animeInfo.getEpisodes().get(0).getStreamLinks().get(which).getLink();
                    AdSourceHelper helper;
                    Intent intent = new Intent((helper = downloadsCommand.adapter.helper).context, EmbedActivity.class);
                    intent.putExtra("link", link);
                    helper.context.startActivity(intent);
                    return;
                }
                if (animeInfo.getEpisodes().get(0).getStreamLinks().get(which).getSupportedHosts() == 1) {
                    AdSourceHelper helper;
                    // As in case 0, the new sheet replaces the helper's previous one, and the
                    // static customHeader and baseUrl are set before find() runs.
                    downloadsCommand.adapter.helper.bottomSheetDialog = new BottomSheetDialog2((helper = downloadsCommand.adapter.helper).context);
                    config.AppConfig settingsManager = helper.settingsManager;
                    if (settingsManager.getSettings().getExtractorKey() != null && !android.support.v4.media.a_2.q(settingsManager)) {
                        BottomSheetDialog2.customHeader = androidx.appcompat.widget.j1_2.e(settingsManager, helper.bottomSheetDialog);
                    }
                    BottomSheetDialog2.baseUrl = AppConfig.downloadBaseUrl;
                    // QualityResultCallback also receives mediaInfo2, so the extracted result can
                    // be played with the same media info.
                    helper.bottomSheetDialog.listener = new QualityResultCallback(downloadsCommand, animeInfo, mediaInfo2, which);
                    helper.bottomSheetDialog.find(animeInfo.getEpisodes().get(0).getStreamLinks().get(which).getLink());
                    return;
                } else {
                    // Player choice 1 shows a chooser dialog; any other value plays the link at
                    // once through CastPlayerFragmentAdapter.playStream.
                    if (downloadsCommand.adapter.helper.settingsManager.getSettings().getPlayerChoice() == 1) {
                        // Let the user pick the player in a bottom dialog
                        Dialog dialog = new Dialog(downloadsCommand.adapter.helper.context);
                        WindowManager.LayoutParams params = androidx.appcompat.app.m_2.c(0, androidx.appcompat.widget.i1_2.d(dialog, 1, R.layout.dialog_bottom_stream, false));
                        com.applovin.exoplayer2.a.q0_2.p(dialog, params);
                        // Gravity 80 is Gravity.BOTTOM, and -1 is MATCH_PARENT for both width and
                        // height, so the chooser fills the window from the bottom edge.
                        params.gravity = 80;
                        params.width = -1;
                        params.height = -1;
                        LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
                        LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                        LinearLayout linearLayout3 = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                        LinearLayout linearLayout4 = (LinearLayout) dialog.findViewById(R.id.webCast);
                        // Each of the four options gets the same command, anime info, index and
                        // dialog plus its own int; only the in-app player option also receives
                        // mediaInfo2.
                        linearLayout.setOnClickListener(new app.ui.callbacks2.DialogButtonClickListener(downloadsCommand, animeInfo, which, dialog, 3));
                        linearLayout2.setOnClickListener(new search.ui.DialogClickListener(downloadsCommand, animeInfo, which, dialog, 2));
                        linearLayout4.setOnClickListener(new app.ui.callbacks2.AdProviderClickListener(downloadsCommand, animeInfo, which, dialog, 5));
                        linearLayout3.setOnClickListener(new EasyPlexOptionListener(downloadsCommand, animeInfo, mediaInfo2, which, dialog, 8));
                        dialog.show();
                        // These layout params take effect only through this call, made after
                        // show().
                        dialog.getWindow().setAttributes(params);
                        com.applovin.exoplayer2.a.r0_2.f(dialog, 27, dialog.findViewById(R.id.bt_close), params);
                    } else {
                        // Passes the link of the chosen stream of the first episode along with the
                        // anime and media info.
                        CastPlayerFragmentAdapter.playStream(downloadsCommand.adapter, animeInfo, mediaInfo2, which, animeInfo.getEpisodes().get(0).getStreamLinks().get(which).getLink());
                    }
                    return;
                }
        }
    }
}
