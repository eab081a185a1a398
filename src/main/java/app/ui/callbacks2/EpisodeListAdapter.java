package app.ui.callbacks2;

import android.view.View;

import androidx.recyclerview.widget.DiffUtil;

/**
 * The home's latest-episodes list under the name the home and most listeners give it (see
 * {@link AdsHandler}); every one is an {@link EpisodesAdapter}. Its rows' names follow, each the
 * next one's supertype, down to EpisodeViewHolder, EpisodesAdapter.EpisodeViewHolder's.
 */
public abstract class EpisodeListAdapter extends ContentFragment {
    protected EpisodeListAdapter(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }

    public abstract class ViewHolder extends ContentFragment.LevelPlayController {
        protected ViewHolder(View view) {
            super(view);
        }
    }

    public abstract class EpisodeItemHolder extends ViewHolder {
        protected EpisodeItemHolder(View view) {
            super(view);
        }
    }

    public abstract class EpisodeClickHandler extends EpisodeItemHolder {
        protected EpisodeClickHandler(View view) {
            super(view);
        }
    }

    public abstract class EpisodeHolder extends EpisodeClickHandler {
        protected EpisodeHolder(View view) {
            super(view);
        }
    }

    public abstract class EpisodeAdapterHolder extends EpisodeHolder {
        protected EpisodeAdapterHolder(View view) {
            super(view);
        }
    }

    public abstract class AdManager extends EpisodeAdapterHolder {
        protected AdManager(View view) {
            super(view);
        }
    }

    public abstract class EpisodeAdHolder extends AdManager {
        protected EpisodeAdHolder(View view) {
            super(view);
        }
    }

    public abstract class SeasonsHolder extends EpisodeAdHolder {
        protected SeasonsHolder(View view) {
            super(view);
        }
    }

    public abstract class EpisodeListHolder extends SeasonsHolder {
        protected EpisodeListHolder(View view) {
            super(view);
        }
    }

    public abstract class EpisodeViewHolder extends EpisodeListHolder {
        protected EpisodeViewHolder(View view) {
            super(view);
        }
    }
}
