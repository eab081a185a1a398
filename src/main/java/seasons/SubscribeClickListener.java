/*
 * Turns one tap into an ad request for whichever network the settings name, then closes the
 * dialog. The tap's owner and item become the cast-player adapter and the media. Both are handed
 * to that network's callbacks so the media can play once the ad pays out. Shared ad objects live
 * on the adapter's AdSourceHelper, so later taps reuse them. At most one branch runs per tap.
 */
package seasons;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ironsource.mediationsdk.IronSource;
import com.prinerex.R;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import app.ads2.AdSourceHelper;
import app.ads2.AppnextAdClickedListener;
import app.ads2.AppnextAdErrorListener;
import app.ads2.AppnextAdLoadedListener;
import app.ads2.AppnextAdOpenedListener;
import app.ads2.AppodealRewardListener;
import app.ads2.FacebookInterstitialListener;
import app.ads2.IronSourceRewardedCallback;
import app.ads2.RewardedAdCallback;
import app.ads2.RewardedAdDismissCallback;
import app.ads2.RewardedAdLoader;
import app.ads2.UnityAdsLoader;
import app.ads2.VungleAdLoadListener;
import app.ads2.VungleRewardCallback;
import app.settings.Settings;
import content.MediaInfo2;

/**
 * The "watch an ad to play" button of the unlock dialog (kind 2: a continue-watching title, from
 * ClickDispatcher2 16): shows a rewarded ad of the network the settings name; the title plays when
 * the network reports the reward (or the end of the ad), through the row's callbacks in app.ads2.
 */
public final class SubscribeClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object item;
    public final Dialog dialog;

    public SubscribeClickListener(int kind, Object owner, Object item, Dialog dialog) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // owner must be a CastPlayerFragmentAdapter and item a MediaInfo2; any other object throws
        // ClassCastException here, before any ad work starts.
        AdSourceHelper.CastPlayerFragmentAdapter adapter = (AdSourceHelper.CastPlayerFragmentAdapter) owner;
        MediaInfo2 media = (MediaInfo2) item;
        AdSourceHelper helper = adapter.helper;
        Settings settings = helper.settings.getSettings();
        String network = settings.getAdNetwork();
        // The context is cast for every network, so a context that is not an Activity fails here
        // even when the chosen network never uses the Activity.
        Activity activity = (Activity) helper.context;
        // equals is called on the resource string, so a null setting matches no branch: no ad is
        // requested and only the dismiss at the end runs.
        if (helper.context.getString(R.string.applovin).equals(network)) {
            // Created once and kept on the helper, so later taps reuse the same instance and
            // whatever it has already loaded.
            if (helper.maxRewardedAd == null) {
                helper.maxRewardedAd = MaxRewardedAd.getInstance(settings.getApplovinRewardUnitId(), activity);
            }
            // The listener is set again on every tap, replacing the earlier one, so the reward
            // plays this tap's media and not an earlier one.
            helper.maxRewardedAd.setListener(new RewardedAdCallback(adapter, media));
            if (helper.maxRewardedAd.isReady()) {
                helper.maxRewardedAd.showAd();
            } else {
                // When the ad is not ready, this tap only starts a load; this method does not show
                // the ad afterwards.
                helper.maxRewardedAd.loadAd();
            }
        } else if (helper.context.getString(R.string.vungle).equals(network)) {
            Vungle.loadAd(settings.getVungleRewardPlacementId(), new VungleAdLoadListener());
            Vungle.playAd(settings.getVungleRewardPlacementId(), new AdConfig(), new VungleRewardCallback(adapter, media));
        } else if (helper.context.getString(R.string.ironsource).equals(network)) {
            IronSource.setRewardedVideoListener(new IronSourceRewardedCallback(adapter, media));
            IronSource.showRewardedVideo(settings.getIronsourceRewardPlacementName());
        } else if (helper.context.getString(R.string.appnext).equals(network)) {
            RewardedVideo rewardedVideo = new RewardedVideo(helper.context, settings.getAppnextPlacementId());
            rewardedVideo.setOnAdLoadedCallback(new AppnextAdLoadedListener());
            rewardedVideo.setOnAdOpenedCallback(new AppnextAdOpenedListener());
            rewardedVideo.setOnAdClickedCallback(new AppnextAdClickedListener());
            rewardedVideo.setOnAdErrorCallback(new AppnextAdErrorListener());
            // Only closing the ad plays the media, through onAdCompleted; the other four listeners
            // get no adapter or media.
            rewardedVideo.setOnAdClosedCallback(() -> adapter.onAdCompleted(media));
            rewardedVideo.loadAd();
            rewardedVideo.showAd();
        } else if (helper.context.getString(R.string.unityads).equals(network)) {
            // Only a load starts here; the loader is given the adapter and the media, so any
            // showing and playing happen from its callbacks.
            UnityAds.load(settings.getUnityRewardPlacementId(), new UnityAdsLoader(adapter, media));
        } else if (helper.context.getString(R.string.admob).equals(network)) {
            RewardedAd rewardedAd = helper.rewardedAd;
            // With no ad cached on the helper, this tap starts a load, shows a short notice and
            // plays nothing.
            if (rewardedAd == null) {
                RewardedAd.load(helper.context, settings.getRewardedUnitId(), new AdRequest.Builder().build(), new RewardedAdLoader(adapter));
                Toast.makeText(helper.context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
            } else {
                rewardedAd.setFullScreenContentCallback(new RewardedAdDismissCallback(adapter));
                rewardedAd.show(activity, new com.applovin.exoplayer2.a.r_2(0, adapter, media));
            }
        } else if (helper.context.getString(R.string.facebook).equals(network)) {
            InterstitialAd interstitialAd = new InterstitialAd(helper.context, settings.getFacebookPlacementId());
            // Only a load is issued; the listener is handed the ad object itself along with the
            // media, so it can act on the ad once it has loaded.
            interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new FacebookInterstitialListener(adapter, interstitialAd, media)).build());
        } else if (helper.context.getString(R.string.appodeal).equals(network)) {
            Appodeal.setRewardedVideoCallbacks(new AppodealRewardListener(adapter, media));
            Appodeal.show(activity, Appodeal.REWARDED_VIDEO);
        }
        // Runs after every branch, and also when no branch matched, so the dialog closes on every
        // tap.
        dialog.dismiss();
    }
}
