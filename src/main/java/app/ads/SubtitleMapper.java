/*
 * Works like the anime mapper but passes false, so the source pages the series endpoints; each
 * call builds a new LiveData list of 12-title pages from the player's API service and its
 * settings' key.
 */
package app.ads;

import androidx.lifecycle.LiveData;

import com.prinerex.ui.player.activities.EasyPlexMainPlayer;

import content.MediaItem;
import kotlin.jvm.functions.Function1;

/**
 * Maps the genre picked in the player's episodes panel (its id, as text) to the paged list of the
 * genre's series, which the panel's genre list (GenresAdapter) shows.
 */
public final class SubtitleMapper implements Function1<String, LiveData<x4.a0_2<MediaItem>>> {
    public final EasyPlexMainPlayer player;
    public final int kind;

    public SubtitleMapper(EasyPlexMainPlayer player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public LiveData<x4.a0_2<MediaItem>> invoke(String genreId) {
        // Integer.valueOf throws for text that is not a whole number, before any request is made.
        return new x4.LivePagedListBuilder<>(new PlayerGenreSource.Factory(player.repository.apiService,
                player.settingsManager.getSettings().apiKey, Integer.valueOf(genreId), false), 12).build();
    }
}
