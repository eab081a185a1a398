// Stand-in for the Appnext rewarded video (com.appnext.ads.fullscreen.RewardedVideo): it loads, plays to its end and closes at once, nothing is fetched.
package com.appnext.ads.fullscreen;

import android.content.Context;

import com.appnext.core.Ad;
import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnVideoEnded;

/** A video ad (com.appnext.core.Ad): opened, watched to the end (the reward point), then closed at once. */
public class RewardedVideo extends Ad {

    private OnVideoEnded onVideoEnded;

    public RewardedVideo(Context context, String placementId) {
        super(placementId, AppnextAdCreativeType.VIDEO);
    }

    @Override
    protected void onShown() {
        if (onVideoEnded != null) {
            onVideoEnded.videoEnded();
        }
    }

    public void setOnVideoEndedCallback(OnVideoEnded callback) {
        this.onVideoEnded = callback;
    }
}
