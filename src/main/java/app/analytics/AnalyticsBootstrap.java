/*
 * Runs analytics setup only on the first initialize call: each metric config whose event name is
 * "mimp" becomes a MetricInitializer in the shared initializers list, then entries from that list
 * are started with the application context. An error from one config or one initializer is
 * swallowed, so the loop goes on to the next.
 */
package app.analytics;

import android.content.Context;

import io.bidmachine.analytics.AnalyticsConfig;
import io.bidmachine.analytics.entity.AnalyticsMetricConfig;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import metrics.MetricInitializer;

public final class AnalyticsBootstrap {

    /**
     * Set before any work, so every later call returns at once, even after a call that threw.
     */
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
    public static final CopyOnWriteArrayList<AnalyticsInitializer> initializers = new CopyOnWriteArrayList<>();

    public static void initialize(Context context, AnalyticsConfig config) {
        if (!initialized.compareAndSet(false, true)) {
            return;
        }
        for (AnalyticsMetricConfig metricConfig : config.getAnalyticsMetricConfigList()) {
            // A null event name throws here, and that config is skipped.
            try {
                if (metricConfig.getEventName().equals("mimp")) {
                    initializers.add(new MetricInitializer(metricConfig, new NoOpAnalyticsListener()));
                }
            } catch (Throwable ignored) {
            }
        }
        Context applicationContext = context.getApplicationContext();
        for (AnalyticsInitializer initializer : initializers) {
            // The flag is shared by all initializers, so only the first one is started.
            if (!AnalyticsInitializer.initialized.compareAndSet(false, true)) {
                continue;
            }
            try {
                initializer.initialize(applicationContext);
            } catch (Throwable ignored) {
            }
        }
    }

    public static final class NoOpAnalyticsListener implements AnalyticsListener {
    }
}
