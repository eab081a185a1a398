/*
 * Turns two public fields into a platform media style on each apply call: a fresh
 * Notification.MediaStyle gets the compact-view indices and the session token, then is set on the
 * wrapped builder.
 */
package media;

import android.support.v4.media.session.MediaSessionCompat;

import notification.NotificationBuilderAccessor;
import notification.NotificationStyle;

public final class MediaStyleAction extends NotificationStyle {

    /**
     * When null, apply leaves the style without a media session.
     */
    public MediaSessionCompat.Token mediaSessionToken;

    public int[] compactActionIndices = null;

    @Override
    public final void onCreate() {
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void apply(NotificationBuilderAccessor builder) {
        MediaStyleHelper.setNotificationStyle(builder.builder,
                MediaStyleHelper.applyStyle(MediaStyleHelper.createMediaStyle(),
                        compactActionIndices, mediaSessionToken));
    }
}
