/*
 * Click handler for a rewarded-ad prompt. If the handler's adapter holds a rewarded ad, it shows
 * the ad and plays the episode in the reward callback. Otherwise it shows a toast and asks the
 * adapter's AdsManager to load an ad. The dialog is dismissed either way.
 */
package app.ui.callbacks2;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import episodes.Episode2;

/**
 * "Watch an ad to play" for an episode of the latest-episodes list (DetailsClickListener 4): the
 * list's rewarded ad plays, and the episode plays once it is earned; with no ad ready the user is
 * told and one is asked for.
 */
public final class AdsClickListener implements View.OnClickListener {
    public final EpisodeListAdapter.EpisodeClickHandler handler;
    public final Episode2 episode;
    public final Dialog dialog;
    public final int kind;

    public AdsClickListener(EpisodeListAdapter.EpisodeClickHandler handler, Episode2 episode, Dialog dialog, int kind) {
        this.handler = handler;
        this.episode = episode;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        EpisodesAdapter adapter = handler.outer;
        if (adapter.rewardedAd == null) {
            Toast.makeText(adapter.context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
            adapter.adsManager.loadAds();
        } else {
            // Requires adapter.context to be an Activity. The episode plays only inside the reward
            // callback, not when the ad merely closes.
            adapter.rewardedAd.show((Activity) adapter.context, reward -> handler.playEpisode(episode));
            // Cleared right after show() so this field never hands out the same ad twice; a later
            // prompt triggers a new load.
            adapter.rewardedAd = null;
        }
        dialog.dismiss();
    }
}
