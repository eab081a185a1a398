/*
 * Handles a tap on an outside-player row of a quality sheet and plays the chosen quality, or, for
 * the episode list's button, runs an interstitial first. Each constructor passes the owner,
 * quality list, index, item, dialog and a kind to the parent. onClick then branches on kind and
 * casts owner and item to the types that kind's constructor received. Kinds 1 to 3 go to
 * ImageLoader.playInWebCast, kind 4 chooses an ad network from the settings, and every other kind
 * goes to ImageLoader.playInVlc. The kind and the owner must match, or the casts throw
 * ClassCastException.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.view.View;

import com.prinerex.ui.seriedetails.SerieDetailsActivity;
import com.prinerex.ui.seriedetails.SerieDetailsHandler;

import java.util.ArrayList;

import anime.AnimeInfo;
import app.ads2.AdSourceHelper;
import app.ads2.QualityResultCallback;
import app.core.ImageLoader;
import app.ui.callbacks2.PlayerRowClickListener;

/**
 * The app's merged player-sheet row listeners (VLC rows). The constructor with a
 * SerieDetailsHandler is the series screen's last-watched episode: the picked quality opens in
 * VLC and the sheet hides.
 */
public final class DialogWebCastClickListener extends PlayerRowClickListener {
    // kind, which row: -1 the series screen's (above); 1 to 3 the Web Video Caster rows of the
    // home's rows (app/ui/callbacks2), 4 the player's episode list's watch-ads button.
    public final int position;

    /**
     * The Web Video Caster row of a quality picked for a home row's title: kind 1 a featured
     * anime's (PlayerChoiceClickListener), 2 a latest-episodes episode's (PlayerChoiceDialogListener),
     * 3 a featured series' episode (CastQualityClickListener).
     */
    public DialogWebCastClickListener(Object owner, ArrayList qualities, int index, Object item, Dialog dialog, int kind) {
        super(owner, qualities, index, item, dialog, kind);
        // position always equals index, the quality's place in the list the row was built from.
        this.position = index;
    }

    /**
     * The "watch ads to play" button of an episode of the player's episodes panel
     * (app/ui/callbacks2/EpisodeItemClickListener 1): an interstitial, then the episode plays.
     */
    public DialogWebCastClickListener(app.ads.callbacks.EpisodeAdapter.EpisodeViewHolder owner, android.content.Context context,
                                      episodes.Episode episode, int position, Dialog dialog) {
        // There is no quality list here because kind 4 never calls url(); the episode travels in
        // item.
        super(owner, null, position, episode, dialog, 4);
        this.position = position;
    }

    public DialogWebCastClickListener(SerieDetailsHandler owner, AnimeInfo item, ArrayList qualities, int index, Dialog dialog) {
        // Kind -1 matches no case, so onClick reaches the SerieDetailsHandler branch at the end.
        super(owner, qualities, index, item, dialog, -1);
        this.position = index;
    }

    /**
     * A continue-watching episode's quality pick (app.ads2.QualityDialogClickListener, kind 8):
     * the quality at index of the anime's first episode opens in VLC.
     */
    public DialogWebCastClickListener(QualityResultCallback owner, ArrayList qualities, int index, AnimeInfo item, Dialog dialog, int kind) {
        // kind is whatever the caller passes; onClick only needs it to be outside 1 to 4 so that
        // the QualityResultCallback branch is reached.
        super(owner, qualities, index, item, dialog, kind);
        this.position = index;
    }

    @Override
    public void onClick(View view) {
        // Each case casts owner and item back to the types its constructor was given.
        switch (kind) {
            case 1: {
                // The share holder's this$1 is the home row, and that row's outer adapter supplies
                // the context and settings.
                app.ui.callbacks2.CategoryAdapter.CategoryHolder row =
                        ((app.ui.callbacks2.CategoryAdapter.CategoryHolder.EpisodeShareHolder) owner).this$1;
                // Plays the first episode of the first season, so the item needs at least one of
                // each or get(0) throws.
                ImageLoader.playInWebCast(row.outer.context, url(),
                        ((content.MediaItem) item).getSeasons().get(0).getEpisodes().get(0), row.outer.settingsManager);
                dialog.hide();
                return;
            }
            case 2: {
                app.ui.callbacks2.EpisodesAdapter adapter = ((app.ui.callbacks2.QualityPickerCallback2) owner).holder.outer;
                // A latest-episodes item is already the episode, so it is passed on uncast.
                ImageLoader.playInWebCast(adapter.context, url(), item, adapter.appConfig);
                dialog.hide();
                return;
            }
            case 3: {
                // Same as kind 1, but the row is reached through the server-select handler's
                // helper.
                app.ui.callbacks2.DetailsFragment.DetailPresenterHelper row =
                        ((app.ui.callbacks2.DetailsFragment.DetailPresenterHelper.ServerSelectHandler) owner).helper;
                ImageLoader.playInWebCast(row.outer.context, url(),
                        ((content.MediaItem) item).getSeasons().get(0).getEpisodes().get(0), row.outer.settingsManager);
                dialog.hide();
                return;
            }
            case 4: {
                // The interstitial of the settings' network; the episode plays when it closes
                // (the first commit's callbacks of this list, as DialogChoiceListener 5 for the
                // anime list).
                app.ads.callbacks.EpisodeAdapter.EpisodeViewHolder holder = (app.ads.callbacks.EpisodeAdapter.EpisodeViewHolder) owner;
                app.ads.callbacks.EpisodeAdapter adapter = holder.this$0;
                android.content.Context context = adapter.context;
                episodes.Episode episode = (episodes.Episode) item;
                app.settings.Settings settings = adapter.prefs.getSettings();
                String network = settings.getAdNetwork();
                // Only the AppLovin name comes from a string resource; the other networks are
                // matched against literals. A name that matches none starts no ad, but the sheet
                // is still dismissed.
                if (context.getString(com.prinerex.R.string.applovin).equals(network)) {
                    // An interstitial that was never set shows the not-ready message instead.
                    if (adapter.maxInterstitial == null) {
                        ImageLoader.showMessage(context, context.getString(com.prinerex.R.string.rewards_ads_not_ready));
                    } else {
                        // The listener is set before showAd so that the close callback carries
                        // this episode, position and row.
                        adapter.maxInterstitial.setListener(new app.ads.callbacks.InterstitialHiddenListener(position, context, episode, holder));
                        adapter.maxInterstitial.showAd();
                    }
                } else if ("Ironsource".equals(network)) {
                    com.ironsource.mediationsdk.IronSource.loadInterstitial();
                    com.ironsource.mediationsdk.IronSource.setLevelPlayInterstitialListener(new app.ads.callbacks.IronSourceAdListener(position, context, episode, holder));
                } else if ("AppNext".equals(network)) {
                    com.appnext.ads.interstitial.Interstitial interstitial = new com.appnext.ads.interstitial.Interstitial(context, settings.getAppnextPlacementId());
                    interstitial.setOnAdClosedCallback(new app.ads.callbacks.AppnextCloseListener(position, context, episode, holder));
                    interstitial.loadAd();
                    interstitial.showAd();
                } else if ("UnityAds".equals(network)) {
                    // Unity loads with a listener that is given the episode and row, and that
                    // listener receives the load result.
                    com.unity3d.ads.UnityAds.load(settings.getUnityInterstitialPlacementId(), new app.ads.callbacks.UnityAdLoadShowListener(position, context, episode, holder));
                } else if ("Admob".equals(network)) {
                    // Without an AdMob unit id the not-ready message shows and nothing loads.
                    if (settings.getAdmobInterstitialUnitId() == null) {
                        ImageLoader.showMessage(context, context.getString(com.prinerex.R.string.rewards_ads_not_ready));
                    } else {
                        com.google.android.gms.ads.interstitial.InterstitialAd.load(context, settings.getAdmobInterstitialUnitId(),
                                new com.google.android.gms.ads.AdRequest.Builder().build(),
                                new app.ads.callbacks.GoogleInterstitialLoadCallback(position, context, episode, holder));
                    }
                } else if ("Facebook".equals(network)) {
                    com.facebook.ads.InterstitialAd ad = new com.facebook.ads.InterstitialAd(context, settings.getFacebookPlacementId());
                    // The Facebook listener is built into the load config and also receives the ad
                    // object.
                    ad.loadAd(ad.buildLoadAdConfig().withAdListener(new app.ads.callbacks.FacebookInterstitialCloseListener(holder, ad, episode, position, context)).build());
                } else if ("Appodeal".equals(network)) {
                    com.appodeal.ads.Appodeal.setInterstitialCallbacks(new app.ads.callbacks.AppodealInterstitialCloseListener2(position, context, episode, holder));
                }
                // Unlike the other kinds, this one dismisses the sheet instead of hiding it, right
                // after the ad request starts.
                dialog.dismiss();
                return;
            }
            default:
                break;
        }
        // This check must come before the SerieDetailsHandler cast below, because a
        // QualityResultCallback owner would fail that cast.
        if (owner instanceof QualityResultCallback) {
            AdSourceHelper helper = ((QualityResultCallback) owner).owner.adapter.helper;
            // The owner's adapter helper supplies the context and settings; the AnimeInfo needs at
            // least one episode.
            ImageLoader.playInVlc(helper.context, url(), ((AnimeInfo) item).getEpisodes().get(0), helper.settingsManager);
            dialog.hide();
            return;
        }
        // Any other owner comes from the series-screen constructor, and the callback's saved
        // history entry is what plays.
        SerieDetailsHandler handler = (SerieDetailsHandler) owner;
        SerieDetailsActivity activity = handler.callback.activity;
        ImageLoader.playInVlc(activity, url(), handler.callback.history, activity.settingsManager);
        dialog.hide();
    }
}
