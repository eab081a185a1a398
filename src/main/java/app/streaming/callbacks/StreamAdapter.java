/*
 * Binds a list of stream links into rows of two text views, server and quality, inflated through
 * the adapter's own context field.
 */
package app.streaming.callbacks;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinerex.R;

import java.util.List;

import streams.StreamLink;

/**
 * The live channel screen's row of videos: each video's server and quality. The screen sets videos
 * and context before it attaches the adapter.
 */
public final class StreamAdapter extends RecyclerView.Adapter<StreamAdapter.VideoHolder> {
    public List<StreamLink> videos;
    public Context context;

    @Override
    public VideoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflation uses the context field rather than the parent's, so that field must be set
        // before the list first creates rows; attachToRoot false leaves adding the view to the
        // list.
        return new VideoHolder(LayoutInflater.from(context).inflate(R.layout.item_stream_video, parent, false));
    }

    @Override
    public void onBindViewHolder(VideoHolder holder, int position) {
        // Positions run below getItemCount, so videos is non-null whenever a row is bound; a
        // changed list reaches the rows only through RecyclerView's notify calls.
        StreamLink video = videos.get(position);
        holder.server.setText(video.getServer());
        holder.quality.setText(video.getQuality());
    }

    /** No videos (a null list included) counts as 0, which shows the screen's empty view. */
    @Override
    public int getItemCount() {
        return videos == null ? 0 : videos.size();
    }

    public static final class VideoHolder extends RecyclerView.ViewHolder {
        public final TextView server;
        public final TextView quality;

        public VideoHolder(View view) {
            super(view);
            server = view.findViewById(R.id.stream_video_server);
            quality = view.findViewById(R.id.stream_video_quality);
        }
    }
}
