/*
 * Handles a click inside a chooser dialog by branching on a fixed type code. Each case casts owner
 * and item to the classes that case expects, performs one action, then hides or dismisses the
 * dialog. Cases 0 to 2, 8 and the default pass an episode or movie and its link to a launch
 * helper, and case 3 forwards the chosen StreamLink to a LinkPicker callback. Cases 4 and 5 remove
 * or add a favorite, and cases 6 and 7 request an interstitial from the ad network named in
 * settings, handing the MediaItem to that network's callback. The type given to the constructor
 * must match the objects passed, or the casts throw ClassCastException on click.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.appnext.ads.interstitial.Interstitial;
import com.appodeal.ads.Appodeal;
import com.prinerex.R;
import com.prinerex.ui.player.activities.EasyPlexMainPlayer;
import com.prinerex.ui.seriedetails.EpisodeDetailsActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import app.ads.callbacks.AdMobInterstitialCallback;
import app.ads.callbacks.AdMobInterstitialLoadCallback;
import app.ads.callbacks.AppLovinAdHiddenListener;
import app.ads.callbacks.AppLovinReloadListener;
import app.ads.callbacks.AppnextCloseListener3;
import app.ads.callbacks.AppnextErrorListener2;
import app.ads.callbacks.AppodealInterstitialCloseListener;
import app.ads.callbacks.AppodealInterstitialListener;
import app.ads.callbacks.FacebookDismissListener;
import app.ads.callbacks.FacebookInterstitialListener;
import app.ads.callbacks.IronSourceInterstitialListener2;
import app.ads.callbacks.IronSourceInterstitialListener4;
import app.ads.callbacks.MovieListAdapter;
import app.ads.callbacks.MovieListAdapter2;
import app.ads.callbacks.UnityAdShowOnLoadListener;
import app.ads.callbacks.UnityShowAfterLoadListener;
import app.ads.callbacks.VungleInterstitialCallback;
import app.ads.callbacks.VungleLoadListener2;
import app.ads.callbacks.VunglePlayCallback;
import app.moviedetails.listeners.AppnextAdClickedCallback;
import app.moviedetails.listeners.AppnextAdLoadedCallback;
import app.moviedetails.listeners.AppnextAdOpenedCallback;
import app.core.ImageLoader;
import app.ui.callbacks2.EpisodeListAdapter;
import app.subtitles.CallbackRouter;
import content.MediaItem;
import episodes.Episode;
import episodes.Episode2;
import adapters.CastAdapter;
import favorites.CastFavoriteCallback;
import adapters.GenreAdapter;
import favorites.GenreFavoriteObserver;
import movies.MovieLinksAdapter;
import playermodel.PlayerUiModel;
import links.LinkPicker;
import streams.StreamLink;
import viewmodel.DetailRepositoryHolder;

public final class AdChoiceClickListener implements View.OnClickListener {
    // Selects which of the click actions in onClick this listener performs
    public final int type;
    /**
     * The holder, callback or activity the action runs against; its runtime class depends on type.
     */
    public final Object owner;
    /**
     * An Episode, Episode2, StreamLink or MediaItem, depending on type.
     */
    public final Object item;
    /**
     * The chooser dialog closed after the action: cases 0 to 2, 8 and the default hide it, and
     * cases 3 to 7 dismiss it.
     */
    public final Dialog dialog;

    /**
     * Stores the four values unchanged. Nothing checks that type matches the classes of owner and
     * item, so a mismatch only shows up as a ClassCastException when onClick runs.
     */
    public AdChoiceClickListener(Object owner, Object item, Dialog dialog, int type) {
        this.type = type;
        this.owner = owner;
        this.item = item;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        Dialog dialog = this.dialog;
        Object item = this.item;
        Object owner = this.owner;
        // Any type other than 0 to 8 falls to the default case, which treats owner as a
        // LinksCallback.
        switch (type) {
            case 0: {
                EpisodeAdapter.EpisodeViewHolder viewHolder = (EpisodeAdapter.EpisodeViewHolder) owner;
                Episode episode = (Episode) item;
                EpisodeAdapter adapter = viewHolder.this$0;
                // Only the first stream link is played. An episode whose link list is empty fails
                // here, before the dialog is hidden.
                ImageLoader.startEpisodePlayer(adapter.context, ((StreamLink) episode.getStreamLinks().get(0)).getLink(), episode, adapter.settingsManager);
                dialog.hide();
                return;
            }
            case 1: {
                app.ui.callbacks2.StreamSourceObserver handler = (app.ui.callbacks2.StreamSourceObserver) owner;
                Episode2 episode = (Episode2) item;
                String link = episode.getLink();
                // The launch goes through handler.owner rather than the handler itself, with the
                // episode's single link.
                app.ui.callbacks2.AdManager.launchPlayer(handler.owner, episode, link);
                dialog.hide();
                return;
            }
            case 2: {
                EpisodeListAdapter.EpisodeViewHolder viewHolder = (EpisodeListAdapter.EpisodeViewHolder) owner;
                Episode2 episode = (Episode2) item;
                EpisodeListAdapter adapter = viewHolder.this$0;
                // Same flow as case 0, but the Episode2 carries one link directly, so no list is
                // indexed.
                ImageLoader.streamEpisode(adapter.context, episode.getLink(), episode, adapter.settingsManager);
                dialog.hide();
                return;
            }
            case 3: {
                LinkPicker.ItemActionCallback viewHolder = (LinkPicker.ItemActionCallback) owner;
                streams.StreamLink videoLink = (streams.StreamLink) item;
                int itemType = LinkPicker.ItemActionCallback.ID;
                // Both the StreamLink and its link string go to the callback, and the dialog is
                // dismissed only after the callback returns.
                viewHolder.onLinkSelected(videoLink, videoLink.getLink());
                dialog.dismiss();
                return;
            }
            case 4: {
                GenreAdapter.GenreHolder viewHolder = (GenreAdapter.GenreHolder) owner;
                MediaItem mediaItem = (MediaItem) item;
                DetailRepositoryHolder repository = viewHolder.this$0.repository;
                String id = mediaItem.getId();
                // Removes the favorite on the server by the item's id, and the
                // GenreFavoriteObserver built from the holder receives the result of that call.
                android.support.v4.media.e_2.i(repository.api.removeMovieFavorite(id).subscribeOn(yi.a_2.IO)).subscribe(new GenreFavoriteObserver(viewHolder));
                dialog.dismiss();
                // The holder gets a follow-up runnable with code 7, posted 300 ms later on the
                // main thread, so it runs after the dismiss.
                new Handler(Looper.getMainLooper()).postDelayed(new androidx.activity.j_2(viewHolder, 7), 300L);
                return;
            }
            case 5: {
                CastAdapter.CastHolder castHolder = (CastAdapter.CastHolder) owner;
                MediaItem mediaItem = (MediaItem) item;
                CastAdapter castAdapter = castHolder.this$0;
                // Favorites go to the server when enabled and a user is signed in, otherwise they are stored locally
                if (castAdapter.settingsManager.getSettings().getFavoriteOnline() == 1 && castAdapter.tokenManager.getToken().getAccessToken() != null) {
                    String id = mediaItem.getId();
                    // Online path: adds the favorite by id on the server and, like case 4, posts a
                    // holder runnable 300 ms later, here with code 8.
                    android.support.v4.media.e_2.i(castAdapter.repository.api.addMovieFavorite(id).subscribeOn(yi.a_2.IO)).subscribe(new CastFavoriteCallback(castHolder));
                    dialog.dismiss();
                    new Handler(Looper.getMainLooper()).postDelayed(new androidx.activity.j_2(castHolder, 8), 300L);
                } else {
                    // Local path: a CallbackRouter with code 8 wraps holder and item and is
                    // subscribed with subscribeOn; the returned handle is added to
                    // castAdapter.disposables.
                    CallbackRouter callbackRouter = new CallbackRouter(8, castHolder, mediaItem);
                    ji.b_2 taskHandle = new oi.a_2(callbackRouter).subscribeOn(yi.a_2.IO).subscribe();
                    castAdapter.disposables.add(taskHandle);
                    dialog.dismiss();
                }
                return;
            }
            case 6: {
                MovieListAdapter2.MovieViewHolder movieViewHolder = (MovieListAdapter2.MovieViewHolder) owner;
                EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) movieViewHolder.this$0.host;
                // The overlay is hidden before any network check, so it is hidden even when the
                // configured name matches no branch.
                easyPlexMainPlayer.hidePlayerOverlay();
                // The configured name is compared with localized string resources in a fixed order
                // and the first match wins. With no match no ad is requested, but the dialog is
                // still dismissed.
                String adNetwork = movieViewHolder.this$0.provider.getSettings().getAdNetwork();
                boolean equals = movieViewHolder.this$0.context.getString(R.string.applovin).equals(adNetwork);
                MovieListAdapter2 adapter = movieViewHolder.this$0;
                if (equals) {
                    // The adapter's existing AppLovin ad is shown first, and only then is the
                    // hidden listener carrying holder and item attached.
                    adapter.applovinAd.showAd();
                    adapter.applovinAd.setListener(new AppLovinAdHiddenListener(movieViewHolder, (MediaItem) item));
                } else if (adapter.context.getString(R.string.vungle).equals(adNetwork)) {
                    // A Vungle load is requested, and playAd follows at once with the same
                    // interstitial placement id; the play callback carries holder and item.
                    Vungle.loadAd(adapter.provider.getSettings().getVungleInterstitialPlacementId(), new VungleLoadListener2());
                    Vungle.playAd(adapter.provider.getSettings().getVungleInterstitialPlacementId(), new AdConfig(), new VungleInterstitialCallback(movieViewHolder, (MediaItem) item));
                } else if (adapter.context.getString(R.string.ironsource).equals(adNetwork)) {
                    // Starts an IronSource interstitial load and registers the LevelPlay listener;
                    // no show call is made in this branch.
                    IronSource.loadInterstitial();
                    IronSource.setLevelPlayInterstitialListener(new IronSourceInterstitialListener4(movieViewHolder, (MediaItem) item));
                } else if (adapter.context.getString(R.string.appnext).equals(adNetwork)) {
                    // A new Appnext Interstitial replaces adapter.appnextAd, and loadAd and showAd
                    // run before any callback is set. The close listener gets holder, item and
                    // code 0.
                    Interstitial interstitial = new Interstitial(adapter.context, adapter.provider.getSettings().getAppnextPlacementId());
                    adapter.appnextAd = interstitial;
                    interstitial.loadAd();
                    adapter.appnextAd.showAd();
                    adapter.appnextAd.setOnAdLoadedCallback(new AppnextAdLoadedCallback(1));
                    adapter.appnextAd.setOnAdOpenedCallback(new AppnextAdOpenedCallback(1));
                    adapter.appnextAd.setOnAdClickedCallback(new AppnextAdClickedCallback(1));
                    adapter.appnextAd.setOnAdClosedCallback(new AppnextCloseListener3(movieViewHolder, (MediaItem) item, 0));
                    adapter.appnextAd.setOnAdErrorCallback(new AppnextErrorListener2(0));
                } else if (adapter.context.getString(R.string.unityads).equals(adNetwork)) {
                    ((EasyPlexMainPlayer) adapter.host).hidePlayerOverlay();
                    ((PlayerUiModel) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).setPlaybackEnabled(false);
                    // Playback is switched off on the controller of adapter.context, which must
                    // itself be an EasyPlexMainPlayer. Then a Unity load starts by interstitial
                    // placement id, with holder and item in the listener.
                    UnityAds.load(adapter.provider.getSettings().getUnityInterstitialPlacementId(), new UnityAdShowOnLoadListener(movieViewHolder, (MediaItem) item));
                } else if (adapter.context.getString(R.string.admob).equals(adNetwork)) {
                    ((EasyPlexMainPlayer) adapter.host).hidePlayerOverlay();
                    // Builds a default AdMob request and loads by interstitial unit id. The load
                    // callback receives holder and item, and no show call is made here.
                    AdRequest build = new AdRequest.Builder().build();
                    InterstitialAd.load(adapter.context, adapter.provider.getSettings().getAdmobInterstitialUnitId(), build, new AdMobInterstitialCallback(movieViewHolder, (MediaItem) item));
                } else if (adapter.context.getString(R.string.facebook).equals(adNetwork)) {
                    // A new Facebook interstitial is created on each click. Its listener is given
                    // the ad itself along with holder and item, and is attached through the load
                    // config before loadAd.
                    com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(adapter.context, adapter.provider.getSettings().getFacebookPlacementId());
                    FacebookInterstitialListener facebookListener = new FacebookInterstitialListener(movieViewHolder, interstitialAd, (MediaItem) item);
                    interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(facebookListener).build());
                } else if (adapter.context.getString(R.string.appodeal).equals(adNetwork)) {
                    // Only the Appodeal interstitial callbacks are registered; this branch makes
                    // no show call.
                    Appodeal.setInterstitialCallbacks(new AppodealInterstitialListener(movieViewHolder, (MediaItem) item));
                }
                // Dismissed right after the request is issued, without waiting for any ad outcome.
                dialog.dismiss();
                return;
            }
            case 7: {
                MovieListAdapter.MovieViewHolder movieViewHolder2 = (MovieListAdapter.MovieViewHolder) owner;
                // Same network selection as case 6, but for MovieListAdapter, with settings read
                // through its settings field. The differences are noted per branch.
                EasyPlexMainPlayer easyPlexMainPlayer2 = (EasyPlexMainPlayer) movieViewHolder2.this$0.listener;
                easyPlexMainPlayer2.hidePlayerOverlay();
                String adNetwork2 = movieViewHolder2.this$0.settings.getSettings().getAdNetwork();
                boolean equals2 = movieViewHolder2.this$0.context.getString(R.string.applovin).equals(adNetwork2);
                MovieListAdapter movieListAdapter = movieViewHolder2.this$0;
                if (equals2) {
                    movieListAdapter.applovinInterstitial.showAd();
                    movieListAdapter.applovinInterstitial.setListener(new AppLovinReloadListener(movieViewHolder2, (MediaItem) item));
                } else if (movieListAdapter.context.getString(R.string.vungle).equals(adNetwork2)) {
                    // Unlike case 6, Vungle plays with no loadAd call before it.
                    Vungle.playAd(movieListAdapter.settings.getSettings().getVungleInterstitialPlacementId(), new AdConfig(), new VunglePlayCallback(movieViewHolder2, (MediaItem) item));
                } else if (movieListAdapter.context.getString(R.string.ironsource).equals(adNetwork2)) {
                    IronSource.loadInterstitial();
                    // From here on, except in the Appnext branch, the listeners receive the
                    // adapter instead of the holder.
                    IronSource.setLevelPlayInterstitialListener(new IronSourceInterstitialListener2(movieListAdapter, (MediaItem) item));
                } else if (movieListAdapter.context.getString(R.string.appnext).equals(adNetwork2)) {
                    // Shows the adapter's existing appnextInterstitial with no load call here. Its
                    // callbacks use code 2, and the close listener gets the holder with code 1.
                    movieListAdapter.appnextInterstitial.showAd();
                    movieListAdapter.appnextInterstitial.setOnAdLoadedCallback(new AppnextAdLoadedCallback(2));
                    movieListAdapter.appnextInterstitial.setOnAdOpenedCallback(new AppnextAdOpenedCallback(2));
                    movieListAdapter.appnextInterstitial.setOnAdClickedCallback(new AppnextAdClickedCallback(2));
                    movieListAdapter.appnextInterstitial.setOnAdClosedCallback(new AppnextCloseListener3(movieViewHolder2, (MediaItem) item, 1));
                    movieListAdapter.appnextInterstitial.setOnAdErrorCallback(new AppnextErrorListener2(1));
                } else if (movieListAdapter.context.getString(R.string.unityads).equals(adNetwork2)) {
                    ((EasyPlexMainPlayer) movieListAdapter.listener).hidePlayerOverlay();
                    ((PlayerUiModel) ((EasyPlexMainPlayer) movieListAdapter.context).getPlayerController()).setPlaybackEnabled(false);
                    // A null Unity placement id shows the not-ready toast instead of loading, and
                    // the dialog is still dismissed below.
                    if (movieListAdapter.settings.getSettings().getUnityInterstitialPlacementId() == null) {
                        ImageLoader.showToast(movieListAdapter.context, movieListAdapter.context.getString(R.string.rewards_ads_not_ready));
                    } else {
                        UnityAds.load(movieListAdapter.settings.getSettings().getUnityInterstitialPlacementId(), new UnityShowAfterLoadListener(movieListAdapter, (MediaItem) item));
                    }
                } else if (movieListAdapter.context.getString(R.string.admob).equals(adNetwork2)) {
                    ((EasyPlexMainPlayer) movieListAdapter.listener).hidePlayerOverlay();
                    InterstitialAd.load(movieListAdapter.context, movieListAdapter.settings.getSettings().getAdmobInterstitialUnitId(), new AdRequest.Builder().build(), new AdMobInterstitialLoadCallback(movieListAdapter, (MediaItem) item));
                } else if (movieListAdapter.context.getString(R.string.facebook).equals(adNetwork2)) {
                    com.facebook.ads.InterstitialAd interstitialAd2 = new com.facebook.ads.InterstitialAd(movieListAdapter.context, movieListAdapter.settings.getSettings().getFacebookPlacementId());
                    FacebookDismissListener dismissListener = new FacebookDismissListener(movieListAdapter, interstitialAd2, (MediaItem) item);
                    interstitialAd2.loadAd(interstitialAd2.buildLoadAdConfig().withAdListener(dismissListener).build());
                } else if ("Appodeal".equals(adNetwork2)) {
                    Appodeal.setInterstitialCallbacks(new AppodealInterstitialCloseListener(movieListAdapter, (MediaItem) item));
                }
                dialog.dismiss();
                return;
            }
            case 8: {
                EpisodeDetailsActivity activity = (EpisodeDetailsActivity) owner;
                Episode2 episode = (Episode2) item;
                int requestCode = EpisodeDetailsActivity.REQUEST_CODE;
                // The activity itself serves as the context and supplies the settingsManager, and
                // the episode's single link goes to playInMxPlayer.
                ImageLoader.playInMxPlayer(activity, episode.getLink(), episode, activity.settingsManager);
                dialog.hide();
                return;
            }
            default: {
                MovieLinksAdapter.ItemViewHolder.LinksCallback linksCallback = (MovieLinksAdapter.ItemViewHolder.LinksCallback) owner;
                MediaItem mediaItem = (MediaItem) item;
                MovieLinksAdapter.ItemViewHolder viewHolder = linksCallback.this$1;
                Context context = viewHolder.this$0.context;
                // The holder is reached through linksCallback.this$1, and only the first video of
                // the MediaItem is played; an empty video list fails here.
                String link = ((streams.StreamLink) mediaItem.getVideos().get(0)).getLink();
                ImageLoader.playMovie(context, mediaItem, viewHolder.this$0.settingsManager, link);
                dialog.hide();
                return;
            }
        }
    }
}
