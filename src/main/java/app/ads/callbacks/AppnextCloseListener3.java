/*
 * Resumes a movie row's action once an Appnext interstitial closes. The kind given at construction
 * picks whether the stored movie is bound through MovieListAdapter2 or started through
 * MovieListAdapter.
 */
package app.ads.callbacks;

import androidx.recyclerview.widget.RecyclerView;

import com.appnext.core.callbacks.OnAdClosed;

import content.MediaItem;

public final class AppnextCloseListener3 implements OnAdClosed {
    public final int kind;
    public final RecyclerView.ViewHolder viewHolder;
    public final MediaItem movie;

    @Override
    public void onAdClosed() {
        // Kind 0 needs a MovieListAdapter2 holder and every other kind needs a MovieListAdapter
        // holder. A mismatched holder fails its cast with ClassCastException when the ad closes.
        switch (kind) {
            case 0: {
                ((MovieListAdapter2.MovieViewHolder) viewHolder).bindMovie(movie);
                break;
            }
            default: {
                MovieListAdapter.startPlayback(((MovieListAdapter.MovieViewHolder) viewHolder).outer(), movie);
                break;
            }
        }
    }

    public AppnextCloseListener3(RecyclerView.ViewHolder viewHolder, MediaItem movie, int kind) {
        this.kind = kind;
        this.viewHolder = viewHolder;
        this.movie = movie;
    }
}
