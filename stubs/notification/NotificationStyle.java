// Stand-in for AndroidX's NotificationCompat.Style: a style that applies itself to the platform notification builder.
package notification;

public abstract class NotificationStyle {

    public void onCreate() {
    }

    public void onDestroy() {
    }

    public abstract void apply(NotificationBuilderAccessor builder);
}
