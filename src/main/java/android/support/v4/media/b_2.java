/*
 * Reads an episode's id and returns it boxed, so a missing id comes back as null instead of
 * failing here.
 */
package android.support.v4.media;

import episodes.Episode;

/**
 * Outlined code of the app (shrunk name b_2) shared by the players and the episode lists.
 */
public final class b_2 {
    private b_2() {
    }

    /** The id of an episode, as its play requests carry it. */
    public static Integer h(Episode episode) {
        return episode.getId();
    }
}
