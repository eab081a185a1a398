/*
 * Bridges an ironSource rewarded video back to playback. When the reward arrives, it calls the
 * adapter's onRewardGranted with the media it was built for.
 */
package app.ads2;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;
import content.MediaInfo2;

/**
 * onRewardedVideoAdRewarded is triggered when reward is granted.
 */
public final class IronSourceRewardedCallback implements RewardedVideoListener {
    public final AdSourceHelper.CastPlayerFragmentAdapter owner;
    public final MediaInfo2 callback;

    @Override
    public final void onRewardedVideoAdOpened() {
    }

    @Override
    public final void onRewardedVideoAdClosed() {
    }

    @Override
    public final void onRewardedVideoAvailabilityChanged(boolean available) {
    }

    @Override
    public final void onRewardedVideoAdStarted() {
    }

    @Override
    public final void onRewardedVideoAdEnded() {
    }

    @Override
    public final void onRewardedVideoAdRewarded(Placement placement) {
        // Apart from this method, every listener method is empty, so opening, closing, failed
        // shows, clicks and availability changes produce no action here.
        owner.onRewardGranted(callback);
    }

    @Override
    public final void onRewardedVideoAdShowFailed(IronSourceError ironSourceError) {
    }

    @Override
    public final void onRewardedVideoAdClicked(Placement placement) {
    }

    public IronSourceRewardedCallback(AdSourceHelper.CastPlayerFragmentAdapter owner, MediaInfo2 callback)
    {
        this.owner = owner;
        this.callback = callback;
    }
}
