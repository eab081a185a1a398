package mappers;

import androidx.lifecycle.LiveData;

import com.prinerex.ui.viewmodels.AnimeViewModel;

import kotlin.jvm.functions.Function1;

/**
 * Maps a screen's picked value to the LiveData of what it shows (Transformations.switchMap's
 * function). kind picks the screen: 1, a season id or number of an anime, to its episodes paged
 * list. The other kinds callers pass (0, 2, 3) are their screens' own.
 */
@SuppressWarnings("rawtypes")
public final class DetailFlowMapper implements Function1 {
    public final Object owner;
    public final int kind;

    public DetailFlowMapper(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public LiveData<?> invoke(Object value) {
        switch (kind) {
            case 1:
                return ((AnimeViewModel) owner).seasonEpisodes((String) value);
            default:
                throw new IllegalArgumentException("No mapping of kind " + kind + " here");
        }
    }
}
