/*
 * Shows each series under its name, or under its title when the name is absent, and makes a tap
 * open it through ActionClickListener2. It has no store of its own, and its context comes only
 * through setItems(items, context).
 */
package adapters;

import app.binding.ItemBinding;
import app.ui.dialogs.ActionClickListener2;
import content.MediaItem;

/**
 * A row of series, one card each; a tap opens the series' details screen (ActionClickListener2 4).
 */
public final class SeriesRowAdapter extends MediaCardAdapter<SeriesRowAdapter.ViewHolder> {
    @Override
    protected ViewHolder createHolder(ItemBinding binding) {
        return new ViewHolder(binding);
    }

    @Override
    protected String title(MediaItem item) {
        // An item whose name is null and whose title is "X" shows "X"; any non-null name is shown
        // instead of the title.
        return item.getName() != null ? item.getName() : item.getTitle();
    }

    @Override
    protected void bindCard(ViewHolder holder, MediaItem item) {
        holder.binding.itemLayout.setOnClickListener(new ActionClickListener2(4, holder, item));
    }

    public final class ViewHolder extends CardHolder {
        public static final int INIT_STATE = 0;
        public final SeriesRowAdapter this$0 = SeriesRowAdapter.this;

        public ViewHolder(ItemBinding binding) {
            super(binding);
        }
    }
}
