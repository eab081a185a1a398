/*
 * Logs a full-screen ad being shown or dismissed. On dismissal it calls the parent
 * AdMobLoadCallback's holder.onEpisodeClick with that parent's item, position and context.
 * AdMobLoadCallback also calls the dismissal handler directly when loading fails.
 */
package app.ads.callbacks;

import com.google.android.gms.ads.FullScreenContentCallback;

import logging.Logger;

public final class AdFullScreenCallback extends FullScreenContentCallback {
    public final AdMobLoadCallback parent;

    public AdFullScreenCallback(AdMobLoadCallback callback) {
        super();
        this.parent = callback;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        Object[] arr = new Object[0];
        Logger.LoggerInstance.log("The ad was dismissed.", arr);
        parent.holder.onEpisodeClick(parent.item, parent.position, parent.context);

    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Object[] arr = new Object[0];
        Logger.LoggerInstance.log("The ad was shown.",arr);
    }
}
