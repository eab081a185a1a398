// Stand-in for AndroidX Paging 2's PagedListAdapter (paging-runtime, an AAR): a RecyclerView
// adapter over a PagedList (a0_2). Reading an item (getItem) lets the list load the next page as
// the rows near its end are bound; the pages that come in are shown as inserted rows. submitList
// (also d) shows a new list.
package x4;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseListAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private a0_2<T> list;

    private final a0_2.Callback listCallback = new a0_2.Callback() {
        @Override
        public void onInserted(int position, int count) {
            notifyItemRangeInserted(position, count);
        }
    };

    /**
     * The diff callback goes unused, unlike PagedListAdapter, which diffs lists with it off the
     * main thread.
     */
    protected BaseListAdapter(DiffUtil.ItemCallback<T> diffCallback) {
    }

    public void submitList(a0_2<T> pagedList) {
        if (pagedList == list) {
            return;
        }
        a0_2<T> previous = list;
        if (previous != null) {
            previous.removeWeakCallback(listCallback);
        }
        list = pagedList;
        if (pagedList != null) {
            pagedList.addWeakCallback(listCallback);
        }
        if (previous == null) {
            if (pagedList != null && !pagedList.isEmpty()) {
                notifyItemRangeInserted(0, pagedList.size());
            }
        } else if (pagedList == null) {
            notifyItemRangeRemoved(0, previous.size());
        } else {
            // Redraws every row where PagedListAdapter would send only the diffed changes.
            notifyDataSetChanged();
        }
    }

    public void d(a0_2<T> pagedList) {
        submitList(pagedList);
    }

    protected T getItem(int position) {
        list.loadAround(position);
        return list.get(position);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }
}
