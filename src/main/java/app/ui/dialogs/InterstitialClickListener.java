/*
 * Routes a click to one of several actions picked by an int code, using three untyped slots that
 * each branch casts to the types it needs. Codes 0, 1, 4, 5 and 6 start playback through an
 * ImageLoader helper and then hide the dialog held in extra. Code 2 hands work on a trailer to the
 * adapter's composite disposable and then dismisses. Code 3 hides the live TV player overlay,
 * marks playback stopped, starts an ad request on the network named in the settings, and
 * dismisses. Other codes go to a shipping-methods item holder.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.view.View;

import com.appodeal.ads.Appodeal;
import com.prinerex.R;
import com.prinerex.ui.player.activities.EasyPlexMainPlayer;
import com.prinerex.ui.seriedetails.EpisodeDetailsActivity;
import com.prinerex.ui.streaming.StreamingetailsActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.paypal.pyplcheckout.ui.feature.shipping.adapter.ShippingMethodsAdapter;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import app.ads.callbacks.AdMobInterstitialLoadCallback2;
import app.ads.callbacks.AppLovinRefreshListener;
import app.ads.callbacks.AppnextAdLoadedListener;
import app.ads.callbacks.AppnextAdOpenedListener;
import app.ads.callbacks.AppnextClickListener;
import app.ads.callbacks.AppnextCloseListener2;
import app.ads.callbacks.AppnextErrorListener;
import app.ads.callbacks.AppodealInterstitialListener2;
import app.ads.callbacks.EmptyVungleLoadCallbackB;
import app.ads.callbacks.FacebookInterstitialListener2;
import app.ads.callbacks.IronSourceInterstitialListener3;
import app.ads.callbacks.LiveTvAdapter.LiveTvViewHolder;
import app.ads.callbacks.UnityRewardShowListener;
import app.ads.callbacks.VungleAdCallback;
import app.core.ImageLoader;
import app.ads2.AdSourceHelper.CastPlayerFragmentAdapter;
import app.ads2.AdSourceHelper.CastPlayerFragmentAdapter.DownloadsAction;
import config.AppConfig;
import content.MediaItem;
import adapters.TrailerAdapter.TrailerHolder;
import episodes.Episode;
import episodes.Episode2;
import app.ui.callbacks2.EpisodeListAdapter.EpisodeListHolder;
import app.ui.callbacks2.StreamSourceObserver;
import streams.StreamLink;
import playermodel.PlayerUiModel;
/**
 * All four fields are final and set only by the constructor, so one instance always runs the same
 * branch with the same objects. A code paired with objects of the wrong types throws
 * ClassCastException at the first cast.
 */
public final class InterstitialClickListener implements View.OnClickListener {
  public final int actionType;
  /**
   * The object a branch acts on. It can be an episode holder, a stream observer, a trailer or live
   * TV holder, an episode or streaming activity, a downloads action, or a shipping click listener,
   * depending on the code.
   */
  public final Object target;
  /**
   * The data for the action: an Episode, Episode2, MediaItem or URL String, or the
   * ShippingMethodsAdapter in the default branch.
   */
  public final Object payload;
  /**
   * A Dialog for codes 0 to 6 but the shipping ItemViewHolder in the default branch, so the
   * default never hides or dismisses a dialog.
   */
  public final Object extra;

  // Runs the action chosen by actionType for the clicked view.
  @Override
  public final void onClick(View view) {
    int actionType = this.actionType;
    Object extra = this.extra;
    Object payload = this.payload;
    Object target = this.target;
    // Each numbered case ends in return, so none falls through to the next.
    switch (actionType) {
      case 0:
            {
                EpisodeAdapter.EpisodeAdapterHolder episodeAdapterHolder = (EpisodeAdapter.EpisodeAdapterHolder) target;
                Episode episode = (Episode) payload;
                Dialog dialog = (Dialog) extra;
                // Plays the episode's first stream link, so an episode with an empty link list
                // throws at get(0). The context and settings both come from the holder's adapter.
                ImageLoader.playSeriesEpisode(episodeAdapterHolder.adapter.context, ((StreamLink) episode.getStreamLinks().get(0)).getLink(), episode, episodeAdapterHolder.adapter.appConfig);
                // hide() only takes the dialog off screen. Its dismiss listener does not run, and
                // the same dialog can be shown again.
                dialog.hide();
                return;
            }
      case 1:
            {
                StreamSourceObserver streamSourceObserver = (StreamSourceObserver) target;
                Episode2 episode2 = (Episode2) payload;
                Dialog dialog = (Dialog) extra;
                StreamSourceObserver streamSourceObserver2 = streamSourceObserver;
                // The observer carries the episode-list holder, whose adapter supplies the context
                // and settings. The link comes straight from the Episode2, not from a stream list.
                EpisodeListHolder treamsourceHolder = streamSourceObserver2.holder;
                ImageLoader.playInWebCast(treamsourceHolder.adapter.context, episode2.getLink(), episode2, treamsourceHolder.adapter.appConfig);
                dialog.hide();
                return;
            }
      case 2:
            {
                TrailerHolder trailerHolder = (TrailerHolder) target;
                MediaItem trailerItem = (MediaItem) payload;
                Dialog dialog = (Dialog) extra;
                // The holder and trailer item are wrapped into work that is added to the adapter's
                // composite disposable. Unlike the playback branches, this one dismisses rather
                // than hides the dialog.
                trailerHolder.adapter.compositeDisposable.b(new oi.a_2(new androidx.fragment.app.h_2(4, trailerHolder, trailerItem)).d(yi.a_2.b).a());
                dialog.dismiss();
                return;
            }
      case 3:
            {
                // The host is cast to EasyPlexMainPlayer and its overlay is hidden before any
                // network check, so this happens even when no network matches.
                LiveTvViewHolder liveTvViewHolder = (LiveTvViewHolder) target;
                MediaItem mediaItem = (MediaItem) payload;
                Dialog dialog = (Dialog) extra;
                ((EasyPlexMainPlayer) liveTvViewHolder.adapter.host).hidePlayerOverlay();
                AppConfig appConfig = liveTvViewHolder.adapter.settings;
                // The configured name is compared with each network's string resource in turn. If
                // none match, or the name is null (which equals() treats as no match), no ad call
                // is made and the dialog is still dismissed below.
                String network = appConfig.getSettings().getAdNetwork();
                // The AppLovin ad is shown first and then given a listener holding the holder and
                // media item. This branch leaves the playback model untouched.
                if (liveTvViewHolder.adapter.context.getString(R.string.applovin).equals(network)) {
                    ((EasyPlexMainPlayer) liveTvViewHolder.adapter.host).hidePlayerOverlay();
                    liveTvViewHolder.adapter.applovinAd.showAd();
                    liveTvViewHolder.adapter.applovinAd.setListener(new AppLovinRefreshListener(liveTvViewHolder, mediaItem));
                }else if(liveTvViewHolder.adapter.context.getString(R.string.vungle).equals(network)){
                    ((EasyPlexMainPlayer) liveTvViewHolder.adapter.host).hidePlayerOverlay();
                    // As in the later branches, the adapter's context, not its host, is cast to
                    // EasyPlexMainPlayer, so the context must be that activity. setPlaying(false)
                    // then marks its playback model as not playing.
                    EasyPlexMainPlayer easyPlexMainPlayer=(EasyPlexMainPlayer) liveTvViewHolder.adapter.context;
                    ((PlayerUiModel)easyPlexMainPlayer.getPlaybackModel()).setPlaying(false);
                    String placementId=appConfig.getSettings().getVungleInterstitialPlacementId();
                    // Requests the interstitial placement and immediately asks to play it. Only
                    // the play callback receives the holder and media item.
                    Vungle.loadAd(placementId, new EmptyVungleLoadCallbackB());
                    Vungle.playAd(placementId, new AdConfig(), new VungleAdCallback(liveTvViewHolder, mediaItem));
                }else if(liveTvViewHolder.adapter.context.getString(R.string.ironsource).equals(network)){
                    EasyPlexMainPlayer easyPlexMainPlayer  = ((EasyPlexMainPlayer) liveTvViewHolder.adapter.context);
                    ((EasyPlexMainPlayer) liveTvViewHolder.adapter.host).hidePlayerOverlay();
                    ((PlayerUiModel) easyPlexMainPlayer.getPlaybackModel()).setPlaying(false);
                    // Requests an IronSource interstitial, then registers a LevelPlay listener
                    // built from the holder and item. Nothing in this branch calls show.
                    IronSource.loadInterstitial();
                    IronSource.setLevelPlayInterstitialListener(new IronSourceInterstitialListener3(liveTvViewHolder, mediaItem));
                }else if(liveTvViewHolder.adapter.context.getString(R.string.appnext).equals(network)){
                    // Appnext alone neither hides the overlay again nor pauses the playback model.
                    // It calls showAd first and then sets five callbacks; only the close callback
                    // gets the holder and item, and the others take the code 1.
                    liveTvViewHolder.adapter.appnextAd.showAd();
                    liveTvViewHolder.adapter.appnextAd.setOnAdLoadedCallback(new AppnextAdLoadedListener(1));
                    liveTvViewHolder.adapter.appnextAd.setOnAdOpenedCallback(new AppnextAdOpenedListener(1));
                    liveTvViewHolder.adapter.appnextAd.setOnAdClickedCallback(new AppnextClickListener(1));
                    liveTvViewHolder.adapter.appnextAd.setOnAdClosedCallback(new AppnextCloseListener2(liveTvViewHolder, mediaItem));
                    liveTvViewHolder.adapter.appnextAd.setOnAdErrorCallback(new AppnextErrorListener(1));
                }else if(liveTvViewHolder.adapter.context.getString(R.string.unityads).equals(network)){
                    ((EasyPlexMainPlayer) liveTvViewHolder.adapter.host).hidePlayerOverlay();
                    EasyPlexMainPlayer easyPlexMainPlayer=(EasyPlexMainPlayer) liveTvViewHolder.adapter.context;
                    ((PlayerUiModel)easyPlexMainPlayer.getPlaybackModel()).setPlaying(false);
                    // Only a null placement id is checked. In that case the rewards_ads_not_ready
                    // message is shown instead of loading an ad.
                    if (appConfig.getSettings().getUnityInterstitialPlacementId() == null) {
                        ImageLoader.showMessage(liveTvViewHolder.adapter.context, liveTvViewHolder.adapter.context.getString(R.string.rewards_ads_not_ready));
                    } else {
                        String placementId=appConfig.getSettings().getUnityInterstitialPlacementId();
                        // Starts a Unity load for the placement, with a listener holding the
                        // adapter and item. No show call is made here.
                        UnityAds.load(placementId, new UnityRewardShowListener(liveTvViewHolder.adapter, mediaItem));
                    }
                }else if(liveTvViewHolder.adapter.context.getString(R.string.admob).equals(network)){
                    ((EasyPlexMainPlayer) liveTvViewHolder.adapter.host).hidePlayerOverlay();
                    EasyPlexMainPlayer easyPlexMainPlayer=(EasyPlexMainPlayer) liveTvViewHolder.adapter.context;
                    ((PlayerUiModel)easyPlexMainPlayer.getPlaybackModel()).setPlaying(false);
                    // Loads an AdMob interstitial for the configured unit with a new default
                    // AdRequest. The load callback gets the adapter and item.
                    InterstitialAd.load(liveTvViewHolder.adapter.context, appConfig.getSettings().getAdmobInterstitialUnitId(), new AdRequest.Builder().build(), new AdMobInterstitialLoadCallback2(liveTvViewHolder.adapter, mediaItem));
                    
                }else if(liveTvViewHolder.adapter.context.getString(R.string.facebook).equals(network)){
                    ((EasyPlexMainPlayer) liveTvViewHolder.adapter.host).hidePlayerOverlay();
                    EasyPlexMainPlayer easyPlexMainPlayer=(EasyPlexMainPlayer) liveTvViewHolder.adapter.context;
                    ((PlayerUiModel)easyPlexMainPlayer.getPlaybackModel()).setPlaying(false);
                    // Creates a Facebook interstitial for the configured placement. The listener
                    // receives the ad itself plus the adapter and item, and is attached through
                    // the load config before loadAd runs.
                    com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(liveTvViewHolder.adapter.context, appConfig.getSettings().getFacebookPlacementId());
                    FacebookInterstitialListener2 listener=new FacebookInterstitialListener2(liveTvViewHolder.adapter, interstitialAd, mediaItem);
                    com.facebook.ads.InterstitialAd.InterstitialLoadAdConfig loadAdConfig = interstitialAd.buildLoadAdConfig().withAdListener(listener).build();
                    interstitialAd.loadAd(loadAdConfig);
                    
                }else if(liveTvViewHolder.adapter.context.getString(R.string.appodeal).equals(network)){
                    ((EasyPlexMainPlayer) liveTvViewHolder.adapter.host).hidePlayerOverlay();
                    EasyPlexMainPlayer easyPlexMainPlayer=(EasyPlexMainPlayer) liveTvViewHolder.adapter.context;
                    ((PlayerUiModel)easyPlexMainPlayer.getPlaybackModel()).setPlaying(false);
                    // Appodeal only gets its interstitial callbacks set here; this branch makes no
                    // load or show call.
                    Appodeal.setInterstitialCallbacks(new AppodealInterstitialListener2(liveTvViewHolder.adapter, mediaItem));
                }
                dialog.dismiss();
                return;
            }
      case 4:
            {
                EpisodeDetailsActivity episodeDetailsActivity = (EpisodeDetailsActivity) target;
                Episode2 episode2 = (Episode2) payload;
                Dialog dialog = (Dialog) extra;
                int value = EpisodeDetailsActivity.DEFAULT_VALUE;
                ImageLoader.playInVlc(episodeDetailsActivity,episode2.getLink(), episode2, episodeDetailsActivity.appConfig);
                dialog.hide();
                return;
            }
     case 5:
            {
                StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) target;
                String url = (String) payload;
                Dialog dialog = (Dialog) extra;
                // The URL comes from payload, while the media and settings are the activity's own.
                ImageLoader.playMedia(streamingetailsActivity, streamingetailsActivity.media, streamingetailsActivity.appConfig, url);
                dialog.hide();
                return;
            }
      case 6:
            {
                DownloadsAction downloadsAction = (DownloadsAction) target;
                MediaItem mediaItem = (MediaItem) payload;
                Dialog dialog = (Dialog) extra;

                CastPlayerFragmentAdapter castPlayerFragmentAdapter=downloadsAction.adapter;
                // Plays the first video's link, so the item needs at least one video. The
                // adapter's helper supplies the context and settings.
                String link = ((streams.StreamLink) mediaItem.getVideos().get(0)).getLink();
                streams.StreamLink firstVideo = (streams.StreamLink) mediaItem.getVideos().get(0);
                ImageLoader.playMediaLink(castPlayerFragmentAdapter.helper.context, link, mediaItem,
                        castPlayerFragmentAdapter.helper.appConfig);
                dialog.hide();
                return;
            }
      default:
            {
                // Any code other than 0 to 6, such as 7 or -1, lands here. The three slots must
                // then hold the shipping click listener, its adapter and the item holder, which
                // are passed along with the clicked view to the holder's static method.
                ShippingMethodsAdapter.ShippingMethodsAdapterClickListener naturalOrientationClickListener = (ShippingMethodsAdapter.ShippingMethodsAdapterClickListener) target;
                ShippingMethodsAdapter shippingMethodsAdapter = (ShippingMethodsAdapter) payload;
                ShippingMethodsAdapter.ItemViewHolder itemViewHolder = (ShippingMethodsAdapter.ItemViewHolder) extra;

                ShippingMethodsAdapter.ShippingMethodsAdapterClickListener shippingMethodsAdapterClickListener = naturalOrientationClickListener;
                ShippingMethodsAdapter.ItemViewHolder.c(shippingMethodsAdapterClickListener, shippingMethodsAdapter, itemViewHolder, view);
            }
    }
  }

  /**
   * Arguments follow the field order: code, target, payload, extra. The types a caller passes must
   * match what the branch chosen by the code casts to.
   */
  public InterstitialClickListener(int actionType, Object target, Object payload, Object extra) {
    this.actionType = actionType;
    this.target = target;
    this.payload = payload;
    this.extra = extra;
  }
}
