/*
 * Handles a tap in the episode dialog by showing an ad from whichever network the app config
 * names, then dismissing the dialog. The config's ad network string is compared against string
 * resources in a fixed order, and the first match wins; if none matches, no ad is shown. Most
 * networks get a listener carrying the row holder, the episode, its position and the reward flag,
 * so the ad's own callback decides how the episode is opened. The dialog is dismissed on every
 * path.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appodeal.ads.Appodeal;
import com.prinerex.R;
import com.prinerex.ui.animes.AnimeDetailsActivity;
import com.facebook.ads.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import app.tasks.MultiDispatcher;
import episodes.Episode;

public final class RewardedAdClickListener implements View.OnClickListener {
    
    public final EpisodeAdapter.EpisodeAdapterHolder owner;
    public final Episode item;
    public final int position;
    /**
     * Passed to each ad listener as its reward flag, which selects how the episode is opened once
     * the ad ends.
     */
    public final boolean grantReward;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        boolean appnext;
        Episode episode;
        int pos;
        boolean showReward;
        boolean facebook;
        boolean adMob;
        boolean appodeal;
        boolean unity;
        boolean iron;

        boolean applovin;
        EpisodeAdapter.EpisodeAdapterHolder holder;
        String adSource;
        Context ctx;
        Dialog dialog;
        EpisodeAdapter adapter;

        episode = this.item;
        pos = position;
        showReward = grantReward;
        holder = this.owner;
        dialog = this.dialog;
        adapter = holder.this$0;
        // Several branches cast this context to AnimeDetailsActivity, so the adapter must hold
        // that activity.
        ctx = adapter.context;
        adSource = adapter.configManager.getConfig().getAdNetwork();
        applovin = ctx.getString(R.string.applovin).equals(adSource);

        // Show the rewarded ad of the network chosen in the app config
        if (applovin) {
            // A MaxRewardedAd is fetched for the configured unit id on each tap and given a
            // listener bound to this episode and position.
            adapter.maxRewardedAd = MaxRewardedAd.getInstance(adapter.configManager.getConfig().getApplovinRewardUnitId(), (AnimeDetailsActivity) ctx);
            adapter.maxRewardedAd.setListener(new RewardedAdListener(holder, showReward, episode, pos));
            // showAd runs if an ad is already loaded. Otherwise a load is requested and this
            // click shows nothing.
            if (adapter.maxRewardedAd.isReady()) {
                adapter.maxRewardedAd.showAd();
            } else {
                adapter.maxRewardedAd.loadAd();
            }
        } else if (ctx.getString(R.string.vungle).equals(adSource)) {
            // Vungle plays the configured placement directly, and the callback receives the reward
            // flag, episode and position.
            Vungle.playAd(adapter.configManager.getConfig().getVunglePlacementId(), new AdConfig(), new RewardedAdCallback(holder, showReward, episode, pos));
        } else {
            appnext = ctx.getString(R.string.appnext).equals(adSource);
            if (appnext) {
                // Appnext uses the adapter's existing appnextAd. Of its callbacks, only the closed
                // callback carries the episode data; the others get fixed arguments.
                adapter.appnextAd.showAd();
                adapter.appnextAd.setOnAdLoadedCallback(new AdLoadedCallback(0));
                adapter.appnextAd.setOnAdOpenedCallback(new EpisodeAdOpenedListener(0));
                adapter.appnextAd.setOnAdClickedCallback(new EpisodeAdClickedListener(0));
                adapter.appnextAd.setOnAdClosedCallback(new AppNextClosedListener(holder, showReward, episode, pos));
                adapter.appnextAd.setOnAdErrorCallback(new AdErrorListener());
                adapter.appnextAd.setOnVideoEndedCallback(new MultiDispatcher(8));
            } else {
                iron = ctx.getString(R.string.ironsource).equals(adSource);
                if (iron) {
                    // IronSource shows the configured placement by name, and the episode data goes
                    // to LevelPlayRewardListener.
                    IronSource.showRewardedVideo(adapter.configManager.getConfig().getIronsourceRewardPlacementName());
                    IronSource.setLevelPlayRewardedVideoListener(new LevelPlayRewardListener(holder, showReward, episode, pos));
                } else {
                        unity = ctx.getString(R.string.unityads).equals(adSource);
                    if (unity) {
                        // Unity only loads here. UnityAdLoadListener shows the ad once the load
                        // succeeds.
                        UnityAds.load(adapter.configManager.getConfig().getUnityRewardPlacementId(), new UnityAdLoadListener(holder, showReward, episode, pos));
                    } else {
                        adMob = ctx.getString(R.string.admob).equals(adSource);
                        if (adMob) {
                            // AdMob needs rewardedAd to be loaded beforehand by the adapter. If it
                            // is null, the user only gets a toast and this tap does not open the
                            // episode.
                            if (adapter.rewardedAd == null) {
                                Toast.makeText(ctx, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
                            } else {
                                adapter.rewardedAd.setFullScreenContentCallback(new FullScreenAdCallback(holder));
                                // The full-screen callback gets only the holder. The episode data
                                // travels with the reward listener passed to show.
                                adapter.rewardedAd.show((AnimeDetailsActivity) ctx, new RewardEarnedListener(holder, showReward, episode, pos));
                            }
                        } else {
                            appodeal = ctx.getString(R.string.appodeal).equals(adSource);
                            if (appodeal) {
                                Appodeal.show((AnimeDetailsActivity) ctx, Appodeal.REWARDED_VIDEO);
                                Appodeal.setRewardedVideoCallbacks(new AppodealRewardListener(holder, showReward, episode, pos));
                            } else {
                                facebook = ctx.getString(R.string.facebook).equals(adSource);
                                if (facebook) {
                                    // Facebook builds a new interstitial on each tap and only
                                    // requests its load here. Nothing in this branch calls show,
                                    // so showing is left to the listener that also holds the ad.
                                    InterstitialAd interstitialAd = new InterstitialAd(ctx, adapter.configManager.getConfig().getFacebookPlacementId());
                                    InterstitialAdDismissListener dismissListener = new InterstitialAdDismissListener(holder,
                                            interstitialAd, showReward, episode, pos);
                                    interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(
                                            dismissListener).build());
                                }
                            }
                        }
                    }
                }
            }

        }
        // Reached on every branch, including an unmatched network or a missing AdMob ad.
        dialog.dismiss();
    }


    public RewardedAdClickListener(EpisodeAdapter.EpisodeAdapterHolder owner, Episode item, int position, boolean grantReward, Dialog dialog) {
        this.owner = owner;
        this.item =item;
        this.position = position;
        this.grantReward = grantReward;
        this.dialog = dialog;
    }
}
