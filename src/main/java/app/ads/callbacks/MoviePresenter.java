/*
 * Runs a RecyclerView adapter over MediaItem rows that are diffed by id. Binding a row fills in
 * its poster and title, attaches a click listener for that row, and, on the first bind only, loads
 * one interstitial from the configured ad network. playMedia is where both the click path and the
 * after-ad paths end up. It saves the player's position, lists the first episode's streams by
 * label, and passes the chosen index to a DialogItemClickListener. The holder classes are chained
 * so that a single row object satisfies the listeners that expect each level of the chain.
 */
package app.ads.callbacks;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appnext.ads.interstitial.Interstitial;
import com.appnext.base.Appnext;
import com.prinerex.R;
import com.prinerex.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;
import java.util.List;

import app.binding.RowMoviesBinding;
import app.core.DialogHelper;
import app.core.ImageLoader;
import app.moviedetails.listeners.DialogItemClickListener;
import app.ui.dialogs.ActionClickListener3;
import config.AppConfig;
import content.MediaItem;
import extractor.BottomSheetDialog2;
import streams.StreamLink;
import viewmodel.ItemRepository;

/**
 * The player's genre (or company) list: the series of the genre picked in the episodes panel,
 * paged. Tapping one fetches it (ActionClickListener3 13) and checks the premium and the
 * watch-an-ad rules (AccessCheckObserver); when it may play, the user picks one of its first
 * episode's streams (DialogItemClickListener 2), which starts in this player. The ad networks'
 * listeners reach it as MoviePresenter (startStreaming, playMedia) and its rows as GenreViewHolder.
 */
public abstract class MoviePresenter extends x4.BaseListAdapter<MediaItem, RecyclerView.ViewHolder> {
    /**
     * The same object as view; it is kept as a plain Context for inflating, showing toasts and
     * building dialogs.
     */
    public final Context context;
    /** The player screen that shows the list. */
    public final AdsCallback playerListener;
    public final EasyPlexMainPlayer view;
    public final managers.AuthManager settings;
    public final AppConfig appConfig;
    /**
     * settingsManager and config both alias appConfig; all three fields refer to one object.
     */
    public final AppConfig settingsManager;
    public final AppConfig config;
    public final managers.TokenManager tokenManager;
    public final ItemRepository repository;
    /**
     * After an AppLovin bind, applovinAd and maxInterstitialAd point at the same ad instance.
     */
    public MaxInterstitialAd applovinAd;
    public MaxInterstitialAd maxInterstitialAd;
    public Interstitial appnextAd;
    /** The link extractor of the last stream picked, and the last company name of a title. */
    public BottomSheetDialog2 sheet;
    public String companyName;
    /** The subtitle language passed on with an episode started from the list (none). */
    public String subtitleLanguage;
    /** Makes only the first bind load an interstitial of the configured network. */
    public boolean adLoaded;

    /**
     * Rows count as the same item when their ids are equal. A matched row is rebound only if
     * MediaItem.equals reports that its contents differ.
     */
    public static final DiffUtil.ItemCallback<MediaItem> DIFF_CALLBACK = new DiffUtil.ItemCallback<MediaItem>() {
        @Override
        public boolean areItemsTheSame(@NonNull MediaItem oldItem, @NonNull MediaItem newItem) {
            return oldItem.getId().equals(newItem.getId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull MediaItem oldItem, @NonNull MediaItem newItem) {
            return oldItem.equals(newItem);
        }
    };

    public MoviePresenter(EasyPlexMainPlayer context, AdsCallback playerListener, managers.AuthManager settings, AppConfig appConfig,
                          managers.TokenManager tokenManager, ItemRepository repository) {
        super(DIFF_CALLBACK);
        this.context = context;
        // Kept as the player type so that saveWatchPosition and savePlaybackProgress can be called
        // on it.
        this.view = context;
        this.playerListener = playerListener;
        this.settings = settings;
        this.appConfig = appConfig;
        this.settingsManager = appConfig;
        this.config = appConfig;
        this.tokenManager = tokenManager;
        this.repository = repository;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, because RecyclerView attaches the row itself.
        RowMoviesBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.row_player_movies_list, parent, false);
        // GenreViewHolder casts the adapter to GenresAdapter, so rows can only be created when
        // this adapter is a GenresAdapter.
        return new GenresAdapter.GenreViewHolder(this, binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // This cast always holds, since onCreateViewHolder only ever creates GenreViewHolder.
        GenreViewHolder holder = (GenreViewHolder) viewHolder;
        MediaItem item = getItem(position);
        ImageLoader.loadImage(context, holder.binding.poster, item.getPosterPath());
        holder.binding.title.setText(item.getTitle());
        // The ad is loaded on the first bind only. A network that matches neither resource string
        // loads nothing, but adLoaded is still set, so no later bind tries again.
        if (!adLoaded) {
            String network = settingsManager.getSettings().getAdNetwork();
            if (context.getString(R.string.applovin).equals(network)) {
                // The interstitial is created against the player activity and begins loading right
                // away. It is only shown later, by code that reads these fields.
                applovinAd = maxInterstitialAd = new MaxInterstitialAd(settingsManager.getSettings().getApplovinInterstitialUnitId(), view);
                applovinAd.loadAd();
            } else if (context.getString(R.string.appnext).equals(network)) {
                // The Appnext SDK is initialised before its interstitial is constructed.
                Appnext.init(context);
                appnextAd = new Interstitial(context, settingsManager.getSettings().getAppnextPlacementId());
                appnextAd.loadAd();
            }
            adLoaded = true;
        }
        // Every bind attaches a new listener holding this holder and the item currently bound to
        // it, so a tap on a recycled row acts on its latest item.
        holder.binding.itemLayout.setOnClickListener(new ActionClickListener3(13, holder, item));
    }

    /**
     * Lets the user pick one of the title's first-episode streams; the pick plays in the player.
     * A title with no stream gets the no-stream message.
     */
    public void playMedia(MediaItem item) {
        // Resolves to null when the title has no seasons or its first season has no episodes;
        // otherwise it takes the first episode's links. For example, one season with an empty
        // episode list gives null, which leads to the no-stream dialog.
        List<StreamLink> streams = item.getSeasons() == null || item.getSeasons().isEmpty()
                || item.getSeasons().get(0).getEpisodes().isEmpty() ? null
                : item.getSeasons().get(0).getEpisodes().get(0).getStreamLinks();
        if (streams == null || streams.isEmpty()) {
            DialogHelper.showNoStreamDialog(context);
            return;
        }
        // Position and progress are saved before the picker appears, so they are stored even if
        // the user then cancels.
        view.saveWatchPosition();
        view.savePlaybackProgress();
        List<String> labels = new ArrayList<>();
        for (StreamLink stream : streams) {
            // Labels follow stream order, so the picked index maps to the matching StreamLink; a
            // server "X" in language "Y" is shown as "X - Y".
            labels.add(stream.getServer() + " - " + stream.getLang());
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
        builder.setTitle(context.getString(R.string.select_qualities));
        builder.setCancelable(true);
        // The listener receives the item and the index of the label that was tapped.
        builder.setItems(labels.toArray(new CharSequence[0]), new DialogItemClickListener(2, this, item));
        builder.show();
    }

    /** Same as playMedia (after an interstitial closes). */
    public void startStreaming(MediaItem item) {
        playMedia(item);
    }

    /** Same as playMedia (after an interstitial closes). */
    public void openMedia(MediaItem item) {
        playMedia(item);
    }

    /** The list's row, under the name the premium check's observer knows it by. */
    public abstract static class ResultCallback extends RecyclerView.ViewHolder {
        /**
         * The same adapter that QualityHolder also exposes as outer.
         */
        public final MoviePresenter presenter;

        protected ResultCallback(MoviePresenter presenter, android.view.View itemView) {
            super(itemView);
            this.presenter = presenter;
        }
    }

    /** The list's row, under the name the quality dialog's listener knows it by. */
    public abstract static class QualityHolder extends ResultCallback {
        public final MoviePresenter outer;

        protected QualityHolder(MoviePresenter presenter, android.view.View itemView) {
            super(presenter, itemView);
            this.outer = presenter;
        }
    }

    /** A row of the list: a title's poster and name. */
    public static final class GenreViewHolder extends QualityHolder {
        public static final int ID = 0;
        public final RowMoviesBinding binding;
        /**
         * owner and this$0 hold the same adapter, cast to GenresAdapter.
         */
        public final GenresAdapter owner;
        public final GenresAdapter this$0;

        public GenreViewHolder(MoviePresenter adapter, RowMoviesBinding binding) {
            super(adapter, binding.getRoot());
            this.binding = binding;
            this.owner = (GenresAdapter) adapter;
            this.this$0 = owner;
        }
    }
}
