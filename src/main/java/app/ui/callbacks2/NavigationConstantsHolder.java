/*
 * Binds the latest-episodes row and reuses the same adapter for the cast row. The view type comes
 * from whether the adapter's episodes list is set, which picks the layout to inflate. Binding then
 * routes on which of the two bindings the holder carries. Both layouts get AdLoadHandler holders,
 * with the other binding left null.
 */
package app.ui.callbacks2;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.prinerex.R;
import com.prinerex.ui.casts.CastDetailsActivity;

import app.binding.ItemAvatarBinding;
import app.binding.ItemEpisodesBinding;
import app.core.ImageLoader;
import app.ui.dialogs.PlayEpisodeClickListener;
import cast.CastInfo;
import episodes.Episode2;

/**
 * The home's latest-episodes row: a card an episode (its still, "Serie : S0nEm : name" and a
 * play button that goes through app.ui.dialogs.PlayEpisodeClickListener's checks). Given casts
 * instead (the home's cast row), a card a cast member that opens their page.
 */
public class NavigationConstantsHolder extends NavigationAdapter {
    private static final int EPISODE = 0;
    private static final int CAST = 1;

    @Override
    public int getItemViewType(int position) {
        // The type is decided for the whole list, not per position: a non-null episodes list makes
        // every row an episode card, even if castList is set too.
        return episodes != null ? EPISODE : CAST;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == CAST) {
            ItemAvatarBinding binding = DataBindingUtil.inflate(inflater,
                    R.layout.item_popular_casters, parent, false, null);
            // The unused binding slot is null; onBindViewHolder relies on that to tell the two
            // kinds apart.
            return new AdLoadHandler(this, binding.getRoot(), null, binding);
        }
        ItemEpisodesBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.item_episodes_genres, parent, false, null);
        return new AdLoadHandler(this, binding.getRoot(), binding, null);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NavigationConstants row = (NavigationConstants) holder;
        if (row.castBinding != null) {
            row.bindCast(castList.get(position));
        } else {
            // The rewarded ad load runs every time position 0 binds, including after scrolling
            // back to it, not just once.
            if (position == 0) {
                loadRewardedAd();
            }
            // position indexes episodes directly, so the list and the adapter's item count must
            // stay in step.
            row.bindEpisode(episodes.get(position), position);
        }
    }

    /** A row under the name one listener gives it. */
    public abstract static class ViewHolder extends NavigationAdapter.NavigationConstants {
        protected ViewHolder(NavigationConstantsHolder adapter, View view) {
            super(adapter, view);
        }
    }

    /** An episode's (or a cast member's) card. */
    public abstract static class NavigationConstants extends ViewHolder {
        public final ItemEpisodesBinding binding;
        public final ItemAvatarBinding castBinding;

        protected NavigationConstants(NavigationConstantsHolder adapter, View view, ItemEpisodesBinding binding,
                                   ItemAvatarBinding castBinding) {
            super(adapter, view);
            this.binding = binding;
            this.castBinding = castBinding;
        }

        public void bindEpisode(Episode2 episode, int position) {
            ImageLoader.loadImage(outer.context, binding.episodeImage, episode.getStillPath());
            // For example, season 2, episode 5 of Show, named Pilot, reads Show : S02E5 : Pilot.
            binding.episodeTitle.setText(episode.getSerieName() + " : S0" + episode.getSeasonNumber() + "E"
                    + episode.getEpisodeNumber() + " : " + episode.getEpisodeName());
            // One listener of kind 1 serves both the play button and the whole card, so either tap
            // takes the same path through PlayEpisodeClickListener.
            PlayEpisodeClickListener play = new PlayEpisodeClickListener(this, episode, position, 1);
            binding.playButton.setOnClickListener(play);
            binding.itemCard.setOnClickListener(play);
        }

        public void bindCast(CastInfo cast) {
            castBinding.titleText.setText(cast.getName());
            ImageLoader.loadImage(outer.context, castBinding.avatarImage, cast.getProfilePath());
            castBinding.containerLayout.setOnClickListener(v -> {
                Intent intent = new Intent(outer.context, CastDetailsActivity.class);
                // The whole CastInfo goes into the intent as an extra under "cast", so it must be
                // a type putExtra accepts, Parcelable or Serializable.
                intent.putExtra("cast", cast);
                outer.context.startActivity(intent);
            });
        }
    }
}
