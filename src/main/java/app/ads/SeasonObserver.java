/*
 * Fills the seasons spinner from a fetched show. b casts the value to MediaItem, lists its
 * seasons, selects the first, and installs a SeasonSpinnerItemSelectedListener bound to that show.
 * Errors are shown as a short toast and logged.
 */
package app.ads;

import android.widget.Toast;

import logging.Logger;
import content.MediaItem;
import com.prinerex.ui.player.activities.EasyPlexMainPlayer;

import org.jetbrains.annotations.NotNull;

public final class SeasonObserver implements ii.j_2 {

    public final EasyPlexMainPlayer player;

    public SeasonObserver(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public final void a(@NotNull ji.b_2 d) {
        //do nothing
    }

    @Override
    public final void b(@NotNull final Object item) {
        MediaItem show = (MediaItem) item;
        player.binding.seasonsSpinner.setItem(show.getSeasons());
        player.binding.seasonsSpinner.setSelection(0);
        player.binding.seasonsSpinner.setOnItemSelectedListener(new SeasonSpinnerItemSelectedListener(this, show));
    }

    @Override
    public final void onError(@NotNull Throwable e) {
        // String concatenation turns the throwable into its toString text, the class name plus any
        // message.
        String error = "" + e;
        Toast.makeText(player, error, Toast.LENGTH_SHORT).show();
        Logger.tree.error(e);
    }

    @Override
    public final void onComplete() {
        //do nothing
    }
}
