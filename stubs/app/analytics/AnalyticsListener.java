// Stand-in for BidMachine's analytics listener (told of the metrics a metric initializer collects); the app's listener hears nothing.
package app.analytics;

public interface AnalyticsListener {
}
