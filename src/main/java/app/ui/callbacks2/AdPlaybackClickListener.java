/*
 * Handles a click in a playback dialog by running one of ten actions, chosen by kind. Most kinds
 * take the URL of the first QualityOption in a list and hand it, with an episode or media item, to
 * an ImageLoader launcher or a player method, then hide the dialog. Kinds 1 and 5 instead put a
 * rewarded ad in front of playback. They read the configured ad network name from settings and
 * compare it with string resources in a fixed order. They then start that network's ad with a
 * listener carrying the media item, holder and link, and dismiss the dialog.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.appnext.ads.fullscreen.RewardedVideo;
import com.appodeal.ads.Appodeal;
import com.prinerex.R;
import com.prinerex.ui.base.BaseActivity;
import com.prinerex.ui.seriedetails.EpisodeDetailsActivity;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import anime.AnimeEpisodeAdapter;
import anime.QualityPickerCallback;
import cast.AdmobFullScreenCallback;
import cast.AppLovinRewardListener;
import cast.AppnextClosedCallback;
import search.ui.AppodealRewardListener;
import search.ui.CastManager;
import cast.FacebookInterstitialListener;
import search.ui.NoOpLoadAdCallback;
import search.ui.PlayAdListener;
import search.ui.RewardedVideoCallback;
import cast.UnityAdsLoadCallback;
import anime.AnimeInfo;
import app.core.ImageLoader;
import episodes.Episode;
import episodes.Episode2;
import extractor.LinkExtractor;
import app.moviedetails.listeners.AppnextAdClickedCallback;
import app.moviedetails.listeners.AppnextAdErrorCallback;
import app.moviedetails.listeners.AppnextAdLoadedCallback;
import app.moviedetails.listeners.AppnextAdOpenedCallback;
import content.MediaItem;
import quality.QualityOption;
import app.seasons.QualitySelectionCallback;
import app.seasons.SeasonAdapter;

import java.util.ArrayList;

public final class AdPlaybackClickListener
implements View.OnClickListener {
    /**
     * Values 0 to 8 each have their own case. Any other value runs the default anime branch.
     */
    public final int kind;
    public final Object owner;
    public final Object payload;
    /**
     * Despite its name, this field holds a list for most kinds, a link string in kinds 1 and 5,
     * and an Episode in kind 6.
     */
    public final Object list;
    public final Dialog dialog;

    /**
     * The second and third arguments go to list and payload, in that order. This is the reverse of
     * the Object constructor below, so mixing up the two constructors would mistype both fields.
     */
    public AdPlaybackClickListener(LinkExtractor.Callback callback, ArrayList arrayList, Object object, Dialog dialog, int n) {
        this.kind = n;
        this.owner = callback;
        this.list = arrayList;
        this.payload = object;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Dialog dialog = this.dialog;
        Object list = this.list;
        Object payload = this.payload;
        Object owner = this.owner;
        // kind tells which caller built this listener and so how the fields are typed
        switch (kind) {
            case 0: {
                ServerFetchTask serverFetchTask = (ServerFetchTask) owner;
                Episode2 data = (Episode2) payload;
                ArrayList arrayList = (ArrayList) list;
                // Only element 0 is used. An empty list throws IndexOutOfBoundsException before
                // the dialog hides.
                String string = ((QualityOption) arrayList.get(0)).url;
                // Loading is left to the ad manager's static helper, which receives the manager
                // explicitly along with the episode and URL.
                ItemClickHandler.AdManager.loadEpisodeStream(serverFetchTask.manager, data, string);
                dialog.hide();
                return;
            }
            case 1: {
                CategoryAdapter.CategoryHolder categoryHolder = (CategoryAdapter.CategoryHolder) owner;
                MediaItem mediaItem = (MediaItem) payload;
                String link = (String) list;
                CategoryAdapter categoryAdapter = categoryHolder.outer;
                // 0 is Toast.LENGTH_SHORT. The loading toast appears before the network check, so
                // it shows even when no network matches.
                Toast.makeText(categoryAdapter.context, R.string.loading_rewards, 0).show();
                // The branches below call equals on the resource string, so a null setting matches
                // nothing. A saved name must equal the localized resource text exactly to be
                // picked.
                String string = categoryAdapter.settingsManager.getSettings().getAdNetwork();
                if (categoryAdapter.context.getString(R.string.applovin).equals(string)) {
                    // The MAX ad is shown only if it is already loaded, and the listener is
                    // attached after showAd returns. When the ad is not ready, nothing plays, but
                    // the listener is still set and the dialog still closes.
                    if (categoryAdapter.maxRewardedAd.isReady()) {
                        categoryAdapter.maxRewardedAd.showAd();
                    }
                    categoryAdapter.maxRewardedAd.setListener(new RewardedAdListener2(mediaItem, categoryHolder, link));
                    dialog.dismiss();
                    return;
                }
                if (categoryAdapter.context.getString(R.string.vungle).equals(string)) {
                    // Vungle is only asked to load here. Whatever follows the load rests with the
                    // callback, which holds the media item, holder and link.
                    Vungle.loadAd(categoryAdapter.settingsManager.getSettings().getVungleRewardPlacementId(), new AdConfig(), new StreamLoadCallback(mediaItem, categoryHolder, link));
                    dialog.dismiss();
                    return;
                }
                if (categoryAdapter.context.getString(R.string.ironsource).equals(string)) {
                    // The IronSource rewarded video is shown first, and only then is the LevelPlay
                    // listener installed to receive its events.
                    IronSource.showRewardedVideo(categoryAdapter.settingsManager.getSettings().getIronsourceRewardPlacementName());
                    IronSource.setLevelPlayRewardedVideoListener(new RewardedVideoListener2(mediaItem, categoryHolder, link));
                    dialog.dismiss();
                    return;
                }
                if (categoryAdapter.context.getString(R.string.appnext).equals(string)) {
                    // A new Appnext video is built on each click. loadAd and showAd are called
                    // before any callback is attached, and only the closed callback carries the
                    // media item and link.
                    RewardedVideo rewardedVideo = new RewardedVideo(categoryAdapter.context, categoryAdapter.settingsManager.getSettings().getAppnextPlacementId());
                    rewardedVideo.loadAd();
                    rewardedVideo.showAd();
                    rewardedVideo.setOnAdLoadedCallback(new AdLoadedHandler(0));
                    rewardedVideo.setOnAdOpenedCallback(new AdOpenedListener3(0));
                    rewardedVideo.setOnAdClickedCallback(new AdClickedListener(0));
                    rewardedVideo.setOnAdClosedCallback(new AdClosedListener(mediaItem, categoryHolder, link));
                    rewardedVideo.setOnAdErrorCallback(new AdErrorToast(categoryHolder));
                    rewardedVideo.setOnVideoEndedCallback(new com.applovin.exoplayer2.b0_2(9));
                    dialog.dismiss();
                    return;
                }
                if (categoryAdapter.context.getString(R.string.unityads).equals(string)) {
                    // Unity Ads is only asked to load the placement. The load listener receives
                    // the media item, holder and link.
                    UnityAds.load(categoryAdapter.settingsManager.getSettings().getUnityRewardPlacementId(), new UnityAdsLoadListener(mediaItem, categoryHolder, link));
                    dialog.dismiss();
                    return;
                }
                if (categoryAdapter.context.getString(R.string.admob).equals(string)) {
                    RewardedAd rewardedAd = categoryAdapter.rewardedAd;
                    // When the adapter holds no AdMob ad, the user only gets a toast and the
                    // dialog closes without playback.
                    if (rewardedAd == null) {
                        Toast.makeText(categoryAdapter.context, "The rewarded ad wasn't ready yet", 0).show();
                    } else {
                        rewardedAd.setFullScreenContentCallback(new FullScreenAdCallback3(categoryHolder));
                        // The context must be a BaseActivity, because show takes an activity. Any
                        // other context type throws ClassCastException here.
                        categoryAdapter.rewardedAd.show((BaseActivity) categoryAdapter.context, new com.applovin.exoplayer2.a.f_2(2, categoryHolder, link, mediaItem));
                    }
                    dialog.dismiss();
                    return;
                }
                if (categoryAdapter.context.getString(R.string.facebook).equals(string)) {
                    // The Facebook interstitial is built per click. Its listener keeps the ad
                    // itself along with the holder, link and media item.
                    InterstitialAd interstitialAd = new InterstitialAd(categoryAdapter.context, categoryAdapter.settingsManager.getSettings().getFacebookPlacementId());
                    InterstitialDismissListener interstitialDismissListener = new InterstitialDismissListener(categoryHolder, interstitialAd, link, mediaItem);
                    interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialDismissListener).build());
                    dialog.dismiss();
                    return;
                }
                if (categoryAdapter.context.getString(R.string.appodeal).equals(string)) {
                    // Same BaseActivity cast as the AdMob branch. The rewarded-video callbacks are
                    // registered after show is called.
                    Appodeal.show((BaseActivity) categoryAdapter.context, 128);
                    Appodeal.setRewardedVideoCallbacks(new RewardedCallback(mediaItem, categoryHolder, link));
                    dialog.dismiss();
                    return;
                }
                // No configured network matched, so the dialog simply closes and nothing plays.
                dialog.dismiss();
                return;
            }
            case 2: {
                CategoryAdapter.CategoryHolder.StreamQualityCallback streamQualityCallback = (CategoryAdapter.CategoryHolder.StreamQualityCallback) owner;
                ArrayList arrayList = (ArrayList) list;
                MediaItem mediaItem = (MediaItem) payload;
                CategoryAdapter.CategoryHolder categoryHolder = streamQualityCallback.holder;
                // Uses the first episode of the first season, so the media item needs at least one
                // season holding at least one episode.
                ImageLoader.openStream(categoryHolder.outer.context, ((QualityOption) arrayList.get(0)).url,
                        (Episode) ((seasons.SeasonGroup) mediaItem.getSeasons().get(0)).getEpisodes().get(0),
                        categoryHolder.outer.settingsManager);
                dialog.hide();
                return;
            }
            case 3: {
                CategoryAdapter.CategoryHolder.EpisodeShareHolder episodeShareHolder = (CategoryAdapter.CategoryHolder.EpisodeShareHolder) owner;
                ArrayList arrayList = (ArrayList) list;
                MediaItem mediaItem = (MediaItem) payload;
                CategoryAdapter.CategoryHolder categoryHolder = episodeShareHolder.holder;
                ImageLoader.playInVlc(categoryHolder.outer.context, ((QualityOption) arrayList.get(0)).url,
                        (Episode) ((seasons.SeasonGroup) mediaItem.getSeasons().get(0)).getEpisodes().get(0),
                        categoryHolder.outer.settingsManager);
                dialog.hide();
                return;
            }
            case 4: {
                EpisodeQualityCallback episodeQualityCallback = (EpisodeQualityCallback) owner;
                ArrayList arrayList = (ArrayList) list;
                Episode2 episode2 = (Episode2) payload;
                NavigationConstantsHolder.NavigationConstants navigationConstants = episodeQualityCallback.constants;
                ImageLoader.playInVlc(navigationConstants.outer.context, ((QualityOption) arrayList.get(0)).url,
                        episode2, navigationConstants.outer.settingsManager);
                dialog.hide();
                return;
            }
            case 5: {
                // Mirrors case 1 for the cast holder, with the same network order and the same
                // plain dismiss when nothing matches, but without the loading toast.
                CastManager.CastSessionHolder castSessionHolder = (CastManager.CastSessionHolder) owner;
                MediaItem mediaItem = (MediaItem) payload;
                String link = (String) list;
                CastManager castManager = castSessionHolder.outer;
                String string = castManager.settingsManager.getSettings().getAdNetwork();
                if (castManager.context.getString(R.string.applovin).equals(string)) {
                    if (castManager.maxRewardedAd.isReady()) {
                        castManager.maxRewardedAd.showAd();
                    }
                    castManager.maxRewardedAd.setListener(new AppLovinRewardListener(mediaItem, castSessionHolder, link));
                    dialog.dismiss();
                    return;
                }
                if (castManager.context.getString(R.string.vungle).equals(string)) {
                    // Unlike case 1, Vungle gets a no-op load callback, and playAd is called right
                    // away with the listener that carries the media item and link.
                    Vungle.loadAd(castManager.settingsManager.getSettings().getVungleRewardPlacementId(), new NoOpLoadAdCallback());
                    Vungle.playAd(castManager.settingsManager.getSettings().getVungleRewardPlacementId(), new AdConfig(), new PlayAdListener(mediaItem, castSessionHolder, link));
                    dialog.dismiss();
                    return;
                }
                if (castManager.context.getString(R.string.ironsource).equals(string)) {
                    IronSource.showRewardedVideo(castManager.settingsManager.getSettings().getIronsourceRewardPlacementName());
                    // This case uses the IronSource RewardedVideoListener interface, not the
                    // LevelPlay listener used in case 1.
                    IronSource.setRewardedVideoListener(new RewardedVideoCallback(mediaItem, castSessionHolder, link));
                    dialog.dismiss();
                    return;
                }
                if (castManager.context.getString(R.string.appnext).equals(string)) {
                    RewardedVideo rewardedVideo = new RewardedVideo(castManager.context, castManager.settingsManager.getSettings().getAppnextPlacementId());
                    rewardedVideo.loadAd();
                    rewardedVideo.showAd();
                    rewardedVideo.setOnAdLoadedCallback(new AppnextAdLoadedCallback(3));
                    rewardedVideo.setOnAdOpenedCallback(new AppnextAdOpenedCallback(3));
                    rewardedVideo.setOnAdClickedCallback(new AppnextAdClickedCallback(3));
                    // Unlike case 1, the closed callback also receives the RewardedVideo instance
                    // itself.
                    rewardedVideo.setOnAdClosedCallback(new AppnextClosedCallback(castSessionHolder, rewardedVideo, link, mediaItem));
                    rewardedVideo.setOnAdErrorCallback(new AppnextAdErrorCallback(castSessionHolder, 1));
                    rewardedVideo.setOnVideoEndedCallback(new com.applovin.exoplayer2.a0_2(12));
                    dialog.dismiss();
                    return;
                }
                if (castManager.context.getString(R.string.unityads).equals(string)) {
                    UnityAds.load(castManager.settingsManager.getSettings().getUnityRewardPlacementId(), new UnityAdsLoadCallback(mediaItem, castSessionHolder, link));
                    dialog.dismiss();
                    return;
                }
                if (castManager.context.getString(R.string.admob).equals(string)) {
                    RewardedAd rewardedAd = castManager.rewardedAd;
                    if (rewardedAd == null) {
                        Toast.makeText(castManager.context, "The rewarded ad wasn't ready yet", 0).show();
                    } else {
                        rewardedAd.setFullScreenContentCallback(new AdmobFullScreenCallback(castSessionHolder));
                        castManager.rewardedAd.show((BaseActivity) castManager.context, new com.applovin.impl.mediation.debugger.ui.a.k_2(2, castSessionHolder, link, mediaItem));
                    }
                    dialog.dismiss();
                    return;
                }
                if (castManager.context.getString(R.string.facebook).equals(string)) {
                    InterstitialAd interstitialAd = new InterstitialAd(castManager.context, castManager.settingsManager.getSettings().getFacebookPlacementId());
                    FacebookInterstitialListener facebookInterstitialListener = new FacebookInterstitialListener(castSessionHolder, interstitialAd, link, mediaItem);
                    interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(facebookInterstitialListener).build());
                    dialog.dismiss();
                    return;
                }
                if (castManager.context.getString(R.string.appodeal).equals(string)) {
                    Appodeal.show((BaseActivity) castManager.context, 128);
                    Appodeal.setRewardedVideoCallbacks(new AppodealRewardListener(mediaItem, castSessionHolder, link));
                    dialog.dismiss();
                    return;
                }
                dialog.dismiss();
                return;
            }
            case 6: {
                SeasonAdapter seasonAdapter = (SeasonAdapter) owner;
                String link = (String) payload;
                Episode episode = (Episode) list;
                // Here payload is the link and list holds the Episode. true is passed as the last
                // argument, as in the other download calls.
                ImageLoader.downloadWith1Dm(seasonAdapter.context, link, seasonAdapter.downloadDao, seasonAdapter.configProvider, episode, true);
                dialog.dismiss();
                return;
            }
            case 7: {
                SeasonAdapter.EpisodeHolder.QualityCallback qualityCallback = (SeasonAdapter.EpisodeHolder.QualityCallback) owner;
                ArrayList arrayList = (ArrayList) list;
                Episode episode = (Episode) payload;
                // Settings come from the adapter's configProvider rather than a settingsManager.
                SeasonAdapter.EpisodeHolder episodeHolder = qualityCallback.holder;
                ImageLoader.playInMxPlayer(episodeHolder.outer.context, ((QualityOption) arrayList.get(0)).url, episode,
                        episodeHolder.outer.configProvider);
                dialog.hide();
                return;
            }
            case 8: {
                QualitySelectionCallback qualitySelectionCallback = (QualitySelectionCallback) owner;
                Episode2 episode2 = (Episode2) payload;
                ArrayList arrayList = (ArrayList) list;
                String string = ((QualityOption) arrayList.get(0)).url;
                int counter = EpisodeDetailsActivity.counter;
                // Playback is delegated to the details activity's own method with the chosen URL,
                // not to an ImageLoader launcher.
                qualitySelectionCallback.activity.playEpisode(episode2, string);
                dialog.hide();
                return;
            }
            default: {
                // Any kind outside 0 to 8 lands here, so owner must be a QualityPickerCallback,
                // and the anime needs at least one episode.
                QualityPickerCallback qualityPickerCallback = (QualityPickerCallback) owner;
                ArrayList arrayList = (ArrayList) list;
                AnimeInfo animeInfo = (AnimeInfo) payload;
                AnimeEpisodeAdapter.EpisodeViewHolder.EpisodeObserver observer = qualityPickerCallback.observer;
                ImageLoader.openStream(observer.holder.outer.context, ((QualityOption) arrayList.get(0)).url,
                        (Episode) animeInfo.getEpisodes().get(0), observer.holder.outer.settingsManager);
                dialog.hide();
                return;
            }
        }
    }

    /**
     * Generic constructor: the second argument goes to payload and the third to list.
     */
    public AdPlaybackClickListener(Object object, Object object2, Object object3, Dialog dialog, int n) {
        this.kind = n;
        this.owner = object;
        this.payload = object2;
        this.list = object3;
        this.dialog = dialog;
    }
}
