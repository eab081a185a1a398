/*
 * Holds a context and an AppConfig for its view holders. Each ItemViewHolder keeps an explicit
 * reference to the outer adapter, and each holder's EpisodeLinksCallback keeps one to its holder,
 * so code given only the callback can reach both.
 */
package series;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import config.AppConfig;
import extractor.BottomSheetDialog2;

/**
 * A row of series whose first episode's hosted link is resolved before it plays: the first commit
 * keeps only the quality choice of it (ChoiceClickListener2 6 plays it with these settings).
 */
public final class SeriesListAdapter {
    public final Context context;
    public final AppConfig settingsManager;

    public SeriesListAdapter(Context context, AppConfig settingsManager) {
        this.context = context;
        this.settingsManager = settingsManager;
    }

    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final SeriesListAdapter this$0 = SeriesListAdapter.this;

        public ItemViewHolder(View view) {
            super(view);
        }

        /** Receives the qualities found for the first episode's link. */
        public final class EpisodeLinksCallback implements BottomSheetDialog2.QualityCallback {
            /**
             * Kept as a field so code holding only the callback can get back to the holder, and
             * through its this$0 to the adapter.
             */
            public final ItemViewHolder this$1 = ItemViewHolder.this;

            @Override
            public void onError() {
            }
        }
    }
}
