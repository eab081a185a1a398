/*
 * Clears the search manager's AdMob rewarded ad when the ad closes or when it fails to show.
 */
package cast;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import search.ui.CastManager;

/**
 * AdMob's rewarded ad of a search result (AdPlaybackClickListener 5): once it closes (or fails to
 * show) it is dropped, so the next title loads a new one.
 */
public final class AdmobFullScreenCallback extends FullScreenContentCallback {
    public final CastManager.CastSessionHolder holder;

    public AdmobFullScreenCallback(CastManager.CastSessionHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        holder.manager.rewardedAd = null;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // A failed show ends the same way as a dismissal, so no failed ad stays stored on the
        // manager.
        holder.manager.rewardedAd = null;
    }
}
