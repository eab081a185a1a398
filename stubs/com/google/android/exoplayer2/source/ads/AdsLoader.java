// Stand-in for ExoPlayer's AdsLoader: loads ads for a player; its provider and its event listener.
package com.google.android.exoplayer2.source.ads;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.upstream.DataSpec;

public interface AdsLoader {

    void setPlayer(Player player);

    void release();

    /** Gives the ads loader to use (shrunk name). */
    interface Provider {
        AdsLoader a();
    }

    /** Receives the ad events of an ads loader. */
    interface EventListener {
        default void onAdPlaybackState(AdPlaybackState adPlaybackState) {}

        default void onAdLoadError(AdsMediaSource.AdLoadException error, DataSpec dataSpec) {}

        default void onAdClicked() {}

        default void onAdTapped() {}
    }
}
