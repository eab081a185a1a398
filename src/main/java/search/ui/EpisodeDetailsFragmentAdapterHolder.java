/*
 * Holds a search result's pick by passing the row holder, media item and position straight to
 * CastSessionSelectHolder's constructor, adding no state or behaviour of its own.
 */
package search.ui;

import content.MediaItem;

/**
 * A pick from a search result's server or quality lists: the result's row (castHolder, and the
 * other names the callbacks give it) and the title. It is each of the names
 * CastManager.CastSessionHolder's pick classes give it, so one object serves the whole chain of
 * dialogs.
 */
public final class EpisodeDetailsFragmentAdapterHolder extends CastManager.CastSessionHolder.CastSessionSelectHolder {
    EpisodeDetailsFragmentAdapterHolder(CastManager.CastSessionHolder holder, MediaItem item, int position) {
        super(holder, item, position);
    }
}
