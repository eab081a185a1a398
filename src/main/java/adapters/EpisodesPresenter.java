/*
 * Shows each stored channel by its title and gives the card only a long-press action, handing the
 * holder and item to a ClickDispatcher. The repository and reload callback stay on the presenter,
 * where the row reaches them through its references to it.
 */
package adapters;

import android.content.Context;

import app.binding.ItemBinding;
import app.ui.dialogs.ClickDispatcher;
import content.MediaItem;
import managers.TokenManager;
import viewmodel.ItemRepository;

/**
 * The live channels kept on the device's lists, one card each. The long press asks whether to
 * remove one (ClickDispatcher 13); DialogActionClickListener 2 removes it in the background
 * (CallbackRouter 9) and the screen loads its list again through callback.
 */
public final class EpisodesPresenter extends MediaCardAdapter<EpisodesPresenter.ReviewHolder> {
    public final ItemRepository itemRepository;
    public TokenManager tokenManager;
    public final ji.a_2 disposables = new ji.a_2();
    public final ReloadCallback callback;

    public EpisodesPresenter(Context context, ItemRepository itemRepository, ReloadCallback callback) {
        super(context);
        this.itemRepository = itemRepository;
        this.callback = callback;
    }

    @Override
    protected ReviewHolder createHolder(ItemBinding binding) {
        return new ReviewHolder(binding);
    }

    @Override
    protected String title(MediaItem item) {
        // Channels are labelled by title, while CastAdapter and CategoryConstantsHolder read name.
        return item.getTitle();
    }

    @Override
    protected void bindCard(ReviewHolder holder, MediaItem item) {
        // With no click listener a tap does nothing, and returning true makes the long press the
        // only action the card takes.
        holder.binding.itemLayout.setOnLongClickListener(v -> {
            new ClickDispatcher(13, holder, item).onClick(v);
            return true;
        });
    }

    public final class ReviewHolder extends CardHolder {
        public static final int STATE = 0;
        public static final int viewType = 0;
        /**
         * outer, owner and presenter all point at the same enclosing instance.
         */
        public final EpisodesPresenter outer = EpisodesPresenter.this;
        public final EpisodesPresenter owner = EpisodesPresenter.this;
        public final EpisodesPresenter presenter = EpisodesPresenter.this;

        public ReviewHolder(ItemBinding binding) {
            super(binding);
        }
    }
}
