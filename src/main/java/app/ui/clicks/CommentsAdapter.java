/*
 * Binds the download list. setItems replaces the whole backing list and redraws, and each
 * DownloadItemHolder shows one DownloadListItem's file name, state text, size text and progress.
 * Row actions are not handled here but passed to the page's Callback: the pause/resume button and
 * the menu call onPauseResume or onDelete, a long press calls onSelect, and isSelected sets the
 * activated look. A tap on a successful download whose data has an id gets a
 * MultiActionClickListener built with the shared config.
 */
package app.ui.clicks;

import android.content.Context;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinerex.R;

import java.util.ArrayList;
import java.util.List;

import app.ui.dialogs.ActionClickListener3;
import config.AppConfig;
import downloads.DownloadItem;
import downloadui.DownloadListItem;
import utils.StatusCodes;
import viewmodel.ItemRepository;

/**
 * The rows of a download list: each download's name, state, progress and size, with its pause or
 * resume button and its menu (ActionClickListener3 3); a tap on a complete one plays it
 * (MultiActionClickListener 0, through its title in repository), a long press selects it.
 */
public final class CommentsAdapter extends RecyclerView.Adapter<CommentsAdapter.DownloadItemHolder> {

    /** What the rows ask of the page that shows them. */
    public interface Callback {
        /**
         * Called with the bound row from the pause/resume button or its menu item; the page
         * decides which way to toggle.
         */
        void onPauseResume(DownloadListItem row);

        void onDelete(DownloadListItem row);

        /**
         * Called on a long press; the row's activated look changes only when the row is bound
         * again.
         */
        void onSelect(DownloadListItem row);

        /**
         * Read at bind time to set the row's activated state.
         */
        boolean isSelected(DownloadListItem row);
    }

    /** Hears a tap on a comment (handlers ClickHandler 1). */
    public interface Listener {
        void onItemClick(app.comment.model.Comment comment);
    }

    /** Hears a tap on a comment's text (handlers ClickListener 1). */
    public interface OnCommentClickListener {
        void onCommentClick(app.comment.model.Comment comment);
    }

    /** Hears a tap on a comment's reply button (listeners MultiClickListener 1). */
    public interface OnReplyListener {
        void onReply(app.comment.model.Comment comment);
    }

    /** A comment row's view type. */
    public static final class CommentViewHolder {
        public static final int viewType = 0;

        private CommentViewHolder() {
        }
    }

    /** What a tap on a complete row needs: the adapter, whose titles and settings it reads. */
    public static final class DownloadListConfig {
        /**
         * Gives a tap handler the adapter, and through it the repository and settings.
         */
        public final CommentsAdapter owner;

        DownloadListConfig(CommentsAdapter owner) {
            this.owner = owner;
        }
    }

    public final ItemRepository repository;
    public final AppConfig host;
    public final Callback callback;
    /**
     * Built once per adapter and shared by the tap handler of every row.
     */
    public final DownloadListConfig config = new DownloadListConfig(this);
    /**
     * setItems copies rows in, so later changes to the caller's list stay hidden until setItems is
     * called again.
     */
    private final List<DownloadListItem> items = new ArrayList<>();

    public CommentsAdapter(ItemRepository repository, AppConfig host, Callback callback) {
        this.repository = repository;
        this.host = host;
        this.callback = callback;
    }

    public void setItems(List<DownloadListItem> rows) {
        items.clear();
        items.addAll(rows);
        // Redraws every row and fires the data-observer onChanged that the page uses to toggle its
        // empty view.
        notifyDataSetChanged();
    }

    public List<DownloadListItem> getItems() {
        // Returns the live backing list, not a copy; changing it without notifying the adapter
        // leaves the rows stale.
        return items;
    }

    @Override
    public DownloadItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        return new DownloadItemHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_download, parent, false));
    }

    @Override
    public void onBindViewHolder(DownloadItemHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** The text of a download's state. */
    public static String statusText(Context context, DownloadItem item) {
        // Each known status code maps to one string, and the running text includes progress(); any
        // other code, errors included, falls to the error text.
        switch (item.statusCode) {
            case StatusCodes.STATUS_PENDING:
                return context.getString(R.string.download_status_pending);
            case StatusCodes.STATUS_RUNNING:
                return context.getString(R.string.download_status_running, item.progress());
            case StatusCodes.STATUS_PAUSED:
                return context.getString(R.string.download_status_paused);
            case StatusCodes.STATUS_WAITING_TO_RETRY:
                return context.getString(R.string.download_status_waiting_retry);
            case StatusCodes.STATUS_WAITING_FOR_NETWORK:
                return context.getString(R.string.download_status_waiting_network);
            case StatusCodes.STATUS_SUCCESS:
                return context.getString(R.string.download_status_finished);
            default:
                // The error text shows the status message, or the bare status code as a number
                // when the message is null.
                return context.getString(R.string.download_status_error,
                        item.statusMessage == null ? String.valueOf(item.statusCode) : item.statusMessage);
        }
    }

    /** "fetched / total" while it runs, the size once it is complete. */
    public static String sizeText(Context context, DownloadItem item) {
        // A negative total means the size is unknown and prints as "?", so a running download of
        // unknown size reads like "3.2 MB / ?".
        String total = item.totalBytes < 0 ? "?" : Formatter.formatFileSize(context, item.totalBytes);
        // A complete download shows only its total, without the fetched part.
        if (item.statusCode == StatusCodes.STATUS_SUCCESS) {
            return total;
        }
        return Formatter.formatFileSize(context, item.downloadedBytes) + " / " + total;
    }

    /** A row under the names the merged listeners give it (ActionClickListener2 1). */
    public abstract static class ViewHolder extends RecyclerView.ViewHolder {
        protected ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public abstract static class BindingHolder extends ViewHolder {
        public static final int INIT_STATE = 0;

        protected BindingHolder(View itemView) {
            super(itemView);
        }
    }

    public static final class DownloadItemHolder extends BindingHolder {
        public final CommentsAdapter adapter;
        public final TextView name;
        public final TextView status;
        public final TextView size;
        public final ProgressBar progress;
        public final ImageButton pauseResume;
        public final ImageButton menu;

        /**
         * The views are looked up once here, so a rebind only sets values.
         */
        DownloadItemHolder(CommentsAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            name = itemView.findViewById(R.id.download_name);
            status = itemView.findViewById(R.id.download_status);
            size = itemView.findViewById(R.id.download_size);
            progress = itemView.findViewById(R.id.download_progress);
            pauseResume = itemView.findViewById(R.id.download_pause_resume);
            menu = itemView.findViewById(R.id.download_menu);
        }

        /**
         * Sets every view and listener on each call, because holders are reused for other rows and
         * would otherwise keep the previous row's state.
         */
        void bind(DownloadListItem row) {
            Context context = itemView.getContext();
            DownloadItem item = row.item;
            name.setText(item.fileName);
            status.setText(statusText(context, item));
            size.setText(sizeText(context, item));
            boolean finished = StatusCodes.isFinished(item.statusCode);
            // Finished rows hide the bar, but its value is still set so a reused holder carries no
            // stale progress.
            progress.setVisibility(finished ? View.GONE : View.VISIBLE);
            progress.setProgress(item.progress());
            // Errors count as paused, so a failed download shows the play icon and the resume
            // description.
            boolean paused = StatusCodes.isPaused(item.statusCode) || StatusCodes.isError(item.statusCode);
            // Only a successful download hides the button; a failed one keeps it so it can be
            // resumed.
            pauseResume.setVisibility(item.statusCode == StatusCodes.STATUS_SUCCESS ? View.GONE : View.VISIBLE);
            pauseResume.setImageResource(paused ? android.R.drawable.ic_media_play : android.R.drawable.ic_media_pause);
            pauseResume.setContentDescription(context.getString(paused ? R.string.download_resume : R.string.download_pause));
            // The lambda captures the row bound now; rebinding replaces the listener, so a reused
            // holder never acts on an old row.
            pauseResume.setOnClickListener(v -> adapter.callback.onPauseResume(row));
            menu.setOnClickListener(new ActionClickListener3(3, this, row));
            itemView.setActivated(adapter.callback.isSelected(row));
            itemView.setOnLongClickListener(v -> {
                adapter.callback.onSelect(row);
                return true;
            });
            // row.data is read only when the status is success, because of short-circuiting;
            // passing null clears a tap listener left by an earlier row.
            itemView.setOnClickListener(item.statusCode == StatusCodes.STATUS_SUCCESS && row.data.id != null
                    ? new MultiActionClickListener(0, adapter.config, row, context) : null);
        }

        /** A pick in the row's menu (com.applovin.exoplayer2.a.m0_2 2). */
        public boolean onMenuItemClicked(int itemId, DownloadListItem row) {
            // Returns true for the two handled items and false for any other, so the caller can
            // treat the pick as unhandled.
            if (itemId == R.id.menu_download_delete) {
                adapter.callback.onDelete(row);
                return true;
            }
            if (itemId == R.id.menu_download_pause_resume) {
                adapter.callback.onPauseResume(row);
                return true;
            }
            return false;
        }
    }
}
