/*
 * RecyclerView adapter that lists ServerInfo entries as title rows built from RowSubtitleBinding.
 * Each bound row gets a ChoiceClickListener carrying its holder, entry, category, title and
 * package name, so a tap hands that entry on. The holder exposes the enclosing adapter for those
 * listeners. Rows come from the public items field.
 */
package app.ads.callbacks;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.binding.RowSubtitleBinding;
import app.model.ServerInfo;
import app.ui.dialogs.ChoiceClickListener;

public final class ItemListAdapter extends RecyclerView.Adapter {
    public ListShowCallback listener;
    public List<ServerInfo> items;
    public Context context;
    public String category;

    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final RowSubtitleBinding binding;
        public static final int DEFAULT_POSITION = 0;
        public static final int viewType = 0;
        /** The enclosing adapter, read by the subtitle chooser and unzip consumers. */
        public final ItemListAdapter adapter = ItemListAdapter.this;

        public ItemViewHolder(RowSubtitleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public final int getItemCount() {
        // A null list counts as empty, giving zero rows instead of throwing.
        List<ServerInfo> list = this.items;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
        // Binding treats items as non-null. This holds because getItemCount returns 0 for a null
        // list, so RecyclerView binds no position.
        ServerInfo tVListModel = this.items.get(i);
        String packageName = tVListModel.getPackageName();
        String title = tVListModel.getTitle();
        String cat = tVListModel.getCategory();
        RowSubtitleBinding binding = itemViewHolder.binding;
        binding.titleText.setText(tVListModel.getTitle());
        // The listener is rebuilt on each bind, so a recycled row's tap always carries the entry
        // now at its position.
        ChoiceClickListener choiceClickListener = new ChoiceClickListener(itemViewHolder, tVListModel, cat, title, packageName, 2);
        binding.titleText.setOnClickListener(choiceClickListener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // A single row layout is used; the viewType argument is ignored.
        return new ItemViewHolder(RowSubtitleBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup));
    }
}
