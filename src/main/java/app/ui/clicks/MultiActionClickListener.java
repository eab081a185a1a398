/*
 * Dispatches one of several unrelated click actions chosen by the action code, which is the
 * constructor's first argument; each action reads first, second and third under its own casts. The
 * actions are: look up a stored item and observe the result, create a profile from typed text,
 * start a download, hand a task to an owner's disposables, show an interstitial from the
 * configured ad network, rewire a play button, or play an episode's first link in an external
 * player. Most cases close their dialog right after starting the work, without waiting for it to
 * finish.
 */
package app.ui.clicks;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.applovin.exoplayer2.analytics.z_2;
import com.appnext.ads.interstitial.Interstitial;
import com.appodeal.ads.Appodeal;
import com.prinerex.R;
import com.prinerex.ui.base.BaseActivity;
import com.prinerex.ui.player.activities.EasyPlexMainPlayer;
import com.prinerex.ui.streaming.StreamingetailsActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import app.ads.AdClosedListener;
import app.ads.AdErrorListener;
import app.ads.callbacks.AppLovinHiddenListener;
import app.ads.callbacks.AppodealInterstitialListener4;
import app.ads.callbacks.FacebookInterstitialListener4;
import app.ads.callbacks.GenresAdapter;
import app.ads.callbacks.GoogleInterstitialAdLoader;
import app.ads.callbacks.InterstitialAdListener2;
import app.ads.callbacks.UnityAdShowDismissListener;
import app.ads.callbacks.VunglePlayListener;
import app.ads2.AdSourceHelper;
import app.core.ImageLoader;
import app.ui.callbacks.AnimeFragment;
import app.ui.callbacks2.AdClickedListener;
import app.ui.callbacks2.AdLoadedHandler;
import app.ui.callbacks2.AdOpenedListener3;
import app.ui.dialogs.ObserverDispatcher2;
import app.seasons.ActivityClickListener;
import anime.AnimeInfo;
import content.MediaItem;
import downloadui.DownloadListItem;
import episodes.Episode;
import history.HistoryAdapter;
import links.LinkPicker;
import playermodel.PlayerUiModel;
public final class MultiActionClickListener implements View.OnClickListener {

    // selects which of the merged click handlers runs
    public final int action;
    /**
     * These holders are untyped, and each case casts them differently, so a mismatched action and
     * argument set fails with ClassCastException on click.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Unlike ExternalAppClickListener, this constructor takes action as its first parameter.
     */
    public MultiActionClickListener(int i, Object obj, Object obj2, Object obj3) {
        this.action = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        Object obj = this.third;
        Object obj2 = this.second;
        Object obj3 = this.first;
        switch (i) {
            case 0:
                CommentsAdapter.DownloadListConfig downloadListConfig = (CommentsAdapter.DownloadListConfig) obj3;
                DownloadListItem comment = (DownloadListItem) obj2;
                Context context = (Context) obj;
                // The id string goes through Integer.parseInt, so a non-numeric id throws
                // NumberFormatException. The context must be a BaseActivity, whose lifecycle
                // scopes the observer that receives the lookup result.
                downloadListConfig.owner.repository.itemDao.findById(Integer.parseInt(comment.data.id)).observe((BaseActivity) context, new WebCastClickListener(downloadListConfig, context, comment));
                return;
            case 1:
                AnimeFragment animeFragment = (AnimeFragment) obj3;
                EditText editText = (EditText) obj2;
                Dialog dialog = (Dialog) obj;
                int i2 = AnimeFragment.PlayerConstantsZ;
                animeFragment.getClass();
                editText.getText();
                // The text is used only when present; a null Editable ends the click with no
                // profile created and the dialog left as is.
                if (editText.getText() != null) {
                    String userId = animeFragment.session.getUserInfo().getName();
                    // An empty session name falls back to the literal "User" as the first argument
                    // of createProfile.
                    if (!TextUtils.isEmpty(userId)) {
                        animeFragment.profileRepository.createProfile(userId, editText.getText().toString());
                    } else {
                        animeFragment.profileRepository.createProfile("User", editText.getText().toString());
                    }
                    // The dialog is handed to the result observer rather than closed here.
                    animeFragment.profileRepository.result.observe(animeFragment.requireActivity(), new ObserverDispatcher2(4, animeFragment, dialog));
                    return;
                }
                return;
            case 2:
                LinkPicker.ItemActionCallback itemActionCallback = (LinkPicker.ItemActionCallback) obj3;
                String str = (String) obj2;
                Dialog dialog2 = (Dialog) obj;
                LinkPicker linkPicker = itemActionCallback.owner;
                // Passes null and false as the last two arguments; the context, item and config
                // all come from the owning LinkPicker.
                ImageLoader.startDownload(linkPicker.context, str, linkPicker.item, linkPicker.config, null, false);
                dialog2.dismiss();
                return;
            case 3:
                HistoryAdapter.GenreConstants genreConstants = (HistoryAdapter.GenreConstants) obj3;
                content.MediaItem animeItem = (content.MediaItem) obj2;
                Dialog dialog3 = (Dialog) obj;
                // The task built from z_2 is handed to the owner's disposables through b, and the
                // dialog is dismissed right after, without waiting for the task.
                genreConstants.owner.disposables.b(new oi.a_2(new z_2(4, genreConstants, animeItem)).d(yi.a_2.b).a());
                dialog3.dismiss();
                return;
            case 4:
                GenresAdapter.GenreViewHolder genreViewHolder = (GenresAdapter.GenreViewHolder) obj3;
                MediaItem mediaItem = (MediaItem) obj2;
                Dialog dialog4 = (Dialog) obj;
                GenresAdapter genresAdapter = genreViewHolder.owner;
                ((EasyPlexMainPlayer) genresAdapter.playerListener).hidePlayerOverlay();
                // The overlay was hidden before any check, so it stays hidden even when no network
                // matches. The configured name is then compared with string resources in order,
                // and the first match wins; a null or unknown name shows no ad but still dismisses
                // the dialog.
                String demoSources = genresAdapter.settingsManager.getSettings().getAdNetwork();
                Context context2 = genresAdapter.context;
                if (context2.getString(R.string.applovin).equals(demoSources)) {
                    // The ad is shown before its listener is set.
                    genresAdapter.applovinAd.showAd();
                    genresAdapter.applovinAd.setListener(new AppLovinHiddenListener(genreViewHolder, mediaItem));
                } else if (context2.getString(R.string.vungle).equals(demoSources)) {
                    ((EasyPlexMainPlayer) genresAdapter.playerListener).hidePlayerOverlay();
                    ((PlayerUiModel) ((EasyPlexMainPlayer) genresAdapter.context).getPlayerModel()).setPlaybackEnabled(false);
                    // Like the ironSource, Appnext and Unity branches, this branch first turns
                    // playback off on the player model. That cast needs the adapter's context to
                    // be an EasyPlexMainPlayer.
                    Vungle.playAd(genresAdapter.settingsManager.getSettings().getVungleInterstitialPlacementId(), new AdConfig(), new VunglePlayListener(genreViewHolder, mediaItem));
                } else if (context2.getString(R.string.ironsource).equals(demoSources)) {
                    ((EasyPlexMainPlayer) genresAdapter.playerListener).hidePlayerOverlay();
                    ((PlayerUiModel) ((EasyPlexMainPlayer) genresAdapter.context).getPlayerModel()).setPlaybackEnabled(false);
                    // The load is requested before the listener is registered.
                    IronSource.loadInterstitial();
                    IronSource.setLevelPlayInterstitialListener(new InterstitialAdListener2(genresAdapter, mediaItem));
                } else if (context2.getString(R.string.appnext).equals(demoSources)) {
                    ((EasyPlexMainPlayer) genresAdapter.playerListener).hidePlayerOverlay();
                    ((PlayerUiModel) ((EasyPlexMainPlayer) genresAdapter.context).getPlayerModel()).setPlaybackEnabled(false);
                    // A new Interstitial replaces any earlier appnextAd; showAd is called straight
                    // after loadAd, and every callback is set after that.
                    Interstitial interstitial = new Interstitial(context2, genresAdapter.settingsManager.getSettings().getAppnextPlacementId());
                    genresAdapter.appnextAd = interstitial;
                    interstitial.loadAd();
                    genresAdapter.appnextAd.showAd();
                    genresAdapter.appnextAd.setOnAdLoadedCallback(new AdLoadedHandler(2));
                    genresAdapter.appnextAd.setOnAdOpenedCallback(new AdOpenedListener3(2));
                    genresAdapter.appnextAd.setOnAdClickedCallback(new AdClickedListener(2));
                    genresAdapter.appnextAd.setOnAdClosedCallback(new AdClosedListener(genresAdapter, mediaItem, 1));
                    genresAdapter.appnextAd.setOnAdErrorCallback(new AdErrorListener(1));
                } else if (context2.getString(R.string.unityads).equals(demoSources)) {
                    ((EasyPlexMainPlayer) genresAdapter.playerListener).hidePlayerOverlay();
                    ((PlayerUiModel) ((EasyPlexMainPlayer) genresAdapter.context).getPlayerModel()).setPlaybackEnabled(false);
                    // Without a placement id the user sees the not-ready message and no ad is
                    // loaded.
                    if (genresAdapter.settingsManager.getSettings().getUnityInterstitialPlacementId() == null) {
                        ImageLoader.showMessage(context2, context2.getString(R.string.rewards_ads_not_ready));
                    } else {
                        UnityAds.load(genresAdapter.settingsManager.getSettings().getUnityInterstitialPlacementId(), new UnityAdShowDismissListener(genresAdapter, mediaItem));
                    }
                } else if (context2.getString(R.string.admob).equals(demoSources)) {
                    ((EasyPlexMainPlayer) genresAdapter.playerListener).hidePlayerOverlay();
                    // This branch and the Facebook branch leave playback enabled and only load the
                    // ad, passing the item to their listeners.
                    InterstitialAd.load(context2, genresAdapter.settingsManager.getSettings().getAdmobInterstitialUnitId(), new AdRequest.Builder().build(), new GoogleInterstitialAdLoader(genresAdapter, mediaItem));
                } else if (context2.getString(R.string.facebook).equals(demoSources)) {
                    com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(context2, genresAdapter.settingsManager.getSettings().getFacebookPlacementId());
                    interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new FacebookInterstitialListener4(genresAdapter, interstitialAd, mediaItem)).build());
                } else if (context2.getString(R.string.appodeal).equals(demoSources)) {
                    Appodeal.setInterstitialCallbacks(new AppodealInterstitialListener4(genresAdapter, mediaItem));
                }
                // This runs for every network outcome, including no match.
                dialog4.dismiss();
                return;
            case 5:
                StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) obj3;
                String str2 = (String) obj2;
                // Replaces the play button's click listener with an ActivityClickListener that
                // carries both strings; nothing plays until the button is tapped.
                streamingetailsActivity.binding.playButton.setOnClickListener(new ActivityClickListener(1, streamingetailsActivity, str2, (String) obj));
                return;
            default:
                AdSourceHelper.CastPlayerFragmentAdapter.DownloadsCommand downloadsCommand = (AdSourceHelper.CastPlayerFragmentAdapter.DownloadsCommand) obj3;
                AnimeInfo animeInfo = (AnimeInfo) obj2;
                Dialog dialog5 = (Dialog) obj;
                // Uses the first episode and its first link; an empty episode or link list throws
                // IndexOutOfBoundsException.
                ImageLoader.playInVlc(downloadsCommand.owner.owner.context, ((streams.StreamLink) ((Episode) animeInfo.getEpisodes().get(0)).getLinks().get(0)).getUrl(), (Episode) animeInfo.getEpisodes().get(0), downloadsCommand.owner.owner.config);
                dialog5.hide();
                return;
        }
    }
}
