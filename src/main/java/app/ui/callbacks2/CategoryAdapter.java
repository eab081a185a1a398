/*
 * Binds each MediaItem of the featured row into a CategoryHolder card, then routes the card's Play
 * and Info taps by the item's type to a repository request whose observer takes over. bind fills
 * the text, the image, the premium badge and the My List state, and sets fresh listeners for each
 * title. play and openDetails both treat a null type as "movie", and any unknown type also falls
 * to the movie path. The rewarded ad is requested whenever position 0 binds, so it can be ready
 * before the first Play. MovieQualityCallback receives the extractor's qualities for a hosted
 * movie link, plays one directly or through a picker, and then chooses Cast, the player chooser or
 * the built-in player.
 */
package app.ui.callbacks2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.prinerex.R;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;

import app.binding.DetailBinding;
import app.core.ImageLoader;
import content.MediaItem;
import episodes.Episode;
import quality.QualityOption;
import streams.StreamLink;

/**
 * The home's featured row: a large card a title, with Play, My List and Info. Play fetches the
 * title's details and goes through the premium and unlock checks of the first commit's
 * observers (MovieDetailsObserver2, SeriesPlaybackObserver, ServerLinkClickListener,
 * MoviePlaybackObserver); Info opens the title's details screen; My List keeps the title on the
 * server (favorites online and signed in) or on the device.
 */
public class CategoryAdapter extends DetailsFragment {

    /** The user store, under the name the premium checks read it by. */
    public managers.AuthManager settings;

    /**
     * Keeps the parent's wiring, then also stores authManager in this class's settings field. That
     * field hides DetailsFragment.settings (an AppConfig), so code reading settings through a
     * CategoryAdapter reference gets the AuthManager, and through a DetailsFragment reference gets
     * the AppConfig.
     */
    @Override
    public void setup(android.content.Context context, config.AppConfig settings, managers.AuthManager authManager,
                      managers.TokenManager tokenManager, viewmodel.ItemRepository repository,
                      viewmodel.DetailRepositoryHolder detailRepository) {
        // The parent assigns every alias of the stores and builds the LinkResolver from the
        // context, so it must run before the extra assignment below.
        super.setup(context, settings, authManager, tokenManager, repository, detailRepository);
        this.settings = authManager;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type gets the same card; the holder keeps the adapter so its listeners can
        // reach the stores shared by all rows.
        return new CategoryHolder(this, DetailBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only position 0 triggers the load, so rebinding it after a scroll calls loadRewardedAd
        // again; that call loads nothing of a kind whose ad is already held.
        if (position == 0) {
            loadRewardedAd();
        }
        ((CategoryHolder) holder).bind(items.get(position));
    }

    /** A row, under the name the ad callbacks cast it to. */
    public abstract static class ItemViewHolder extends DetailsFragment.DetailPresenterHelper {
        protected ItemViewHolder(CategoryAdapter adapter, DetailBinding binding) {
            super(adapter, binding);
        }
    }

    /** A featured title's card. */
    public static class CategoryHolder extends ItemViewHolder {
        /** Read (only to load the class) by a dialog's close button (DialogDismissClickListener). */
        public static final int DEFAULT_VALUE = 0;

        public CategoryHolder(CategoryAdapter adapter, DetailBinding binding) {
            super(adapter, binding);
        }

        /** The end of the quality callbacks' chain (see DetailPresenterHelper.QualityCallback). */
        public abstract class QualityCallback extends DetailsFragment.DetailPresenterHelper.LinkSelectionListener {
            /** The row, as the player choice of a picked quality (DialogChoiceListener 4) reads it. */
            public final CategoryHolder outer = CategoryHolder.this;
        }

        /**
         * Each empty abstract class in this chain only adds one more name above
         * MovieQualityCallback, so the callback can be referred to by any of them.
         */
        public abstract class EpisodeSelectHolder extends QualityCallback {
        }

        public abstract class EpisodeShareHolder extends EpisodeSelectHolder {
        }

        public abstract class QualityDialogListener extends EpisodeShareHolder {
        }

        public abstract class EpisodeStreamCallback extends QualityDialogListener {
        }

        public abstract class StreamQualityCallback extends EpisodeStreamCallback {
        }

        /**
         * The qualities found for a movie's hosted link: one plays at once, several are offered.
         */
        public final class MovieQualityCallback extends StreamQualityCallback {
            /**
             * May be null or already disconnected; play checks both conditions when a quality is
             * picked, not when the callback is built.
             */
            public final CastSession session;
            public final MediaItem movie;
            public final StreamLink stream;

            public MovieQualityCallback(CastSession session, MediaItem movie, StreamLink stream) {
                this.session = session;
                this.movie = movie;
                this.stream = stream;
            }

            @Override
            public void onError() {
                // The qualified CategoryHolder.this.outer is needed here, because an unqualified
                // outer inside the callback resolves to the QualityCallback field that holds the
                // row, not the adapter.
                Toast.makeText(CategoryHolder.this.outer.context, "Error", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean multiple) {
                CategoryAdapter adapter = CategoryHolder.this.outer;
                // A null or empty list shows a short toast and plays nothing.
                if (qualities == null || qualities.isEmpty()) {
                    Toast.makeText(adapter.context, "NULL", Toast.LENGTH_SHORT).show();
                    return;
                }
                // When the extractor reports a single quality, the first entry plays without a
                // dialog; for example, [720p] with multiple false plays that entry's url at once.
                if (!multiple) {
                    play(qualities.get(0).url);
                    return;
                }
                // Labels keep list order, so the index given to the click maps back to the same
                // QualityOption: picking the second label plays qualities.get(1).url.
                CharSequence[] labels = new CharSequence[qualities.size()];
                for (int i = 0; i < qualities.size(); i++) {
                    labels[i] = qualities.get(i).label;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context, R.style.MyAlertDialogTheme);
                builder.setTitle(adapter.context.getString(R.string.select_qualities));
                // Dismissing the cancelable dialog plays nothing.
                builder.setCancelable(true);
                builder.setItems(labels, (dialog, which) -> play(qualities.get(which).url));
                builder.show();
            }

            /**
             * Tries the targets in a fixed order: a connected Cast session first, then the player
             * chooser when that setting is 1, and otherwise the built-in player with the stream's
             * hls flag.
             */
            private void play(String url) {
                CategoryAdapter adapter = CategoryHolder.this.outer;
                // The null check must come before isConnected; a session that was captured in
                // selectItem and has since disconnected falls through to the next branch.
                if (session != null && session.isConnected()) {
                    startCasting(movie, url);
                } else if (adapter.settingsManager.getSettings().getShowPlayerChooser() == 1) {
                    showPlayerChooser(stream.getServer(), movie, stream, url);
                } else {
                    ImageLoader.startStreaming(adapter.context, movie, url, stream.getHls(), stream);
                }
            }
        }

        /** Plays the quality picked for a series' or anime's first episode in the built-in player. */
        public static void playEpisode(CategoryHolder holder, MediaItem media, String url, String label, int position) {
            // Forwards everything to the row's playSource, which reads the episode from the media
            // itself.
            DetailsFragment.DetailPresenterHelper.playSource(holder, media, url, label, position);
        }

        public void bind(MediaItem item) {
            // The item is stored on the row before the listeners are set, so code that reads
            // row.item sees this card's title, while the lambdas capture the parameter.
            this.item = item;
            CategoryAdapter adapter = outer;
            // Falls back to the name when the title is null.
            binding.titleText.setText(item.getTitle() != null ? item.getTitle() : item.getName());
            binding.overviewText.setText(item.getOverview());
            // Prefers the backdrop and uses the poster only when no backdrop is set.
            ImageLoader.loadImage(adapter.context, binding.image,
                    item.getBackdropPath() != null ? item.getBackdropPath() : item.getPosterPath());
            // getPremium is compared only after a null check, so a null value hides the badge
            // instead of failing on unboxing; any value other than 1 also hides it.
            boolean premium = item.getPremium() != null && item.getPremium() == 1;
            binding.premiumBadge.setVisibility(premium ? View.VISIBLE : View.GONE);
            // Runs before the favourite listener is wired, so the icon already shows this title's
            // state.
            showMyList(item);
            // Listeners are replaced on every bind, because recycled rows would otherwise keep
            // acting on the previous title.
            binding.playButton.setOnClickListener(v -> play(item));
            binding.infoButton.setOnClickListener(v -> openDetails(item));
            binding.favoriteButton.setOnClickListener(new WatchlistClickListener(this, item, 1));
        }

        /** My List's state: from the server when favorites are online and a token is kept. */
        private void showMyList(MediaItem item) {
            // The server path needs both favoriteOnline equal to 1 and a non-null access token;
            // otherwise the device's favourites table is read.
            CategoryAdapter adapter = outer;
            if (adapter.settingsManager.getSettings().getFavoriteOnline() == 1
                    && adapter.tokenManager.getToken().getAccessToken() != null) {
                // Reset to false before the request is sent, so the previously bound title's state
                // is not kept for this one.
                adapter.inFavorites = false;
                // The id is sent as a string, because the request takes text.
                android.support.v4.media.e_2.i(adapter.detailRepository.api.isMovieFavorite(String.valueOf(item.getId()))
                        .subscribeOn(yi.a_2.io)).subscribe(new FavoriteStateObserver2(this));
            } else {
                boolean inList;
                // The id goes through String.valueOf and then Integer.parseInt for the table
                // lookup; an id that is not a decimal int, such as "12a" or a value beyond int
                // range, counts as not in the list instead of crashing.
                try {
                    inList = adapter.mediaRepository.favoritesDao.isFavorite(Integer.parseInt(String.valueOf(item.getId())));
                } catch (NumberFormatException e) {
                    inList = false;
                }
                adapter.inFavorites = inList;
                // The icon and the label are set from the same flag, so they always agree.
                binding.favoriteIcon.setImageResource(inList ? R.drawable.ic_in_favorite : R.drawable.add_from_queue);
                binding.favoriteLabel.setText(adapter.context.getText(inList ? R.string.added_mylist : R.string.add_to_my_list_player));
            }
        }

        /** Fetches the title's details, then its observer checks premium and unlock and plays. */
        public void play(MediaItem item) {
            CategoryAdapter adapter = outer;
            // The id is turned into a string once and reused for whichever request the type
            // selects.
            String id = String.valueOf(item.getId());
            // A null type becomes "movie", and so does any unlisted type through the default
            // branch.
            String type = item.getType() == null ? "movie" : item.getType();
            switch (type) {
                case "serie":
                    // Series fetch their full record first, and the observer then runs the premium
                    // and unlock checks.
                    android.support.v4.media.e_2.i(adapter.mediaRepository.getSerie(id).subscribeOn(yi.a_2.io))
                            .subscribe(new SeriesPlaybackObserver(this));
                    break;
                case "anime":
                    // Anime start no request here; the work is handed straight to
                    // ServerLinkClickListener with the play button as its view.
                    new ServerLinkClickListener(this, item).onClick(binding.playButton);
                    break;
                case "streaming":
                    // Live channels are fetched by id together with the settings' apiKey.
                    android.support.v4.media.e_2.i(adapter.mediaRepository.api.getStreamingById(id,
                            adapter.settingsManager.getSettings().apiKey).subscribeOn(yi.a_2.io))
                            .subscribe(new MoviePlaybackObserver(this));
                    break;
                default:
                    // Only the movie path shows the loading dialog here; showLoading first closes
                    // any dialog already open.
                    adapter.loader.showLoading();
                    android.support.v4.media.e_2.i(adapter.mediaRepository.findByKey(id,
                            adapter.settingsManager.getSettings().apiKey).subscribeOn(yi.a_2.io))
                            .subscribe(new MovieDetailsObserver2(this));
                    break;
            }
        }

        /** Opens the title's details screen, with the title fetched again. */
        public void openDetails(MediaItem item) {
            // Routes by the same type rules as play, but anime fetch their details and live
            // channels go straight to EpisodeClickListener with 0 and no request.
            CategoryAdapter adapter = outer;
            String id = String.valueOf(item.getId());
            String type = item.getType() == null ? "movie" : item.getType();
            switch (type) {
                case "serie":
                    android.support.v4.media.e_2.i(adapter.mediaRepository.getSerie(id).subscribeOn(yi.a_2.io))
                            .subscribe(new SerieDetailsObserver(this));
                    break;
                case "anime":
                    android.support.v4.media.e_2.i(adapter.mediaRepository.getDetails(id).subscribeOn(yi.a_2.io))
                            .subscribe(new AnimeDetailsObserver(this));
                    break;
                case "streaming":
                    new EpisodeClickListener(this, item, 0).onClick(binding.infoButton);
                    break;
                default:
                    android.support.v4.media.e_2.i(adapter.mediaRepository.findByKey(id,
                            adapter.settingsManager.getSettings().apiKey).subscribeOn(yi.a_2.io))
                            .subscribe(new MovieDetailsObserver(this));
                    break;
            }
        }
    }
}
