// Stand-in for the Sentry Android SDK's SentryLevel (shrunk name): the levels the app's merged callbacks log at.
package io.sentry;

/**
 * This lacks SentryLevel's WARNING, ERROR and FATAL.
 */
public enum n2_2 {
    DEBUG,
    INFO
}
