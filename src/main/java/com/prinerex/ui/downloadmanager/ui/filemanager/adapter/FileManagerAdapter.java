/*
 * Shows FileEntry rows in a RecyclerView, each with a name, an icon that depends on whether it is
 * a folder, and a formatted size for files. submitList replaces the whole list and redraws every
 * row. Each bound row gets a click listener built from the holder and its entry.
 */
package com.prinerex.ui.downloadmanager.ui.filemanager.adapter;

import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinerex.R;

import java.util.ArrayList;
import java.util.List;

import app.ui.dialogs.ActionClickListener3;
import files.FileEntry;

/**
 * The file manager's rows: a folder or a file with its size; a tap goes to the holder
 * (ActionClickListener3 2), the file manager itself.
 */
public final class FileManagerAdapter extends RecyclerView.Adapter<FileManagerAdapter.ViewHolder> {

    /** Who the taps on the rows go to. */
    public interface FileItemHolder {
    }

    public final FileItemHolder holder;
    private final List<FileEntry> items = new ArrayList<>();

    public FileManagerAdapter(FileItemHolder holder) {
        this.holder = holder;
    }

    /**
     * Copies the entries into its own list, so later changes to the caller's list do not show
     * until the next call; null empties the list. notifyDataSetChanged redraws all rows, since no
     * diffing is done.
     */
    public void submitList(List<FileEntry> entries) {
        items.clear();
        if (entries != null) {
            items.addAll(entries);
        }
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_file_manager, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        FileEntry entry = items.get(position);
        viewHolder.name.setText(entry.name);
        // Folders get one system icon and every other type gets another.
        viewHolder.icon.setImageResource(entry.type == FileEntry.TYPE_DIR
                ? android.R.drawable.ic_menu_more : android.R.drawable.ic_menu_gallery);
        // Only files show a size; for example, 1536 bytes shows as about 1.5 kB. Other types get
        // an empty string, so a recycled row does not keep an old size.
        viewHolder.size.setText(entry.type == FileEntry.TYPE_FILE
                ? Formatter.formatFileSize(viewHolder.itemView.getContext(), entry.size) : "");
        // The listener is rebuilt on every bind, so a recycled row always reports the entry it
        // shows now.
        viewHolder.itemView.setOnClickListener(new ActionClickListener3(2, holder, entry));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView name;
        public final TextView size;

        public ViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.file_icon);
            name = itemView.findViewById(R.id.file_name);
            size = itemView.findViewById(R.id.file_size);
        }
    }
}
