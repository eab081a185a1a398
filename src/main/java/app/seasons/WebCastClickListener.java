/*
 * Reads the ad network name from the adapter's settings and compares it with the app's admob and
 * appnext strings. Each branch either toasts that no ad is ready or shows the adapter's preloaded
 * ad with a listener carrying holder, showStreams, episode and position. A null or unmatched
 * network shows nothing, and the dialog is dismissed in every case.
 */
package app.seasons;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.prinerex.R;

import episodes.Episode;

/**
 * The "watch an ad" button of an episode's subscribe dialog: the rewarded ad of the network the
 * settings name (AdMob's or Appnext's, the ones the season list loads) is shown, and the unlocked
 * episode goes on (RewardEarnedListener / AdClosedListener): its stream options when it was to be
 * played, its download when it was to be downloaded. An ad that is not loaded yet unlocks
 * nothing. The dialog closes either way.
 */
public final class WebCastClickListener implements View.OnClickListener {
    public final SeasonAdapter.EpisodeHolder holder;
    public final Episode episode;
    public final int position;
    public final boolean showStreams;
    public final Dialog dialog;

    public WebCastClickListener(SeasonAdapter.EpisodeHolder holder, Episode episode, int position, boolean showStreams, Dialog dialog) {
        this.holder = holder;
        this.episode = episode;
        this.position = position;
        this.showStreams = showStreams;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        SeasonAdapter adapter = holder.outer;
        Context context = adapter.context;
        String network = adapter.configProvider.getSettings().getAdNetwork();
        if (context.getString(R.string.admob).equals(network)) {
            if (adapter.rewardedAd == null) {
                Toast.makeText(context, R.string.rewards_ads_not_ready, Toast.LENGTH_SHORT).show();
            } else {
                // context must be an Activity, or the cast throws ClassCastException. After show,
                // the ad is cleared and a new one requested, so the next tap finds rewardedAd null
                // until loadRewardedAd fills it again.
                adapter.rewardedAd.show((Activity) context, new RewardEarnedListener(holder, showStreams, episode, position));
                adapter.rewardedAd = null;
                adapter.loadRewardedAd();
            }
        } else if (context.getString(R.string.appnext).equals(network)) {
            if (adapter.rewardedVideo == null) {
                Toast.makeText(context, R.string.rewards_ads_not_ready, Toast.LENGTH_SHORT).show();
            } else {
                // The close callback is attached before showAd so it is in place when the ad
                // closes. Unlike the first branch, rewardedVideo is neither cleared nor reloaded
                // here.
                adapter.rewardedVideo.setOnAdClosedCallback(new AdClosedListener(holder, showStreams, episode, position));
                adapter.rewardedVideo.showAd();
            }
        }
        dialog.dismiss();
    }
}
