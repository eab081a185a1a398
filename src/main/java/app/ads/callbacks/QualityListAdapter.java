/*
 * Lists StreamLink entries as rows that show each link's server name. A click on a row's title
 * goes to an ActionClickListener3 with code 12, the row's holder and its StreamLink. The holder
 * exposes this adapter, so listeners can reach items, context, host and settings. host and
 * provider can be set directly or through the listener and settingsManager aliases.
 */
package app.ads.callbacks;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.binding.RowSubtitleBinding;
import app.ui.dialogs.ActionClickListener3;
import config.AppConfig;
import playback.PlaybackRequest;
import streams.StreamLink;

public final class QualityListAdapter extends RecyclerView.Adapter<QualityListAdapter.QualityViewHolder> {

    public List<StreamLink> items;
    public MovieCallback host;
    public AppConfig provider;
    public Context context;
    public PlaybackRequest selectedMedia;
    /** The request last built from a picked stream (ActionClickListener3 12). */
    public PlaybackRequest mediaModel;
    /** The player and settings under the names the streams sheet sets them by. */
    public MovieCallback listener;
    public AppConfig settingsManager;


    @NonNull
    @Override
    public QualityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // An alias is copied only while the primary field is null, so a directly set host or
        // provider wins. The copy happens each time a holder is created, not at bind.
        if (host == null) {
            host = listener;
        }
        if (provider == null) {
            provider = settingsManager;
        }
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        RowSubtitleBinding binding = RowSubtitleBinding.inflate(layoutInflater, parent);
        return new QualityViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull QualityViewHolder holder, final int position) {

        // holder.outer().items is this adapter's list, and position stays below getItemCount,
        // which is its size.
        final StreamLink item = holder.outer().items.get(position);

        holder.binding.titleText.setText(item.getServer());
        holder.binding.titleText.setOnClickListener(new ActionClickListener3(12, holder, item));
    }


    @Override
    public int getItemCount() {
        // A null list shows no rows instead of throwing.
        if (items != null) {
            return items.size();
        }
        return 0;
    }

    public final class QualityViewHolder extends RecyclerView.ViewHolder {

        public static final int VIEW_TYPE = 0;
        public final RowSubtitleBinding binding;
        /** The enclosing adapter, read by the quality dialog's listener. */
        public final QualityListAdapter adapter = QualityListAdapter.this;
        public final QualityListAdapter this$0 = QualityListAdapter.this;

        public QualityViewHolder(RowSubtitleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        // Enclosing adapter of this holder.
        final QualityListAdapter outer() {
            return QualityListAdapter.this;
        }
    }
}
