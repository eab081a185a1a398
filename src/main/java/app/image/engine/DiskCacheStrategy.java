/*
 * Three disk caching choices: source data, transformed result, or none.
 */
package app.image.engine;

public enum DiskCacheStrategy {
    SOURCE,
    TRANSFORMED,
    NONE,
}
