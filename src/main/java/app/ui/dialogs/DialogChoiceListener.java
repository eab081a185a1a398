/*
 * Routes a click in a choice dialog to one branch of a switch on the action code set at
 * construction. Four untyped slots carry the objects for that action, and their real types depend
 * on the code. Most actions take a stream url from the passed list or item. They hand it to an
 * ImageLoader player method with a context and config reached through the caller's holder, then
 * hide the dialog. Action 0 builds its own external-player intent, action 5 runs an interstitial
 * from the ad network named in settings, and action 14 or any unmatched code delegates to
 * DialogMaker.n.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;

import app.ads.callbacks.AdMobLoadCallback;
import app.ads.callbacks.AppLovinAdListener;
import app.ads.callbacks.AppodealInterstitialListener3;
import app.ads.callbacks.EpisodesAdapter;
import app.ads.callbacks.EpisodesAdapter.EpisodeViewHolder;
import app.ads.callbacks.FacebookInterstitialListener3;
import app.ads.callbacks.IronSourceInterstitialListener;
import app.ads.callbacks.UnityAdsShowListener;
import app.ads.callbacks.VungleLoadAdListener;
import app.ads.callbacks.VunglePlayListener2;
import app.ads2.QualityChooser;
import anime.AnimeInfo;
import app.core.ImageLoader;
import episodes.Episode;
import episodes.Episode2;
import app.observers.Observer;
import quality.QualityOption;
import app.seasons.QualitySelectionCallback;
import app.seasons.SeasonAdapter.EpisodeHolder;
import app.seasons.SeasonAdapter.EpisodeHolder.EpisodeHolderClickListener;
import config.AppConfig;
import streams.StreamLink;
import com.appnext.ads.interstitial.Interstitial;
import com.appodeal.ads.Appodeal;
import com.prinerex.R;
import com.prinerex.ui.animes.AnimeDetailsActivity;
import com.prinerex.ui.animes.AnimeStreamAdapter;
import com.prinerex.ui.seriedetails.EpisodeDetailsActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.paypal.pyplcheckout.ui.utils.DialogMaker;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;
import content.MediaInfo2;
import content.MediaItem;
import app.ui.callbacks2.AdClickedHandler;
import app.ui.callbacks2.AdClosedHandler;
import app.ui.callbacks2.AdErrorHandler;
import app.ui.callbacks2.AdOpenedListener2;
import app.ui.callbacks2.AppnextAdLoadedListener;
import app.ui.callbacks2.CategoryAdapter.CategoryHolder;
import app.ui.callbacks2.CategoryAdapter.CategoryHolder.QualityCallback;
import app.ui.callbacks2.CategoryAdapter.CategoryHolder.StreamQualityCallback;
import app.ui.callbacks2.EpisodeListAdapter.EpisodeListHolder;
import app.ui.callbacks2.QualityPickerCallback;
import app.ui.callbacks2.StreamSourceObserver;
import search.ui.CastManager.CastSessionHolder;
import search.ui.CastManager.CastSessionHolder.CastSessionClickListener;
import search.ui.CastManager.CastSessionHolder.CastSessionListener;
import search.ui.CastManager.CastSessionHolder.EpisodeDetailsFragmentAdapterHolder;
import search.ui.CastManager.CastSessionHolder.CastSessionSelectHolder;

import java.util.ArrayList;

/**
 * All captured values are final, so every click on one instance repeats the same action with the
 * same index and objects.
 */
public final class DialogChoiceListener implements View.OnClickListener {
    /**
     * Position the user picked in the quality or video list; for action 14 it is passed straight
     * to DialogMaker.n.
     */
    public final int index;
    /**
     * first is the owning callback or holder, second usually the quality list and third the media
     * item; each is cast in onClick, so a slot whose type does not match the action throws
     * ClassCastException on click, not at construction.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Typed as KeyEvent.Callback because both Dialog and RadioButton implement it, so one field
     * holds the dialog for actions 0-13 and the third radio button for action 14.
     */
    public final KeyEvent.Callback fourth;
    /**
     * Switch key for onClick: 0-13 have their own cases, and any other value falls to the default
     * branch.
     */
    public final int action;

    /**
     * Stores the same slots as the next constructor; the two differ only in whether index comes
     * before or after third, so callers may pass either order.
     */
    public DialogChoiceListener(Object first, Object second, int index, Object third, Dialog fourth, int action) {
        this.action = action;
        this.first = first;
        this.second = second;
        this.index = index;
        this.third = third;
        this.fourth = fourth;
    }

    public DialogChoiceListener(Object first, Object second, Object third, int index, Dialog fourth, int action) {
        this.action = action;
        this.first = first;
        this.second = second;
        this.third = third;
        this.index = index;
        this.fourth = fourth;
    }

    /**
     * Fixes action 8; the item goes into third and the list into second, which is the layout case
     * 8 casts back from.
     */
    public DialogChoiceListener(EpisodeDetailsFragmentAdapterHolder first, MediaItem item, ArrayList qualities, int index, Dialog fourth) {
        this.action = 8;
        this.first = first;
        this.third = item;
        this.second = qualities;
        this.index = index;
        this.fourth = fourth;
    }
    /**
     * Fixes action 14, which has no case of its own and so runs the default branch with the three
     * radio buttons.
     */
    public DialogChoiceListener(DialogMaker first, RadioButton second, RadioButton third, RadioButton fourth, int index) {
        this.action = 14;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        int action = this.action;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (action) {
            case 0: {
                AnimeStreamAdapter animeStreamAdapter = (AnimeStreamAdapter) first;
                ArrayList qualities = (ArrayList) second;
                MediaInfo2 mediaInfo = (MediaInfo2) third;
                Dialog dialog = (Dialog) fourth;
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(Uri.parse(((QualityOption) qualities.get(index)).url), "video/*");
                intent.setPackage("org.videolan.vlc");
                intent.putExtra("title", mediaInfo.getTitle());
                // f_2.d receives the intent, the poster key and the poster path, and the Bundle it
                // returns becomes the header bundle attached below.
                Bundle headers = androidx.activity.f_2.d(intent, "poster", mediaInfo.getPosterPath());
                // The activity reached through the adapter's listener supplies the settings
                // manager and launches both the player intent and the store fallback.
                AnimeDetailsActivity animeDetailsActivity = animeStreamAdapter.listener.activity;
                // The settings manager and the User-Agent key go to e_2.i together with the same
                // bundle before it is attached.
                androidx.datastore.preferences.protobuf.e_2.i(animeDetailsActivity.settingsManager, headers, "User-Agent");
                // The same bundle is attached under two keys, so a receiver reading either name
                // finds the headers.
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
                intent.putExtra("headers", headers);
                intent.putExtra("secure_uri", true);
                try {
                    animeDetailsActivity.startActivity(intent);
                    // The dialog is hidden only when the launch succeeds; on the fallback path it
                    // stays as it was.
                    dialog.hide();
                    return;
                } catch (ActivityNotFoundException unused) {
                    Intent marketIntent = new Intent("android.intent.action.VIEW");
                    marketIntent.setData(Uri.parse("market://details?id=org.videolan.vlc"));
                    try {
                        animeDetailsActivity.startActivity(marketIntent);
                    } catch (ActivityNotFoundException ignored) {
                        // No store app either: there is nothing to open.
                    }
                    return;
                }
            }
            // Plays the chosen quality through ImageLoader.startEpisodePlayer, with context and
            // config taken from the presenter's outer adapter.
            case 1: {
                QualityPickerCallback qualityPickerCallback = (QualityPickerCallback) first;
                ArrayList qualities = (ArrayList) second;
                Episode2 episode = (Episode2) third;
                Dialog dialog = (Dialog) fourth;
                var episodeListHolder = qualityPickerCallback.presenter;
                ImageLoader.startEpisodePlayer(episodeListHolder.outer.context, ((QualityOption) qualities.get(index)).url, episode, episodeListHolder.outer.appConfig);
                dialog.hide();
                return;
            }
            case 2: {
                StreamSourceObserver streamSourceObserver = (StreamSourceObserver) first;
                AnimeInfo animeInfo = (AnimeInfo) second;
                Episode2 episode = (Episode2) third;
                Dialog dialog = (Dialog) fourth;
                var episodeListHolder = streamSourceObserver.owner;
                // The link comes from the first episode's video list at index, not from a quality
                // list; an empty episode list or a video list shorter than index + 1 throws
                // IndexOutOfBoundsException.
                ImageLoader.playInMxPlayer(episodeListHolder.outer.context, animeInfo.getEpisodes().get(0).getVideos().get(index).getLink(), episode, episodeListHolder.outer.appConfig);
                dialog.hide();
                return;
            }
            case 3: {
                StreamQualityCallback streamQualityCallback = (StreamQualityCallback) first;
                ArrayList qualities = (ArrayList) second;
                MediaItem mediaItem = (MediaItem) third;
                Dialog dialog = (Dialog) fourth;
                CategoryHolder categoryHolder = streamQualityCallback.holder;
                // Always pairs the chosen url with the first episode of the first season, so the
                // item needs at least one season holding at least one episode.
                ImageLoader.playInMxPlayer(categoryHolder.outer.context, ((QualityOption) qualities.get(index)).url, mediaItem.getSeasons().get(0).getEpisodes().get(0), categoryHolder.outer.appConfig);
                dialog.hide();
                return;
            }
            case 4: {
                QualityCallback qualityCallback = (QualityCallback) first;
                ArrayList qualities = (ArrayList) second;
                MediaItem mediaItem = (MediaItem) third;
                Dialog dialog = (Dialog) fourth;
                // Context and config come from the category holder's outer adapter, and the media
                // item itself, not an episode, is passed to playInMxPlayer.
                CategoryHolder categoryHolder = qualityCallback.outer;
                Context context = categoryHolder.outer.context;
                String url = ((QualityOption) qualities.get(0)).url;
                AppConfig appConfig = categoryHolder.outer.appConfig;
                streams.StreamLink mediaStream = mediaItem.getVideos().get(index);
                ImageLoader.playInMxPlayer(context, url, mediaItem, appConfig);
                dialog.hide();
                return;
            }
            case 5: {
                EpisodeViewHolder episodeViewHolder = (EpisodeViewHolder) first;
                // For this action the second slot carries the Context, not a quality list.
                Context context = (Context) second;
                Episode episode = (Episode) third;
                Dialog dialog = (Dialog) fourth;
                EpisodesAdapter episodesAdapter = episodeViewHolder.outer;
                // The network name from settings picks the ad branch; only Applovin is matched
                // through a string resource, the others by fixed literals, and a name that matches
                // none shows no ad.
                String network = episodesAdapter.providerSettings.getSettings().getAdNetwork();
                final boolean isApplovin = context.getString(R.string.applovin).equals(network);
                AppConfig appConfig = episodesAdapter.providerSettings;
                if (isApplovin) {
                    // Applovin, UnityAds and Admob check their unit or placement id for null first
                    // and show the not-ready message instead of loading when it is missing.
                    if (appConfig.getSettings().getApplovinInterstitialUnitId() == null) {
                        ImageLoader.showMessage(context, context.getString(R.string.rewards_ads_not_ready));
                    } else {
                        // showAd is called before the listener is set, and the listener receives
                        // the click's index, context, episode and holder.
                        episodesAdapter.interstitialAd.showAd();
                        episodesAdapter.interstitialAd.setListener(new AppLovinAdListener(index, context, episode, episodeViewHolder));
                    }
                } else if ("Vungle".equals(network)) {
                    // Loads and then plays the same placement in one step; playAd is not made to
                    // wait for the load listener.
                    Vungle.loadAd(appConfig.getSettings().getVungleInterstitialPlacementId(), new VungleLoadAdListener());
                    Vungle.playAd(appConfig.getSettings().getVungleInterstitialPlacementId(), new AdConfig(), new VunglePlayListener2(index, context, episode, episodeViewHolder));
                } else if ("Ironsource".equals(network)) {
                    // Starts an interstitial load and registers a level-play listener that carries
                    // the click's index, context, episode and holder.
                    IronSource.loadInterstitial();
                    IronSource.setLevelPlayInterstitialListener(new IronSourceInterstitialListener(index, context, episode, episodeViewHolder));
                } else if ("AppNext".equals(network)) {
                    // A fresh interstitial per click: load and show are called back to back and
                    // the callbacks are set afterwards, with only the close handler given the
                    // click's index, episode and holder.
                    Interstitial interstitial = new Interstitial(context, appConfig.getSettings().getAppnextPlacementId());
                    interstitial.loadAd();
                    interstitial.showAd();
                    interstitial.setOnAdLoadedCallback(new AppnextAdLoadedListener(2));
                    interstitial.setOnAdOpenedCallback(new AdOpenedListener2(2));
                    interstitial.setOnAdClickedCallback(new AdClickedHandler(2));
                    interstitial.setOnAdClosedCallback(new AdClosedHandler(index, context, episode, episodeViewHolder));
                    interstitial.setOnAdErrorCallback(new AdErrorHandler(1));
                } else if ("UnityAds".equals(network)) {
                    if (appConfig.getSettings().getUnityInterstitialPlacementId() == null) {
                        ImageLoader.showMessage(context, context.getString(R.string.rewards_ads_not_ready));
                    } else {
                        UnityAds.load(appConfig.getSettings().getUnityInterstitialPlacementId(), new UnityAdsShowListener(index, context, episode, episodeViewHolder));
                    }
                } else if ("Admob".equals(network)) {
                    if (appConfig.getSettings().getAdmobInterstitialUnitId() == null) {
                        ImageLoader.showMessage(context, context.getString(R.string.rewards_ads_not_ready));
                    } else {
                        // Loads with an empty AdRequest, and AdMobLoadCallback receives the
                        // click's data to act on once loading completes.
                        InterstitialAd.load(context, appConfig.getSettings().getAdmobInterstitialUnitId(), new AdRequest.Builder().build(), new AdMobLoadCallback(index, context, episode, episodeViewHolder));
                    }
                } else if ("Facebook".equals(network)) {
                    com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(context, appConfig.getSettings().getFacebookPlacementId());
                    // The listener is attached through the load config and also receives the ad
                    // object itself.
                    interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new FacebookInterstitialListener3(episodeViewHolder, interstitialAd, episode, index, context)).build());
                } else if ("Appodeal".equals(network)) {
                    // This branch only registers interstitial callbacks; it makes no load or show
                    // call.
                    Appodeal.setInterstitialCallbacks(new AppodealInterstitialListener3(index, context, episode, episodeViewHolder));
                }
                // dismiss rather than hide runs after every network branch, including an unmatched
                // name or a not-ready message.
                dialog.dismiss();
                return;
            }
            case 6: {
                CastSessionClickListener castSessionClickListener = (CastSessionClickListener) first;
                ArrayList qualities = (ArrayList) second;
                MediaItem mediaItem = (MediaItem) third;
                Dialog dialog = (Dialog) fourth;
                CastSessionHolder castSessionHolder = castSessionClickListener.holder;
                // Same first-episode lookup as action 3, but the url goes to playInWebCast with
                // the cast holder's context and config.
                ImageLoader.playInWebCast(castSessionHolder.outer.context, ((QualityOption) qualities.get(index)).url, mediaItem.getSeasons().get(0).getEpisodes().get(0), castSessionHolder.outer.appConfig);
                dialog.hide();
                return;
            }
            case 7: {
                CastSessionListener castSessionListener = (CastSessionListener) first;
                ArrayList qualities = (ArrayList) second;
                MediaItem mediaItem = (MediaItem) third;
                Dialog dialog = (Dialog) fourth;
                CastSessionHolder castSessionHolder = castSessionListener.holder;
                // Same lookups as action 6, sent to playInVlc instead.
                ImageLoader.playInVlc(castSessionHolder.outer.context, ((QualityOption) qualities.get(index)).url, mediaItem.getSeasons().get(0).getEpisodes().get(0), castSessionHolder.outer.appConfig);
                dialog.hide();
                return;
            }
            case 8: {
                EpisodeDetailsFragmentAdapterHolder episodeDetailsFragmentAdapterHolder = (EpisodeDetailsFragmentAdapterHolder) first;
                MediaItem mediaItem = (MediaItem) third;
                ArrayList qualities = (ArrayList) second;
                Dialog dialog = (Dialog) fourth;
                // Delegates to the outer adapter's startStreaming with the item, the chosen url
                // and the item's title.
                episodeDetailsFragmentAdapterHolder.outer.startStreaming(mediaItem, ((QualityOption) qualities.get(index)).url, mediaItem.getTitle());
                dialog.hide();
                return;
            }
            case 9: {
                CastSessionListener castSessionListener = (CastSessionListener) first;
                ArrayList qualities = (ArrayList) second;
                MediaItem mediaItem = (MediaItem) third;
                Dialog dialog = (Dialog) fourth;
                // Unlike action 7, the holder comes from the listener's outer field, and the media
                // item rather than an episode is passed to playInMxPlayer.
                CastSessionHolder castSessionHolder = castSessionListener.outer;
                Context context = castSessionHolder.outer.context;
                String url = ((QualityOption) qualities.get(0)).url;
                AppConfig appConfig = castSessionHolder.outer.appConfig;
                streams.StreamLink mediaStream = mediaItem.getVideos().get(index);
                ImageLoader.playInMxPlayer(context, url, mediaItem, appConfig);
                dialog.hide();
                return;
            }
            case 10: {
                EpisodeHolderClickListener episodeHolderClickListener = (EpisodeHolderClickListener) first;
                ArrayList qualities = (ArrayList) second;
                Episode episode = (Episode) third;
                Dialog dialog = (Dialog) fourth;
                EpisodeHolder episodeHolder = episodeHolderClickListener.outer;
                // Config here comes from the outer adapter's configProvider field rather than an
                // appConfig field.
                ImageLoader.playInVlc(episodeHolder.outer.context, ((QualityOption) qualities.get(index)).url, episode, episodeHolder.outer.configProvider);
                dialog.hide();
                return;
            }
            case 11: {
                QualitySelectionCallback qualitySelectionCallback = (QualitySelectionCallback) first;
                ArrayList qualities = (ArrayList) second;
                Episode2 episode = (Episode2) third;
                Dialog dialog = (Dialog) fourth;
                String url = ((QualityOption) qualities.get(index)).url;
                // The activity itself serves as the context passed to the player method.
                EpisodeDetailsActivity episodeDetailsActivity = qualitySelectionCallback.activity;
                ImageLoader.startEpisodePlayer(episodeDetailsActivity, url, episode, episodeDetailsActivity.appConfig);
                dialog.hide();
                return;
            }
            case 12: {
                app.ads2.QualityPickerCallback qualityPickerCallback = (app.ads2.QualityPickerCallback) first;
                ArrayList qualities = (ArrayList) second;
                AnimeInfo animeInfo = (AnimeInfo) third;
                Dialog dialog = (Dialog) fourth;
                // Context and config sit two outer levels above the observer, and the anime's
                // first episode is the one played.
                Observer observer = qualityPickerCallback.host;
                ImageLoader.playInMxPlayer(observer.outer.outer.context, ((QualityOption) qualities.get(index)).url, animeInfo.getEpisodes().get(0), observer.outer.outer.appConfig);
                dialog.hide();
                return;
            }
            case 13: {
                QualityChooser qualityChooser = (QualityChooser) first;
                ArrayList qualities = (ArrayList) second;
                AnimeInfo animeInfo = (AnimeInfo) third;
                Dialog dialog = (Dialog) fourth;
                Observer observer = qualityChooser.host;
                // Same lookups as action 12, sent to playInVlc instead.
                ImageLoader.playInVlc(observer.outer.outer.context, ((QualityOption) qualities.get(index)).url, animeInfo.getEpisodes().get(0), observer.outer.outer.appConfig);
                dialog.hide();
                return;
            }
            default:
                // Reached by action 14 and by any code without a case; the clicked view is
                // forwarded along with the three radio buttons and the index.
                DialogMaker.n((DialogMaker) first, (RadioButton) second, (RadioButton) third, (RadioButton) fourth, index, view);
                return;
        }
    }
}
