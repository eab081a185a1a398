/*
 * Wraps a PlayerLaunchClickListener4 built from the same two dozen arguments in the same order and
 * forwards each click to it. All of the click's behaviour therefore lives in that class, and this
 * one only gives it another name.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import content.MediaItem;

/**
 * The built-in player row of the player chooser of a featured anime's quality (the name
 * PlayerChoiceClickListener gives {@link PlayerLaunchClickListener4}, whose work it is).
 */
public final class PlayerLaunchListener3 implements View.OnClickListener {
    private final PlayerLaunchClickListener4 launch;

    public PlayerLaunchListener3(CategoryAdapter.CategoryHolder.EpisodeShareHolder sourceHolder, MediaItem movie, String title,
                                 String originalTitle, String genre, ArrayList sources, int sourceIndex, String overview,
                                 Integer rating, String releaseDate, String runtime, String playbackUrl, String posterPath,
                                 String backdropPath, String tagline, int quality, String server, Integer startSeconds,
                                 Integer endSeconds, float speed, String language, String subtitleUrl, int episodeIndex,
                                 Dialog dialog) {
        // Built once in the constructor, so every click reuses the same delegate with the
        // arguments it was given at creation.
        launch = new PlayerLaunchClickListener4(sourceHolder, movie, title, originalTitle, genre, sources, sourceIndex, overview,
                rating, releaseDate, runtime, playbackUrl, posterPath, backdropPath, tagline, quality, server, startSeconds,
                endSeconds, speed, language, subtitleUrl, episodeIndex, dialog);
    }

    @Override
    public void onClick(View view) {
        // The clicked view is passed through unchanged, so the delegate sees the button itself.
        launch.onClick(view);
    }
}
