/*
 * An Observer that copies each credits list into the anime details screen's cast adapter. It then
 * sets up the cast row as a horizontal, fixed-size list that does not scroll with the page.
 */
package details;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.prinerex.ui.animes.AnimeDetailsActivity;

import app.core.ImageLoader;
import app.core.SpacingItemDecoration;
import cast.SeasonList;

/**
 * Shows the credits that the movie database holds for a title, when the settings take casts from
 * it. kind 1: the anime details screen's cast row.
 */
public final class SeasonCallback implements Observer<SeasonList> {
    public final Object owner;
    public final int kind;

    public SeasonCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onChanged(SeasonList credits) {
        // The owner must be an AnimeDetailsActivity whatever the kind; any other owner throws
        // ClassCastException.
        AnimeDetailsActivity activity = (AnimeDetailsActivity) owner;
        // The casts are set before the adapter is attached, so the row draws the new list.
        activity.castAdapter.setCasts(credits.getItems());
        activity.binding.castRecyclerView.setAdapter(activity.castAdapter);
        activity.binding.castRecyclerView.setHasFixedSize(true);
        activity.binding.castRecyclerView.setNestedScrollingEnabled(false);
        activity.binding.castRecyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        activity.binding.castRecyclerView.addItemDecoration(new SpacingItemDecoration(1, ImageLoader.dpToPx(activity, 0)));
    }
}
