/*
 * Holds the base holder for the latest-episodes row, which decides how an episode plays once its
 * checks have passed. playEpisode is the hub: the six ad-callback names end there, and the quality
 * and link names end in startPlayer. From there playback goes to an embed activity, the
 * BottomSheetDialog2 extractor with a QualitySelectionCallback, a Cast queue load, the
 * player-chooser dialog or the built-in player. Every path reads context and settingsManager from
 * the adapter the holder was created with.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;
import com.prinerex.R;
import com.prinerex.ui.player.activities.EmbedActivity;

import java.util.ArrayList;
import java.util.List;

import app.core.DialogHelper;
import app.core.ImageLoader;
import cast.CastInfo;
import config.AppConfig;
import episodes.Episode2;
import extractor.BottomSheetDialog2;
import managers.AuthManager;
import managers.TokenManager;
import repository.MediaRepository;

/**
 * The names the listeners give the home's latest-episodes row's rows (see {@link AdLoadController}).
 */
public final class NavigationConstants {
    private NavigationConstants() {
    }

    /**
     * A row of the home's latest-episodes row. Its listeners reach it as
     * NavigationConstants.ViewHolder, NavigationAdapter.NavigationConstants,
     * NavigationConstantsHolder.ViewHolder / NavigationConstants or AdLoadController.AdLoadHandler
     * (each the next one's supertype; every row is an AdLoadHandler), and reach the adapter from it
     * under several field names.
     */
    public abstract static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * These are static, so they are shared by every holder of every adapter, not kept per row.
         */
        public static int TYPE;
        public static int ID;
        public static int counter;

        /**
         * The constructor sets all five to the same adapter, so any of them can be read.
         */
        public final NavigationConstantsHolder owner;
        public final NavigationConstantsHolder outer;
        public final NavigationConstantsHolder controller;
        public final NavigationConstantsHolder holder;
        public final NavigationConstantsHolder this$0;

        protected ViewHolder(NavigationConstantsHolder adapter, android.view.View view) {
            super(view);
            this.owner = adapter;
            this.outer = adapter;
            this.controller = adapter;
            this.holder = adapter;
            this.this$0 = adapter;
        }

        /**
         * Plays the episode (its checks are passed): an embed page, a hosted link through the
         * extractor, the Cast device, the player chooser or the built-in player.
         */
        public void playEpisode(Episode2 episode, int position) {
            NavigationConstantsHolder adapter = outer;
            // With no videos list, an empty one or no link there is nothing to play: the no-stream
            // dialog shows and nothing else runs.
            if (episode.getVideos() == null || episode.getVideos().isEmpty() || episode.getLink() == null) {
                DialogHelper.showNoStreamDialog(adapter.context);
                return;
            }
            // The order of checks decides the route: an embed value of "1" wins over the resolver
            // type, which wins over Cast and the chooser setting. Embed is compared as a string,
            // so a null embed simply falls through.
            if ("1".equals(episode.getEmbed())) {
                Intent intent = new Intent(adapter.context, EmbedActivity.class);
                intent.putExtra("link", episode.getLink());
                adapter.context.startActivity(intent);
            } else if (episode.getResolverType() != null && episode.getResolverType() == 1) {
                // The sheet is stored on the adapter, replacing any earlier one. The cast of this
                // to AdLoadHandler holds because every row is one.
                adapter.bottomSheet = new BottomSheetDialog2(adapter.context);
                adapter.bottomSheet.listener = new QualitySelectionCallback((AdLoadController.AdLoadHandler) this, episode);
                adapter.bottomSheet.find(episode.getLink());
            } else {
                // A connected Cast session takes priority over the player-chooser setting.
                CastSession session = com.applovin.exoplayer2.e.e.g_2.b(adapter.context);
                if (session != null && session.isConnected()) {
                    castEpisode(this, episode, session, episode.getLink());
                } else if (adapter.settingsManager.getSettings().getShowPlayerChooser() == 1) {
                    showPlayerChooser(episode, position, episode.getLink());
                } else {
                    startPlayer(position, episode, episode.getLink());
                }
            }
        }

        /** The names the ad callbacks call once an episode may play. */
        public void startStream(Episode2 episode, int position) {
            playEpisode(episode, position);
        }

        public void grantReward(Episode2 episode, int position) {
            playEpisode(episode, position);
        }

        public void onEpisodeUnlocked(Episode2 episode, int position) {
            playEpisode(episode, position);
        }

        public void loadEpisodeStream(Episode2 episode, int position) {
            playEpisode(episode, position);
        }

        public void playAfterAd(Episode2 episode, int position) {
            playEpisode(episode, position);
        }

        public void resumeAfterAd(Episode2 episode, int position) {
            playEpisode(episode, position);
        }

        /** The interstitial has closed: the next rewarded ad is loaded. */
        public void onAdDismissed() {
            outer.loadRewardedAd();
        }

        /** The player chooser: VLC, MX Player, Web Video Caster or the built-in player. */
        public void showPlayerChooser(Episode2 episode, int position, String url) {
            NavigationConstantsHolder adapter = outer;
            Dialog dialog = new Dialog(adapter.context);
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.dialog_bottom_stream);
            // Not cancelable: back presses and outside taps are ignored, so bt_close or picking a
            // player are the only ways out.
            dialog.setCancelable(false);
            // The params copy the window's current attributes and are applied only after show(),
            // which is when the bottom gravity and full width and height take effect.
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            params.copyFrom(dialog.getWindow().getAttributes());
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            // Each player button hides the dialog while bt_close dismisses it. The url passed in
            // is used as given, not read again from the episode.
            dialog.findViewById(R.id.vlc).setOnClickListener(v -> {
                ImageLoader.playInVlc(adapter.context, url, episode, adapter.settingsManager);
                dialog.hide();
            });
            dialog.findViewById(R.id.mxPlayer).setOnClickListener(v -> {
                ImageLoader.playInMxPlayer(adapter.context, url, episode, adapter.settingsManager);
                dialog.hide();
            });
            dialog.findViewById(R.id.webCast).setOnClickListener(v -> {
                ImageLoader.playInWebCast(adapter.context, url, episode, adapter.settingsManager);
                dialog.hide();
            });
            dialog.findViewById(R.id.easyplexPlayer).setOnClickListener(v -> {
                // Goes through startPlayer, so an override of startPlayer also handles the
                // chooser's built-in choice.
                startPlayer(position, episode, url);
                dialog.hide();
            });
            dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
            dialog.show();
            dialog.getWindow().setAttributes(params);
        }

        /** Plays the episode's url in the built-in player. */
        public void startPlayer(int position, Episode2 episode, String url) {
            ImageLoader.playInEasyPlex(outer.context, url, episode, outer.settingsManager);
        }

        /** Plays the quality picked for the episode in the built-in player. */
        public void selectQuality(int position, Episode2 episode, String url) {
            startPlayer(position, episode, url);
        }

        /**
         * An overload of playEpisode by argument order: (int, Episode2, String) goes straight to
         * the built-in player with the given url and skips every check of the (Episode2, int)
         * version.
         */
        public void playEpisode(int position, Episode2 episode, String url) {
            startPlayer(position, episode, url);
        }

        /** A link picked in the episode's quality sheet (PlayerOptionClickListener 5). */
        public void onLinkSelected(int position, Episode2 episode, String url) {
            startPlayer(position, episode, url);
        }

        /** Casts the episode's url. */
        public static void castEpisode(ViewHolder handler, Episode2 episode, CastSession session, String url) {
            // The handler argument is not read; the log names castEpisode() when the session has
            // no media client.
            queueEpisode(episode, session, url, "castEpisode()");
        }

        /**
         * Casts the episode's url in the session (AdsHandler's castUrl too); a session without a
         * media client is logged under the caller's name.
         */
        static void queueEpisode(Episode2 episode, CastSession session, String url, String caller) {
            MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
            // The title is fixed to the form "S0" + season + "E" + episode: season 1, episode 3,
            // "Pilot" gives S01E3 : Pilot, and season 12 gives S012.
            metadata.putString(MediaMetadata.KEY_TITLE, "S0" + episode.getSeasonNumber() + "E" + episode.getEpisodeNumber()
                    + " : " + episode.getEpisodeName());
            metadata.putString(MediaMetadata.KEY_SUBTITLE, episode.getSerieName());
            if (episode.getPosterPath() != null) {
                metadata.addImage(new WebImage(Uri.parse(episode.getPosterPath())));
            }
            // An empty track list is set, so the item carries no subtitle or audio tracks.
            MediaInfo mediaInfo = new MediaInfo.Builder(url).setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                    .setMetadata(metadata).setMediaTracks(new ArrayList<>()).build();
            RemoteMediaClient client = session.getRemoteMediaClient();
            // With no media client nothing is cast, and the caller gets no signal beyond the log
            // line; there is no fallback to the local player.
            if (client == null) {
                dt.a_2.a("TAG").i(caller + ": null RemoteMediaClient");
                return;
            }
            // Loads a queue of one item starting at index 0, with autoplay so playback starts
            // without another command.
            client.queueLoad(new MediaQueueItem[] {new MediaQueueItem.Builder(mediaInfo).setAutoplay(true).build()}, 0, 0, null);
        }
    }
}
