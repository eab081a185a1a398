// Stand-in for BidMachine's metric initializer (sets up one analytics metric); it keeps its setting and collects nothing.
package metrics;

import android.content.Context;

import app.analytics.AnalyticsInitializer;
import app.analytics.AnalyticsListener;
import io.bidmachine.analytics.entity.AnalyticsMetricConfig;

public class MetricInitializer extends AnalyticsInitializer {

    public final AnalyticsMetricConfig config;
    public final AnalyticsListener listener;

    public MetricInitializer(AnalyticsMetricConfig config, AnalyticsListener listener) {
        this.config = config;
        this.listener = listener;
    }

    @Override
    public void initialize(Context context) {
    }
}
