/*
 * Keeps the context and player settings of a movie's link list for its row holders. Each holder,
 * and the quality callback inside it, can reach those settings through its link back to the
 * enclosing object.
 */
package movies;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import config.AppConfig;
import extractor.BottomSheetDialog2;

/**
 * A movie's links as a list row: the first commit keeps only the player choice of it
 * (AdChoiceClickListener's default kind plays the movie's first video with these settings).
 */
public final class MovieLinksAdapter {
    public final Context context;
    public final AppConfig settingsManager;

    public MovieLinksAdapter(Context context, AppConfig settingsManager) {
        this.context = context;
        this.settingsManager = settingsManager;
    }

    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        /**
         * Reference to the enclosing adapter, so code holding only the row can reach its context
         * and settings.
         */
        public final MovieLinksAdapter this$0 = MovieLinksAdapter.this;

        public ItemViewHolder(View view) {
            super(view);
        }

        /** Receives the qualities found for the row's link. */
        public final class LinksCallback implements BottomSheetDialog2.QualityCallback {
            /**
             * Reference to the row this callback belongs to.
             */
            public final ItemViewHolder this$1 = ItemViewHolder.this;

            /**
             * Does nothing, so a failed quality lookup leaves the row as it was.
             */
            @Override
            public void onError() {
            }
        }
    }
}
