package app.ads.callbacks;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.binding.RowSubtitleBinding;
import app.ui.dialogs.ClickDispatcher;
import config.AppConfig;
import playback.PlaybackRequest;
import streams.StreamLink;

public final class MediaListAdapter extends RecyclerView.Adapter {

    public AdsCallback itemClickListener;
    public Context context;
    public AppConfig appConfig;
    public List<StreamLink> items;

    public PlaybackRequest requestFactory;

    /** The request last started from the list, and the player it plays in (the click host). */
    public PlaybackRequest playbackRequest;
    public AdsCallback player;
    /** The same player, as the quality dialog closes it; and the request a picked quality rebuilt. */
    public AdsCallback playerListener;
    public PlaybackRequest mediaModel;

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before items is set.
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This cast always holds because onCreateViewHolder only creates MediaViewHolder.
        MediaViewHolder viewHolder = (MediaViewHolder) holder;
        // items is non-null here, since a null list gives a count of 0 and binding never runs.
        StreamLink item = items.get(position);
        RowSubtitleBinding binding = viewHolder.binding;
        // For example, title "Episode 1" and quality "720p" show as "Episode 1 - 720p".
        binding.titleText.setText(item.getServer() + " - " + item.getQuality());
        binding.titleText.setOnClickListener(new ClickDispatcher(16, viewHolder, item));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        player = itemClickListener;
        playerListener = itemClickListener;
        final var inflater = LayoutInflater.from(parent.getContext());
        final var binding = RowSubtitleBinding.inflate(inflater, parent);
        return new MediaViewHolder(binding);
    }

    public final class MediaViewHolder extends RecyclerView.ViewHolder {

        public static final int viewType = 0;

        public final RowSubtitleBinding binding;

        /** The adapter as ClickDispatcher 16 reads it. */
        public final MediaListAdapter owner = MediaListAdapter.this;

        /** The enclosing adapter, read by the quality callback of a resolved stream. */
        public final MediaListAdapter outer = MediaListAdapter.this;
        public final MediaListAdapter adapter = MediaListAdapter.this;

        public MediaViewHolder(RowSubtitleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /** The settings, the click host and the request last started, under the names ClickDispatcher 16 reads. */
    public AppConfig getSettings() {
        return appConfig;
    }

    public AdsCallback getListener() {
        return player;
    }

    public PlaybackRequest getRequest() {
        return playbackRequest;
    }

    public void setRequest(PlaybackRequest request) {
        playbackRequest = request;
    }
}
