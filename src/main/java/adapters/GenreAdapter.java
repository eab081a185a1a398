/*
 * Shows each movie by its title and wires both gestures: a tap passes the holder and item to
 * ClickDispatcher, and a long press passes them to ActionClickListener. Unlike CastAdapter it
 * keeps no device store or token manager, only the repository, the settings and the reload
 * callback those listeners reach through the holder.
 */
package adapters;

import android.content.Context;

import app.binding.ItemBinding;
import app.ui.dialogs.ActionClickListener;
import app.ui.dialogs.ClickDispatcher;
import config.AppConfig;
import content.MediaItem;
import viewmodel.DetailRepositoryHolder;

/**
 * The movies of the signed-in user's list kept on the server, one card each. A tap loads the movie
 * (ClickDispatcher 11, then history.GenreHolderObserver opens it); the long press asks whether to
 * remove it (ActionClickListener 8), AdChoiceClickListener 4 removes it on the server and the
 * screen loads its list again through callback (androidx.activity.j_2 7).
 */
public final class GenreAdapter extends MediaCardAdapter<GenreAdapter.GenreHolder> {
    public final DetailRepositoryHolder repository;
    public final AppConfig settingsManager;
    public final ReloadCallback callback;

    public GenreAdapter(Context context, DetailRepositoryHolder repository, AppConfig settingsManager, ReloadCallback callback) {
        super(context);
        this.repository = repository;
        this.settingsManager = settingsManager;
        this.callback = callback;
    }

    @Override
    protected GenreHolder createHolder(ItemBinding binding) {
        return new GenreHolder(binding);
    }

    @Override
    protected String title(MediaItem item) {
        return item.getTitle();
    }

    @Override
    protected void bindCard(GenreHolder holder, MediaItem item) {
        // Both gestures are set again on each bind, so a recycled card always acts on the item it
        // now shows.
        holder.binding.itemLayout.setOnClickListener(new ClickDispatcher(11, holder, item));
        // Returning true consumes the long press, so the tap listener above is not also called.
        holder.binding.itemLayout.setOnLongClickListener(v -> {
            new ActionClickListener(8, holder, item).onClick(v);
            return true;
        });
    }

    public final class GenreHolder extends CardHolder {
        public static final int ID = 0;
        public static final int viewType = 0;
        /**
         * These are four names for the same enclosing adapter.
         */
        public final GenreAdapter adapter = GenreAdapter.this;
        public final GenreAdapter outer = GenreAdapter.this;
        public final GenreAdapter owner = GenreAdapter.this;
        public final GenreAdapter this$0 = GenreAdapter.this;

        public GenreHolder(ItemBinding binding) {
            super(binding);
        }
    }
}
