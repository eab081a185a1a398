/*
 * Shows each stored series by name and gives its card only a long-press action, which passes the
 * holder and item to ActionClickListener3. The repository and reload callback stay on the adapter
 * so that listener can reach them through the holder.
 */
package adapters;

import android.content.Context;

import app.binding.ItemBinding;
import app.ui.dialogs.ActionClickListener3;
import content.MediaItem;
import viewmodel.ItemRepository;

/**
 * The series kept on the device's lists, one card each. The long press asks whether to remove one
 * (ActionClickListener3 10, then history.HistoryDeleteListener); the screen loads its list again
 * through callback (androidx.activity.b_2 9).
 */
public final class CategoryConstantsHolder extends MediaCardAdapter<CategoryConstantsHolder.CategoryConstants> {
    public final ItemRepository mediaRepository;
    public final ji.a_2 disposables = new ji.a_2();
    public final ReloadCallback callback;

    public CategoryConstantsHolder(Context context, ItemRepository mediaRepository, ReloadCallback callback) {
        super(context);
        this.mediaRepository = mediaRepository;
        this.callback = callback;
    }

    @Override
    protected CategoryConstants createHolder(ItemBinding binding) {
        return new CategoryConstants(binding);
    }

    @Override
    protected String title(MediaItem item) {
        return item.getName();
    }

    @Override
    protected void bindCard(CategoryConstants holder, MediaItem item) {
        // No click listener is set, so a plain tap on these cards does nothing.
        holder.binding.itemLayout.setOnLongClickListener(v -> {
            // The listener is called directly with the pressed view, so it runs inside the
            // long-click event, and returning true keeps a tap from firing as well.
            new ActionClickListener3(10, holder, item).onClick(v);
            return true;
        });
    }

    public final class CategoryConstants extends CardHolder {
        public static final int ID = 0;
        /**
         * All three fields are the same enclosing adapter instance.
         */
        public final CategoryConstantsHolder holder = CategoryConstantsHolder.this;
        public final CategoryConstantsHolder outer = CategoryConstantsHolder.this;
        public final CategoryConstantsHolder this$0 = CategoryConstantsHolder.this;

        public CategoryConstants(ItemBinding binding) {
            super(binding);
        }
    }
}
