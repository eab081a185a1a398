/*
 * A RecyclerView adapter of title rows, one TextView each, fed by assigning the public items
 * field. Each ViewHolder can also start playback of a given link in the adapter's context.
 */
package home;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.core.ImageLoader;
import content.MediaItem;

/**
 * A row of titles whose player sheet plays a picked server in the built-in player
 * (PlayerDialogClickListener 2, ViewHolder.play).
 */
public final class StreamsAdapter extends RecyclerView.Adapter<StreamsAdapter.ViewHolder> {
    public final Context context;
    public List<MediaItem> items;

    public StreamsAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // Null items means no rows.
        return items == null ? 0 : items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(new TextView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Only reached for positions getItemCount counted, so items is set here.
        holder.title.setText(items.get(position).getTitle());
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public static final int INIT_STATE = 0;
        public final TextView title;

        ViewHolder(TextView title) {
            super(title);
            this.title = title;
        }

        /** Plays the link of a title in the built-in player. */
        public void play(MediaItem media, String url, String subtitle) {
            // media and url go to ImageLoader.startStreaming with 0 and null as its other
            // arguments, using the adapter's context, so the row's own view plays no part.
            ImageLoader.startStreaming(context, media, url, 0, null);
        }
    }
}
