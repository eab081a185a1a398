// Stand-in for an analytics SDK's configuration (library internals, under the name the app's outlined
// runnable androidx.room.n_2 uses): the events endpoint, which is never reached here.
package analyticsconfig;

public final class AnalyticsConfig {
    public static final String EVENTS_URL = "https://localhost/events";

    private AnalyticsConfig() {
    }
}
