/*
 * Passes the end of an Appodeal rewarded video on to the player adapter, which is told the ad
 * finished for the media item captured at construction. Every other callback is empty, so load,
 * show and expiry failures never reach the adapter.
 */
package app.ads2;

import com.appodeal.ads.RewardedVideoCallbacks;

import app.ads2.AdSourceHelper.CastPlayerFragmentAdapter;
import content.MediaInfo2;

public final class AppodealRewardListener implements RewardedVideoCallbacks {
    public final CastPlayerFragmentAdapter adapter;
    public final MediaInfo2 mediaInfo;

    public AppodealRewardListener(CastPlayerFragmentAdapter castPlayerFragmentAdapter, MediaInfo2 mediaInfo2) {
        this.adapter = castPlayerFragmentAdapter;
        this.mediaInfo = mediaInfo2;
    }

    @Override
    public final void onRewardedVideoClicked() {
    }

    @Override
    public final void onRewardedVideoClosed(boolean z) {
    }

    @Override
    public final void onRewardedVideoExpired() {
    }

    @Override
    public final void onRewardedVideoFailedToLoad() {
    }

    @Override // com.appodeal.ads.RewardedVideoCallbacks
    public final void onRewardedVideoFinished(double d, String str) {
        // Runs whatever reward amount and name arrive in d and str, so a finished video always
        // moves the adapter on with the stored item.
        this.adapter.onAdCompleted(this.mediaInfo);
    }

    @Override
    public final void onRewardedVideoLoaded(boolean z) {
    }

    @Override
    public final void onRewardedVideoShowFailed() {
    }

    @Override
    public final void onRewardedVideoShown() {
    }
}
