/*
 * Plays a search result's title whenever Appnext reports its rewarded video closed, using the same
 * type routing as AppLovinRewardListener.grant.
 */
package cast;

import com.appnext.ads.fullscreen.RewardedVideo;
import com.appnext.core.callbacks.OnAdClosed;

import content.MediaItem;
import search.ui.CastManager;

/**
 * Appnext's rewarded video that unlocks a search result's title (AdPlaybackClickListener 5) has
 * closed: the title plays.
 */
public final class AppnextClosedCallback implements OnAdClosed {
    public final CastManager.CastSessionHolder holder;
    public final RewardedVideo video;
    public final String type;
    public final MediaItem item;

    public AppnextClosedCallback(CastManager.CastSessionHolder holder, RewardedVideo video, String type, MediaItem item) {
        this.holder = holder;
        this.video = video;
        this.type = type;
        this.item = item;
    }

    @Override
    public void onAdClosed() {
        // The grant happens on any close; a type other than "1" or "2" picks grantRewardType0.
        AppLovinRewardListener.grant(holder, type, item);
    }
}
