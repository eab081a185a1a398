/*
 * Builds each series card on MediaCardAdapter's binding, labels it with the item's name, and wires
 * two gestures: a tap hands the holder and item to a ClickDispatcher, and a long press hands them
 * to an ActionClickListener. The stores, settings, token manager and reload callback live on the
 * adapter so that those listeners can reach them through the holder's references to it.
 */
package adapters;

import android.content.Context;

import app.binding.ItemBinding;
import app.ui.dialogs.ActionClickListener;
import app.ui.dialogs.ClickDispatcher;
import config.AppConfig;
import content.MediaItem;
import managers.TokenManager;
import viewmodel.DetailRepositoryHolder;
import viewmodel.ItemRepository;

/**
 * The series of the user's lists, one card each. A tap loads the series (ClickDispatcher 12, then
 * history.CastHolderObserver opens it); the long press asks whether to take it off the lists
 * (ActionClickListener 9) and AdChoiceClickListener 5 does it, on the server when online
 * favourites are on and a user is signed in, else on the device (castSession, the device's lists);
 * the screen then loads its list again through callback (androidx.activity.j_2 8).
 */
public final class CastAdapter extends MediaCardAdapter<CastAdapter.CastHolder> {
    public final DetailRepositoryHolder repository;
    public final ItemRepository castSession;
    public final AppConfig settingsManager;
    public final TokenManager tokenManager;
    public final ji.a_2 disposables = new ji.a_2();
    public final ReloadCallback callback;

    public CastAdapter(Context context, DetailRepositoryHolder repository, ItemRepository castSession,
                       AppConfig settingsManager, TokenManager tokenManager, ReloadCallback callback) {
        super(context);
        this.repository = repository;
        this.castSession = castSession;
        this.settingsManager = settingsManager;
        this.tokenManager = tokenManager;
        this.callback = callback;
    }

    @Override
    protected CastHolder createHolder(ItemBinding binding) {
        return new CastHolder(binding);
    }

    @Override
    protected String title(MediaItem item) {
        // Series carry their label in name rather than title, which the movie and channel adapters
        // read instead.
        return item.getName();
    }

    @Override
    protected void bindCard(CastHolder holder, MediaItem item) {
        // The listener is set again on every bind, since a recycled card would otherwise keep a
        // listener for the item it showed before.
        holder.binding.itemLayout.setOnClickListener(new ClickDispatcher(12, holder, item));
        // Returning true marks the long press as consumed, so the click listener does not also
        // fire when the finger lifts.
        holder.binding.itemLayout.setOnLongClickListener(v -> {
            new ActionClickListener(9, holder, item).onClick(v);
            return true;
        });
    }

    public final class CastHolder extends CardHolder {
        public static final int ID = 0;
        public static final int viewType = 0;
        /**
         * All four fields name the same enclosing adapter instance, so any of them reaches its
         * stores.
         */
        public final CastAdapter adapter = CastAdapter.this;
        public final CastAdapter outer = CastAdapter.this;
        public final CastAdapter owner = CastAdapter.this;
        public final CastAdapter this$0 = CastAdapter.this;

        public CastHolder(ItemBinding binding) {
            super(binding);
        }
    }
}
