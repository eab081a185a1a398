/*
 * Declares the one thing a genre row exposes: its app configuration.
 */
package trailers;

import config.AppConfig;

/** A row of genres, as detail.DetailFlowMapper (kind 0) pages a picked genre's movies for it. */
public interface GenreRow {
    AppConfig settings();
}
