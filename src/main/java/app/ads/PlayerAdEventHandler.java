/*
 * Mirrors IMA ad events into the player controller's ad flags. LOADED marks an ad as playing and
 * copies whether it is skippable, and ALL_ADS_COMPLETED clears both flags, but only while
 * activity.adsEnabled is true. Every other event type is ignored.
 */
package app.ads;

import playermodel.PlayerUiModel;
import com.google.ads.interactivemedia.v3.api.AdEvent;

public final class PlayerAdEventHandler implements AdEvent.AdEventListener {

    public final BasePlayerActivity activity;

    public PlayerAdEventHandler(final BasePlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdEvent(AdEvent adEvent) {

        switch (adEvent.getType()) {
            case LOADED: {
                PlayerUiModel controller = (PlayerUiModel) activity.binding.playerView.getPlayerController();
                boolean skippable = adEvent.getAd().isSkippable();
                controller.adPlaying.set(Boolean.TRUE);
                controller.adSkippable.set(skippable);
                break;
            }
            case ALL_ADS_COMPLETED:
                // With ads disabled, the flags are left as LOADED set them.
                if (activity.adsEnabled) {
                    PlayerUiModel controller = (PlayerUiModel) activity.binding.playerView.getPlayerController();
                    controller.adPlaying.set(Boolean.FALSE);
                    controller.adSkippable.set(Boolean.FALSE);
                }
                break;
            default:
                break;
        }
    }

}
