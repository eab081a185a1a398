/*
 * Handles a click on a row of a server or stream dialog, using an action code to decide how the
 * stored target and data are cast and what happens next. Actions 0, 3, 4 and the default case take
 * the stream link at index from the first episode and pass its URL to ImageLoader, then hide the
 * dialog. Action 1 shows a rewarded ad from the network named in settings, and action 2 shows an
 * interstitial in the player; each passes the episode or anime and index to its callbacks and then
 * dismisses the dialog. The network is chosen by comparing the settings value with string
 * resources.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.appnext.ads.interstitial.Interstitial;
import com.appodeal.ads.Appodeal;
import com.prinerex.R;
import com.prinerex.ui.base.BaseActivity;
import com.prinerex.ui.player.activities.EasyPlexMainPlayer;
import com.prinerex.ui.player.activities.UnityAdShowListener;
import com.prinerex.ui.player.activities.VungleAdListener;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import app.ads.AppnextClickListener;
import app.ads.AppnextCloseListener;
import app.ads.AppnextErrorListener;
import app.ads.AppnextLoadListener;
import app.ads.AppnextOpenListener;
import app.ads.InterstitialAdListener2;
import app.ads.InterstitialAdLoadCallback2;
import app.ads.InterstitialClosedCallback;
import app.ads.MaxAdHiddenListener;
import anime.AnimeInfo;
import content.MediaItem;
import app.core.ImageLoader;
import episodes.Episode2;
import search.ui.CastManager;
import app.ads2.AdSourceHelper;
import app.ads2.AdSourceHelper.CastPlayerFragmentAdapter.CastPlayerFragmentAdapterHolder;

public final class AdProviderClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 to 4 each have a case, and any other value falls to the
     * default case.
     */
    public final int action;
    /**
     * Typed by action: a MediaItem for 0, 3 and 4, an Episode2 for 1, and an AnimeInfo for 2 and
     * the default case; a mismatch throws ClassCastException on click.
     */
    public final Object data;
    /**
     * Hidden by the stream-opening branches and dismissed by the ad branches once the click is
     * handled.
     */
    public final Dialog dialog;
    /**
     * Picks a stream link in the stream-opening branches and is handed unchanged to the ad
     * callbacks in branches 1 and 2.
     */
    public final int index;
    /**
     * Owner object whose type also depends on action; its owner chain supplies the context and
     * settings manager.
     */
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // action tells which screen created this listener and how target and data are typed
        switch (this.action) {
            // Always uses the first season's first episode, so index must be within that episode's
            // link list or get throws IndexOutOfBoundsException; with index 2 the third link's URL
            // is opened.
            case 0: {
                DetailsFragment.DetailPresenterHelper detailPresenterHelper = (DetailsFragment.DetailPresenterHelper) this.target;
                MediaItem mediaItem = (MediaItem) this.data;
                Dialog dialog = this.dialog;
                int position = this.index;
                ImageLoader.startEpisodeStream(detailPresenterHelper.owner.context, mediaItem.getSeasons().get(0).getEpisodes().get(0).getStreamLinks().get(position).getLink(), mediaItem.getSeasons().get(0).getEpisodes().get(0), detailPresenterHelper.owner.settingsManager);
                // hide keeps the Dialog instance for reuse, unlike the dismiss call in the ad
                // branches.
                dialog.hide();
                return;
            }
            case 1: {
                AdLoadController.AdLoadHandler adLoadHandler = (AdLoadController.AdLoadHandler) this.target;
                Episode2 episode2 = (Episode2) this.data;
                Dialog dialog = this.dialog;
                int position = this.index;
                AdLoadController adLoadController = adLoadHandler.owner;
                // Every branch below compares a resource string with this value, so a null or
                // unmatched network matches none of them and the click only dismisses the dialog.
                String network = adLoadController.settingsManager.getSettings().getAdNetwork();
                if (adLoadController.context.getString(R.string.applovin).equals(network)) {
                    // The context must be a BaseActivity, because it is cast for both the MAX
                    // instance and the AdMob show call.
                    adLoadController.maxRewardedAd = MaxRewardedAd.getInstance(adLoadController.settingsManager.getSettings().getApplovinRewardUnitId(), (BaseActivity) adLoadController.context);
                    // The listener holds the handler, episode and index, so the ad result can be
                    // tied back to this row.
                    adLoadController.maxRewardedAd.setListener(new RewardedAdListener(adLoadHandler, episode2, position));
                    // showAd runs if an ad is already loaded. Otherwise a load is requested and this
                    // click shows nothing.
                    if (adLoadController.maxRewardedAd.isReady()) {
                        adLoadController.maxRewardedAd.showAd();
                    } else {
                        adLoadController.maxRewardedAd.loadAd();
                    }
                } else if (adLoadController.context.getString(R.string.vungle).equals(network)) {
                    // Load and play use the same reward placement id; only the play call gets the
                    // callback that carries the episode and index.
                    Vungle.loadAd(adLoadController.settingsManager.getSettings().getVungleRewardPlacementId(), new EmptyVungleLoadCallback());
                    Vungle.playAd(adLoadController.settingsManager.getSettings().getVungleRewardPlacementId(), new AdConfig(), new VungleAdCallback(adLoadHandler, episode2, position));
                } else if (adLoadController.context.getString(R.string.ironsource).equals(network)) {
                    IronSource.loadRewardedVideo();
                    IronSource.showRewardedVideo(adLoadController.settingsManager.getSettings().getIronsourceRewardPlacementName());
                    // This callback holds the handler, episode and index; it is registered after
                    // the show call in this branch.
                    IronSource.setRewardedVideoListener(new RewardedVideoCallback2(adLoadHandler, episode2, position));
                } else if (adLoadController.context.getString(R.string.appnext).equals(network)) {
                    RewardedVideo rewardedVideo = new RewardedVideo(adLoadController.context, adLoadController.settingsManager.getSettings().getAppnextPlacementId());
                    rewardedVideo.loadAd();
                    rewardedVideo.showAd();
                    rewardedVideo.setOnAdLoadedCallback(new AdLoadedHandler(2));
                    rewardedVideo.setOnAdOpenedCallback(new EasyPlexClickListener2(1));
                    rewardedVideo.setOnAdClickedCallback(new DialogCloseClickListener(1));
                    // Closing the Appnext ad loads the episode stream for this row.
                    rewardedVideo.setOnAdClosedCallback(() -> adLoadHandler.loadEpisodeStream(episode2, position));
                    rewardedVideo.setOnAdErrorCallback(new AdErrorToastListener(adLoadHandler));
                    rewardedVideo.setOnVideoEndedCallback(new com.applovin.exoplayer2.c0_2(9));
                } else if (adLoadController.context.getString(R.string.unityads).equals(network)) {
                    // Unity is only asked to load here; the load listener receives the handler,
                    // episode and index.
                    UnityAds.load(adLoadController.settingsManager.getSettings().getUnityRewardPlacementId(), new UnityAdLoadListener(adLoadHandler, episode2, position));
                } else if (adLoadController.context.getString(R.string.admob).equals(network)) {
                    // Uses the rewarded ad already held on the controller; when it is null the
                    // user sees a toast and no ad runs.
                    RewardedAd rewardedAd = adLoadController.rewardedAd;
                    if (rewardedAd == null) {
                        Toast.makeText(adLoadController.context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
                    } else {
                        rewardedAd.setFullScreenContentCallback(new FullScreenAdCallback(adLoadHandler));
                        // The full-screen callback is attached before show, and the reward
                        // listener receives the episode and index.
                        adLoadController.rewardedAd.show((BaseActivity) adLoadController.context, new UserEarnedRewardListener(adLoadHandler, episode2, position));
                    }
                } else if (adLoadController.context.getString(R.string.facebook).equals(network)) {
                    InterstitialAd interstitialAd = new InterstitialAd(adLoadController.context, adLoadController.settingsManager.getSettings().getFacebookPlacementId());
                    // A new Facebook interstitial is built on each click; the listener keeps that
                    // ad instance along with the episode and index.
                    InterstitialAdDismissListener interstitialAdDismissListener = new InterstitialAdDismissListener(adLoadHandler, interstitialAd, episode2, position);
                    interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdDismissListener).build());
                } else if (adLoadController.context.getString(R.string.appodeal).equals(network)) {
                    // Appodeal is asked to show first, and its rewarded-video callbacks are set
                    // afterwards.
                    Appodeal.show((BaseActivity) adLoadController.context, Appodeal.REWARDED_VIDEO);
                    Appodeal.setRewardedVideoCallbacks(new RewardedVideoAdapter(adLoadHandler, episode2, position));
                }
                // Runs after every network branch, including those that only requested a load or
                // showed a toast.
                dialog.dismiss();
                return;
            }
            case 2: {
                EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) this.target;
                AnimeInfo animeInfo = (AnimeInfo) this.data;
                Dialog dialog = this.dialog;
                int position = this.index;
                int placeholderIndex = EasyPlexMainPlayer.PLACEHOLDER_INDEX;
                String network = easyPlexMainPlayer.settingsManager.getSettings().getAdNetwork();
                if (easyPlexMainPlayer.getString(R.string.unityads).equals(network)) {
                    // A null Unity interstitial placement shows the "not ready" message instead of
                    // loading.
                    if (easyPlexMainPlayer.settingsManager.getSettings().getUnityInterstitialPlacementId() == null) {
                        ImageLoader.showMessage(easyPlexMainPlayer, easyPlexMainPlayer.getString(R.string.rewards_ads_not_ready));
                    } else {
                        UnityAds.load(easyPlexMainPlayer.settingsManager.getSettings().getUnityInterstitialPlacementId(), new UnityAdShowListener(easyPlexMainPlayer, animeInfo, position));
                    }
                } else if (easyPlexMainPlayer.getString(R.string.applovin).equals(network)) {
                    // Requires a non-null, non-empty unit id; otherwise nothing is shown, and the
                    // player's existing interstitial instance is the one used.
                    if (easyPlexMainPlayer.settingsManager.getSettings().getApplovinInterstitialUnitId() != null && !easyPlexMainPlayer.settingsManager.getSettings().getApplovinInterstitialUnitId().isEmpty()) {
                        easyPlexMainPlayer.interstitialAd.showAd();
                        easyPlexMainPlayer.interstitialAd.setListener(new MaxAdHiddenListener(easyPlexMainPlayer, animeInfo, position));
                    }
                } else if (easyPlexMainPlayer.getString(R.string.vungle).equals(network)) {
                    Vungle.loadAd(easyPlexMainPlayer.settingsManager.getSettings().getVungleInterstitialPlacementId(), new VungleAdListener(easyPlexMainPlayer, animeInfo, position));
                } else if (easyPlexMainPlayer.getString(R.string.ironsource).equals(network)) {
                    IronSource.loadInterstitial();
                    IronSource.setInterstitialListener(new InterstitialAdListener2(easyPlexMainPlayer, animeInfo, position));
                } else if (easyPlexMainPlayer.getString(R.string.appnext).equals(network)) {
                    Interstitial interstitial = new Interstitial(easyPlexMainPlayer, easyPlexMainPlayer.settingsManager.getSettings().getAppnextPlacementId());
                    interstitial.loadAd();
                    interstitial.showAd();
                    interstitial.setOnAdLoadedCallback(new AppnextLoadListener());
                    interstitial.setOnAdOpenedCallback(new AppnextOpenListener());
                    interstitial.setOnAdClickedCallback(new AppnextClickListener());
                    interstitial.setOnAdClosedCallback(new AppnextCloseListener(easyPlexMainPlayer, animeInfo, position));
                    interstitial.setOnAdErrorCallback(new AppnextErrorListener());
                } else if (easyPlexMainPlayer.getString(R.string.admob).equals(network)) {
                    AdRequest adRequest = new AdRequest.Builder().build();
                    // A fresh AdRequest is built on each click; the load callback carries the
                    // anime and index.
                    com.google.android.gms.ads.interstitial.InterstitialAd.load(easyPlexMainPlayer, easyPlexMainPlayer.settingsManager.getSettings().getAdmobInterstitialUnitId(), adRequest, new InterstitialAdLoadCallback2(easyPlexMainPlayer, animeInfo, position));
                } else if (easyPlexMainPlayer.getString(R.string.appodeal).equals(network)) {
                    Appodeal.show(easyPlexMainPlayer, Appodeal.INTERSTITIAL);
                    Appodeal.setInterstitialCallbacks(new InterstitialClosedCallback(easyPlexMainPlayer, animeInfo, position));
                }
                dialog.dismiss();
                return;
            }
            case 3: {
                CastManager.CastSessionHolder castSessionHolder = (CastManager.CastSessionHolder) this.target;
                MediaItem mediaItem = (MediaItem) this.data;
                Dialog dialog = this.dialog;
                int position = this.index;
                ImageLoader.openEpisodeStream(castSessionHolder.owner.context, mediaItem.getSeasons().get(0).getEpisodes().get(0).getStreamLinks().get(position).getLink(), mediaItem.getSeasons().get(0).getEpisodes().get(0), castSessionHolder.owner.settingsManager);
                dialog.hide();
                return;
            }
            case 4: {
                CastManager.CastSessionHolder.EpisodeDetailsFragmentAdapterHolder episodeDetailsFragmentAdapterHolder = (CastManager.CastSessionHolder.EpisodeDetailsFragmentAdapterHolder) this.target;
                MediaItem mediaItem = (MediaItem) this.data;
                Dialog dialog = this.dialog;
                int position = this.index;
                // Reaches the context and settings through two owner levels: the adapter holder's
                // owner, then that holder's owner.
                CastManager.CastSessionHolder castSessionHolder = episodeDetailsFragmentAdapterHolder.owner;
                ImageLoader.startEpisodeStream(castSessionHolder.owner.context, mediaItem.getSeasons().get(0).getEpisodes().get(0).getStreamLinks().get(position).getLink(), mediaItem.getSeasons().get(0).getEpisodes().get(0), castSessionHolder.owner.settingsManager);
                dialog.hide();
                return;
            }
            default: {
                CastPlayerFragmentAdapterHolder castPlayerFragmentAdapterHolder = (CastPlayerFragmentAdapterHolder) this.target;
                AnimeInfo animeInfo = (AnimeInfo) this.data;
                Dialog dialog = this.dialog;
                int position = this.index;
                AdSourceHelper.CastPlayerFragmentAdapter castPlayerFragmentAdapter = castPlayerFragmentAdapterHolder.owner;
                // AnimeInfo holds episodes directly rather than in seasons, so the link comes from
                // its first episode.
                ImageLoader.openEpisodeStream(castPlayerFragmentAdapter.owner.context, animeInfo.getEpisodes().get(0).getStreamLinks().get(position).getLink(), animeInfo.getEpisodes().get(0), castPlayerFragmentAdapter.owner.settingsManager);
                dialog.hide();
                return;
            }
        }
    }

    /**
     * Arguments arrive in the order target, data, index, dialog, action, which differs from the
     * field order.
     */
    public AdProviderClickListener(Object target, Object data, int index, Dialog dialog, int action) {
        this.action = action;
        this.target = target;
        this.data = data;
        this.index = index;
        this.dialog = dialog;
    }
}
