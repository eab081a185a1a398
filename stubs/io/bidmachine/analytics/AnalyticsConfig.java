// Stand-in for the BidMachine analytics settings (io.bidmachine.analytics.AnalyticsConfig): the metrics to set up, and no events address (nothing is sent).
package io.bidmachine.analytics;

import io.bidmachine.analytics.entity.AnalyticsMetricConfig;

import java.util.List;

public class AnalyticsConfig {

    /**
     * The stand-in has no events server: the address is empty, so opening it fails at once with a
     * MalformedURLException and nothing is sent.
     */
    public static final String EVENTS_URL = "";

    private final List<AnalyticsMetricConfig> analyticsMetricConfigList;

    public AnalyticsConfig(List<AnalyticsMetricConfig> analyticsMetricConfigList) {
        this.analyticsMetricConfigList = analyticsMetricConfigList;
    }

    public List<AnalyticsMetricConfig> getAnalyticsMetricConfigList() {
        return analyticsMetricConfigList;
    }
}
