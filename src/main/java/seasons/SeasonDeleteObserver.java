package seasons;

import android.widget.Toast;

import com.prinerex.R;

import app.seasons.SeasonAdapter;
import favorites.FavoriteResult;

/** The server's answer to deleting a comment from an episode's comments dialog: a toast. */
public final class SeasonDeleteObserver implements ii.j_2<FavoriteResult> {
    public final SeasonAdapter adapter;

    public SeasonDeleteObserver(SeasonAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onSuccess(FavoriteResult result) {
        Toast.makeText(adapter.context, R.string.comment_deleted, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(Throwable e) {
    }
}
