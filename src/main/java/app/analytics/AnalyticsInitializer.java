/*
 * Base for startup hooks run by AnalyticsBootstrap; its static start flag is shared by all
 * subclasses.
 */
package app.analytics;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class AnalyticsInitializer {

    public static final AtomicBoolean initialized = new AtomicBoolean(false);

    public abstract void initialize(Context context);
}
