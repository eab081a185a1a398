/*
 * Receives a Classification from a single-result subscription and fills the player's genre spinner
 * with its genre list, or shows a toast when the list is empty. The subscribe, completion and
 * error callbacks do nothing, so a failed load leaves the spinner as it was.
 */
package app.ads;

import android.widget.Toast;

import com.prinerex.R;
import com.prinerex.ui.player.activities.EasyPlexMainPlayer;
import com.prinerex.ui.player.activities.ServerSelectListener;

import app.media.model.Classification;
import app.media.model.Company;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class GenreListObserver implements ii.j_2<Classification> {

    public final EasyPlexMainPlayer player;

    public GenreListObserver(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public void onSubscribe(@NotNull ji.b_2 d) {
    }

    @Override
    public void onSuccess(@NotNull Classification data) {
        List<Company> genreList = data.getGenres();
        if (!genreList.isEmpty()) {
            player.binding.genreSpinner.setItem(genreList);
            // Restores the position from player.adCounter, the same field ItemSelectionListener
            // writes with each selected position.
            player.binding.genreSpinner.setSelection(player.adCounter);
            player.binding.genreSpinner.setOnItemSelectedListener(new ServerSelectListener(this));
        } else {
            Toast.makeText(player, player.getString(R.string.genres_list_is_empty), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(@NotNull Throwable e) {
    }
}
