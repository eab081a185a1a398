// Stand-in for AndroidX's NotificationBuilderWithBuilderAccessor: gives a style the platform Notification.Builder.
package notification;

import android.app.Notification;

/**
 * This is a class with a field, not AndroidX's interface.
 */
public class NotificationBuilderAccessor {

    public final Notification.Builder builder;

    public NotificationBuilderAccessor(Notification.Builder builder) {
        this.builder = builder;
    }
}
