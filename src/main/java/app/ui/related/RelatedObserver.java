package app.ui.related;

import android.content.Context;
import android.content.Intent;

import com.prinerex.ui.moviedetails.MovieDetailsActivity;

import content.MediaItem;

/**
 * Receives the details of a tapped related movie and opens its details screen with them in the
 * "movie" extra. A failed request leaves the screen as it is.
 */
public final class RelatedObserver implements ii.j_2<MediaItem> {
    public final RelatedAdapter.RelatedHolder holder;

    public RelatedObserver(RelatedAdapter.RelatedHolder holder) {
        this.holder = holder;
    }

    @Override
    public void a(ji.b_2 disposable) {
    }

    @Override
    public void b(MediaItem movie) {
        Context context = holder.adapter.context;
        Intent intent = new Intent(context, MovieDetailsActivity.class);
        intent.putExtra("movie", movie);
        context.startActivity(intent);
    }

    @Override
    public void onError(Throwable error) {
    }

    @Override
    public void onComplete() {
    }
}
