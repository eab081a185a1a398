// Stand-in for a BidMachine analytics metric setting (io.bidmachine.analytics.entity.AnalyticsMetricConfig).
package io.bidmachine.analytics.entity;

public class AnalyticsMetricConfig {

    private final String eventName;

    public AnalyticsMetricConfig(String eventName) {
        this.eventName = eventName;
    }

    public String getEventName() {
        return eventName;
    }
}
