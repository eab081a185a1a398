/*
 * Shows one text row per StreamLink, labelled with server and quality, and attaches a click
 * dispatcher to each row; the row holder links back to the adapter so click handlers reach its
 * context, config and the request they update.
 */
package player;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.ui.dialogs.ClickDispatcher2;
import config.AppConfig;
import playback.PlaybackRequest;
import streams.StreamLink;

/**
 * The streams of the playing episode in the player's side list, one row each: a tap
 * (ClickDispatcher2 10) opens an embed in the embed screen, resolves a hosted link first
 * (StreamLinkClickHandler), or plays the link at once in the player (activity).
 */
public final class StreamAdapter extends RecyclerView.Adapter<StreamAdapter.ClickHandler> {
    public final Context context;
    public final Context activity;
    public final AppConfig config;
    public PlaybackRequest playbackRequest;
    public List<StreamLink> items;

    public StreamAdapter(Context context, AppConfig config) {
        this.context = context;
        // Both fields hold the same object; click handlers cast context to the player activity, so
        // the adapter must be built with that activity.
        this.activity = context;
        this.config = config;
    }

    public void setItems(List<StreamLink> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Before setItems runs the list is null, which counts as zero rows.
        return items == null ? 0 : items.size();
    }

    @Override
    public ClickHandler onCreateViewHolder(ViewGroup parent, int viewType) {
        // The built-in simple_list_item_1 layout has a TextView as its root, which the cast in
        // onBindViewHolder depends on.
        return new ClickHandler(LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(ClickHandler holder, int position) {
        StreamLink link = items.get(position);
        ((TextView) holder.itemView).setText(link.getServer() + " - " + link.getQuality());
        // A new listener is set on every bind because recycled rows get bound to other links.
        holder.itemView.setOnClickListener(new ClickDispatcher2(10, holder, link));
    }

    public final class ClickHandler extends RecyclerView.ViewHolder {
        public final StreamAdapter outer = StreamAdapter.this;

        public ClickHandler(View view) {
            super(view);
        }
    }
}
