/*
 * A concrete AnimeStreamAdapter with no behaviour of its own. The cast in onQualitiesLoaded needs
 * every adapter instance to be of this type.
 */
package com.prinerex.ui.animes;

import anime.AnimeInfo;
import content.MediaInfo2;
import content.MediaItem;

/**
 * AnimeStreamAdapter under the name the resolver's callers create and some listeners use.
 */
public final class AnimeDetailsAdapter extends AnimeStreamAdapter {
    public AnimeDetailsAdapter(AnimeDetailsActivity.AnimeEpisodeHolder holder, MediaInfo2 history, AnimeInfo info, MediaItem anime) {
        super(holder, history, info, anime);
    }
}
