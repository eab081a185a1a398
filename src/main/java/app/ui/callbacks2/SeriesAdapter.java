/*
 * Carries the context and app settings that its row holders and their link callbacks reach through
 * the outer instance. ItemViewHolder is an inner class, so each row gets both fields through its
 * SeriesAdapter. The two QualityCallback classes are inner to the holder and keep a reference back
 * to it. Both callbacks ignore an extraction error.
 */
package app.ui.callbacks2;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import config.AppConfig;
import extractor.BottomSheetDialog2;

/**
 * A row of titles whose hosted links are resolved before they play: the first commit keeps only
 * the quality choices of it (ChoiceClickListener2 4 plays a movie, 5 a series' first episode, with
 * these settings).
 */
public final class SeriesAdapter {
    public final Context context;
    public final AppConfig settingsManager;

    public SeriesAdapter(Context context, AppConfig settingsManager) {
        this.context = context;
        this.settingsManager = settingsManager;
    }

    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds SeriesAdapter.this as a public field, so code holding only a row can read the
         * adapter's context and settings.
         */
        public final SeriesAdapter this$0 = SeriesAdapter.this;

        public ItemViewHolder(View view) {
            super(view);
        }

        /** Receives the qualities found for a movie's link. */
        public final class MovieLinksCallback implements BottomSheetDialog2.QualityCallback {
            public final ItemViewHolder this$1 = ItemViewHolder.this;

            @Override
            public void onError() {
            }
        }

        /** Receives the qualities found for a series' first episode. */
        public final class SeasonLinksCallback implements BottomSheetDialog2.QualityCallback {
            public final ItemViewHolder val$v = ItemViewHolder.this;

            @Override
            public void onError() {
            }
        }
    }
}
