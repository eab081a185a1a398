/*
 * Static wrappers around Notification.MediaStyle: createMediaStyle makes the style, applyStyle
 * fills in the optional compact-view indices and session token, and setNotificationStyle attaches
 * the style to a Notification.Builder.
 */
package media;

import android.app.Notification;
import android.media.session.MediaSession;
import android.support.v4.media.session.MediaSessionCompat;

public final class MediaStyleHelper {

    public static Notification.MediaStyle applyStyle(Notification.MediaStyle builder,
                                                     int[] compactActionIndices, MediaSessionCompat.Token token) {
        if (compactActionIndices != null) {
            setShowActionsInCompactView(builder, compactActionIndices);
        }
        if (token != null) {
            // The compat token's inner object is cast to the platform token; if it holds any other
            // type, the cast throws ClassCastException.
            setMediaSession(builder, (MediaSession.Token) token.mInner);
        }
        return builder;
    }

    public static void setMediaSession(Notification.MediaStyle style, MediaSession.Token token) {
        style.setMediaSession(token);
    }

    public static Notification.MediaStyle createMediaStyle() {
        return new Notification.MediaStyle();
    }

    public static void setNotificationStyle(Notification.Builder builder, Notification.MediaStyle style) {
        builder.setStyle(style);
    }

    /**
     * The int[] passes straight through as the varargs array.
     */
    public static void setShowActionsInCompactView(Notification.MediaStyle builder, int... actions) {
        builder.setShowActionsInCompactView(actions);
    }


}
