package app.ui.callbacks2;

import android.view.View;

import androidx.recyclerview.widget.DiffUtil;

/**
 * The home's latest-episodes list under the name some ad callbacks give it (see
 * {@link AdsHandler}).
 */
public abstract class EpisodeAdapter extends ContentFragment {
    protected EpisodeAdapter(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }

    /** A row under the name some ad callbacks give it. */
    public abstract class EpisodeViewHolder extends ContentFragment.LevelPlayController {
        protected EpisodeViewHolder(View view) {
            super(view);
        }
    }
}
