/*
 * Handles a click on one choice in a quality or source dialog by branching on a type code. In most
 * cases position indexes an ArrayList of QualityOption entries passed as data. Each case casts
 * owner, data and item to its expected classes, starts playback or hands the chosen URL to a
 * callback, then hides or dismisses the dialog. Case 2 instead shows a rewarded ad from the
 * network named in settings and passes position, episode, holder and URL to that network's
 * callback. Two extra constructors fix the type at 8 and 7.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.appnext.ads.fullscreen.RewardedVideo;
import com.appodeal.ads.Appodeal;
import com.prinerex.ui.animes.AnimeDetailsActivity;
import com.prinerex.ui.animes.AnimeDetailsAdapter;
import com.prinerex.ui.base.BaseActivity;
import com.prinerex.ui.seriedetails.SerieDetailsActivity;
import com.prinerex.ui.seriedetails.SerieDetailsHandler;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import java.util.ArrayList;

import app.core.ImageLoader;
import app.ui.callbacks2.AdClickedHandler;
import app.ui.callbacks2.AdClosedHandler;
import app.ui.callbacks2.AdErrorHandler;
import app.ui.callbacks2.AdOpenedListener2;
import app.ui.callbacks2.AppnextAdLoadedListener;
import app.ui.callbacks2.EpisodeInterstitialListener;
import app.ui.callbacks2.EpisodeListAdapter;
import app.ui.callbacks2.FullScreenAdCallback2;
import app.ui.callbacks2.LevelPlayRewardListener;
import app.ui.callbacks2.QualityPickerCallback2;
import app.ui.callbacks2.RewardEventListener;
import app.ui.callbacks2.RewardedVideoCallback;
import app.ui.callbacks2.SeriesAdapter;
import app.ui.callbacks2.UnityAdLoadListener3;
import app.ui.callbacks2.VungleAdCallback2;
import app.ui.callbacks2.VungleLoadListener;
import app.seasons.CastCallback;
import config.AppConfig;
import content.MediaItem;
import episodes.Episode;
import episodes.Episode2;
import streams.StreamLink;
import anime.AnimeInfo;
import app.ads2.CastLinkCallback;
import quality.QualityOption;
import series.SeriesListAdapter;

public final class ChoiceClickListener2 implements View.OnClickListener {
    // Selects which of the click actions in onClick this listener performs
    public final int type;
    /**
     * The holder, adapter or callback whose context, settings or listener the chosen case uses.
     */
    public final Object owner;
    public final Object item;
    /**
     * Usually an ArrayList of QualityOption indexed by position; in case 2 it is the Episode2
     * instead.
     */
    public final Object data;
    /**
     * The index chosen in the dialog; in case 7 it selects the episode's StreamLink rather than a
     * quality.
     */
    public final int position;
    public final Dialog dialog;

    /**
     * The parameter order differs from the two fixed-type constructors below, so callers must
     * match arguments by type, not by position.
     */
    public ChoiceClickListener2(Object owner, Object data, int position, Object item, Dialog dialog, int type) {
        this.type = type;
        this.owner = owner;
        this.data = data;
        this.position = position;
        this.item = item;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int position = this.position;
        int type = this.type;
        Dialog dialog = this.dialog;
        Object item = this.item;
        Object data = this.data;
        Object owner = this.owner;
        switch (type) {
            case 0: {
                AnimeDetailsAdapter adapter = (AnimeDetailsAdapter) owner;
                ArrayList list = (ArrayList) data;
                content.MediaItem animeItem = (content.MediaItem) item;
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(Uri.parse(((QualityOption) list.get(position)).url), "video/*");
                intent.setPackage("com.mxtech.videoplayer.ad");
                intent.putExtra("title", animeItem.getTitle());
                // The Bundle returned by f_2.d for the intent and poster path goes to e_2.i with
                // the settings and "User-Agent", and is then attached under both header extra
                // keys.
                Bundle bundle = androidx.activity.f_2.d(intent, "poster", animeItem.getPosterPath());
                AnimeDetailsActivity activity = adapter.callback.val$e;
                androidx.datastore.preferences.protobuf.e_2.i(activity.settingsManager, bundle, "User-Agent");
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                try {
                    // The dialog is hidden only when the player starts. On failure it stays open
                    // while the store page is tried.
                    activity.startActivity(intent);
                    dialog.hide();
                } catch (ActivityNotFoundException e) {
                    // MX Player is missing, open its store page instead
                    Intent marketIntent = new Intent("android.intent.action.VIEW");
                    marketIntent.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
                    try {
                        activity.startActivity(marketIntent);
                    } catch (ActivityNotFoundException ignored) {
                        // No store app either: there is nothing to open.
                    }
                }
                return;
            }
            case 1: {
                EpisodeAdapter.EpisodeViewHolder.LinkCallback linkCallback = (EpisodeAdapter.EpisodeViewHolder.LinkCallback) owner;
                ArrayList list = (ArrayList) data;
                Episode episode = (Episode) item;
                EpisodeAdapter.EpisodeViewHolder viewHolder = linkCallback.this$1;
                // Plays the quality URL at position for the Episode; a position outside the list
                // throws before the dialog is hidden.
                ImageLoader.playEpisode(viewHolder.this$0.context, ((QualityOption) list.get(position)).url, episode, viewHolder.this$0.settingsManager);
                dialog.hide();
                return;
            }
            case 2: {
                app.ui.callbacks2.EpisodesAdapter.EpisodeViewHolder viewHolder = (app.ui.callbacks2.EpisodesAdapter.EpisodeViewHolder) owner;
                Episode2 episode = (Episode2) data;
                String url = (String) item;
                app.ui.callbacks2.EpisodesAdapter adapter = viewHolder.this$0;
                // Network names here are fixed literals such as "Vungle" and "AppNext", not string
                // resources, and are checked in order; with no match no ad is shown.
                String adNetwork = adapter.settingsManager.getSettings().getAdNetwork();
                boolean isVungle = "Vungle".equals(adNetwork);
                AppConfig settingsManager = adapter.settingsManager;
                if (isVungle) {
                    Vungle.loadAd(settingsManager.getSettings().getVunglePlacementId(), new VungleLoadListener());
                    // Loads and immediately plays the Vungle rewarded placement, and the play
                    // callback carries position, episode, holder and URL.
                    Vungle.playAd(settingsManager.getSettings().getVunglePlacementId(), new AdConfig(), new VungleAdCallback2(position, episode, viewHolder, url));
                } else {
                    boolean isAppnext = "AppNext".equals(adNetwork);
                    Context context = adapter.context;
                    if (isAppnext) {
                        // A new RewardedVideo is created on each click, and loadAd and showAd run
                        // before the callbacks are registered. Only the close handler receives the
                        // playback data.
                        RewardedVideo video = new RewardedVideo(context, settingsManager.getSettings().getAppnextPlacementId());
                        video.loadAd();
                        video.showAd();
                        video.setOnAdLoadedCallback(new AppnextAdLoadedListener(0));
                        video.setOnAdOpenedCallback(new AdOpenedListener2(0));
                        video.setOnAdClickedCallback(new AdClickedHandler(0));
                        video.setOnAdClosedCallback(new AdClosedHandler(position, episode, viewHolder, url));
                        video.setOnAdErrorCallback(new AdErrorHandler(0));
                        video.setOnVideoEndedCallback(new com.applovin.exoplayer2.c0_2(8));
                    } else if ("Ironsource".equals(adNetwork)) {
                        // The rewarded video is shown by placement name first, and the LevelPlay
                        // listener with the playback data is set afterwards.
                        IronSource.showRewardedVideo(settingsManager.getSettings().getIronsourceRewardPlacementName());
                        IronSource.setLevelPlayRewardedVideoListener(new LevelPlayRewardListener(position, episode, viewHolder, url));
                    } else if ("UnityAds".equals(adNetwork)) {
                        // The Unity load listener receives position, episode, holder and URL by
                        // reward placement id.
                        UnityAds.load(settingsManager.getSettings().getUnityRewardPlacementId(), new UnityAdLoadListener3(position, episode, viewHolder, url));
                    } else if ("Admob".equals(adNetwork)) {
                        RewardedAd rewardedAd = adapter.rewardedAd;
                        // The rewarded ad must already be on the adapter. When it is null, a short
                        // toast is shown and nothing plays.
                        if (rewardedAd == null) {
                            Toast.makeText(context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
                        } else {
                            // The full-screen callback gets only the holder, while the reward
                            // listener passed to show gets the playback data. The context must be
                            // a BaseActivity.
                            rewardedAd.setFullScreenContentCallback(new FullScreenAdCallback2(viewHolder));
                            adapter.rewardedAd.show((BaseActivity) context, new RewardEventListener(position, episode, viewHolder, url));
                        }
                    } else if ("Facebook".equals(adNetwork)) {
                        // A new Facebook interstitial is built on each click; its listener holds
                        // the ad, URL, episode and position, and is attached through the load
                        // config.
                        InterstitialAd ad = new InterstitialAd(context, settingsManager.getSettings().getFacebookPlacementId());
                        EpisodeInterstitialListener listener = new EpisodeInterstitialListener(viewHolder, ad, url, episode, position);
                        ad.loadAd(ad.buildLoadAdConfig().withAdListener(listener).build());
                    } else if ("Appodeal".equals(adNetwork)) {
                        // Appodeal shows the rewarded video on the BaseActivity before its
                        // rewarded callbacks are set.
                        Appodeal.show((BaseActivity) context, Appodeal.REWARDED_VIDEO);
                        Appodeal.setRewardedVideoCallbacks(new RewardedVideoCallback(position, episode, viewHolder, url));
                    }
                }
                // Reached by every branch, including the AdMob not-ready toast, so the dialog
                // always closes in case 2.
                dialog.dismiss();
                return;
            }
            case 3: {
                QualityPickerCallback2 pickerCallback = (QualityPickerCallback2) owner;
                ArrayList list = (ArrayList) data;
                Episode2 episode = (Episode2) item;
                // The holder comes from pickerCallback.holder, and its adapter supplies the
                // context and settings for playInVlc.
                var viewHolder = pickerCallback.holder;
                ImageLoader.playInVlc(viewHolder.this$0.context, ((QualityOption) list.get(position)).url, episode, viewHolder.this$0.settingsManager);
                dialog.hide();
                return;
            }
            case 4: {
                SeriesAdapter.ItemViewHolder.MovieLinksCallback linksCallback = (SeriesAdapter.ItemViewHolder.MovieLinksCallback) owner;
                ArrayList list = (ArrayList) data;
                MediaItem mediaItem = (MediaItem) item;
                SeriesAdapter.ItemViewHolder viewHolder = linksCallback.this$1;
                Context context = viewHolder.this$0.context;
                // The chosen quality URL is passed to playMovie with the MediaItem and the
                // adapter's settingsManager.
                String url = ((QualityOption) list.get(position)).url;
                ImageLoader.playMovie(context, mediaItem, viewHolder.this$0.settingsManager, url);
                dialog.hide();
                return;
            }
            case 5: {
                SeriesAdapter.ItemViewHolder.SeasonLinksCallback seasonCallback = (SeriesAdapter.ItemViewHolder.SeasonLinksCallback) owner;
                ArrayList list = (ArrayList) data;
                MediaItem mediaItem = (MediaItem) item;
                SeriesAdapter.ItemViewHolder viewHolder = seasonCallback.val$v;
                // Plays the first episode of the first season with the chosen URL; an item with no
                // seasons or episodes fails here.
                ImageLoader.startEpisodePlayer(viewHolder.this$0.context, ((QualityOption) list.get(position)).url, mediaItem.getSeasons().get(0).getEpisodes().get(0),
                        viewHolder.this$0.settingsManager);
                dialog.hide();
                return;
            }
            case 6: {
                SeriesListAdapter.ItemViewHolder.EpisodeLinksCallback linksCallback = (SeriesListAdapter.ItemViewHolder.EpisodeLinksCallback) owner;
                ArrayList list = (ArrayList) data;
                MediaItem mediaItem = (MediaItem) item;
                SeriesListAdapter.ItemViewHolder viewHolder = linksCallback.this$1;
                // Same first-season, first-episode lookup as case 5, but launched through
                // playEpisode.
                ImageLoader.playEpisode(viewHolder.this$0.context, ((QualityOption) list.get(position)).url, mediaItem.getSeasons().get(0).getEpisodes().get(0),
                        viewHolder.this$0.settingsManager);
                dialog.hide();
                return;
            }
            case 7: {
                CastCallback castCallback = (CastCallback) owner;
                Episode episode = (Episode) item;
                ArrayList list = (ArrayList) data;
                // The URL always comes from the first quality, while position selects the
                // StreamLink; the listener receives position, episode, link and URL.
                String url = ((QualityOption) list.get(0)).url;
                StreamLink streamLink = episode.getStreamLinks().get(position);
                castCallback.listener.onStreamSelected(position, episode, streamLink, url);
                dialog.hide();
                return;
            }
            // Calls playSeriesEpisode for the first episode with the chosen URL and hides the
            // dialog. With no episodes, nothing plays and the dialog
            // stays open.
            case 8: {
                SerieDetailsHandler handler = (SerieDetailsHandler) owner;
                AnimeInfo animeInfo = (AnimeInfo) item;
                ArrayList list = (ArrayList) data;
                for (Episode episode : animeInfo.getEpisodes()) {
                    SerieDetailsActivity.StreamCallback callback = handler.callback;
                    // The activity from callback.val$e serves as both the context and the source
                    // of settingsManager.
                    ImageLoader.playSeriesEpisode(callback.val$e, ((QualityOption) list.get(position)).url, episode, callback.val$e.settingsManager);
                    dialog.hide();
                    break;
                }
                return;
            }
            default: {
                CastLinkCallback castLinkCallback = (CastLinkCallback) owner;
                ArrayList list = (ArrayList) data;
                MediaItem mediaItem = (MediaItem) item;
                // Context and settings are reached through
                // castLinkCallback.callback.this$1.this$0. Any type outside 0 to 8 lands here and
                // expects a CastLinkCallback.
                Context context = castLinkCallback.callback.this$1.this$0.context;
                String url = ((QualityOption) list.get(position)).url;
                ImageLoader.playMovie(context, mediaItem, castLinkCallback.callback.this$1.this$0.settingsManager, url);
                dialog.hide();
                return;
            }
        }
    }

    /**
     * Fixes type 8, so onClick plays the first AnimeInfo episode with the chosen quality.
     */
    public ChoiceClickListener2(SerieDetailsHandler owner, AnimeInfo item, ArrayList data, int position, Dialog dialog) {
        this.type = 8;
        this.owner = owner;
        this.item = item;
        this.data = data;
        this.position = position;
        this.dialog = dialog;
    }

    /**
     * Fixes type 7; here position indexes the episode's stream links, not the quality list.
     */
    public ChoiceClickListener2(CastCallback owner, Episode item, int position, ArrayList data, Dialog dialog) {
        this.type = 7;
        this.owner = owner;
        this.item = item;
        this.position = position;
        this.data = data;
        this.dialog = dialog;
    }
}
