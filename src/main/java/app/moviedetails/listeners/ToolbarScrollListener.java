/*
 * Fades the details toolbar in as the scroll view moves down, and shows the movie title once the
 * offset reaches 256.
 */
package app.moviedetails.listeners;

import android.graphics.Color;
import android.view.ViewTreeObserver;

import com.prinerex.ui.moviedetails.MovieDetailsActivity;

import content.MediaItem;

public final class ToolbarScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final MovieDetailsActivity activity;
    public final MediaItem movie;

    @Override
    public final void onScrollChanged() {
        MovieDetailsActivity activity = this.activity;

        int scrollY = activity.binding.scrollView.getScrollY();
        int parseColor = Color.parseColor("#E6070707");

        // Below 256 the toolbar fades in with the scroll offset, up to the colour's own 0xE6 alpha.
        // At 0 the toolbar is fully transparent.
        if (scrollY < 256) {
            // The alpha byte is scrollY × 0xE6 / 255 in integer math. For example, 128 gives 115
            // (0x73), so the colour becomes 0x73070707, and 255 gives 0xE6, the same alpha used
            // from 256 on.
            parseColor = (parseColor & 0xFFFFFF) | ((scrollY * 0xE6 / 255) << 24);
            // Near the top the title text is cleared and hidden; from 256 on it shows the movie's
            // title.
            activity.binding.titleText.setText("");
            activity.binding.titleText.setVisibility(8);
        } else {
            activity.binding.titleText.setText(movie.getTitle());
            activity.binding.titleText.setVisibility(0);
        }
        activity.binding.toolbar.setBackgroundColor(parseColor);
    }

    public ToolbarScrollListener(MovieDetailsActivity activity, MediaItem movie) {
        this.activity = activity;
        this.movie = movie;
    }
}
