/*
 * Subclasses supply titleOf and may override onItemClick; the rest of BaseAdapter's contract is
 * met here.
 */
package app.ui.lists;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import app.core.ImageLoader;

/**
 * A plain list of titles (the My List tabs): a row shows the title of each item, by
 * {@link #titleOf}; a tap runs {@link #onItemClick}. items and activity are set by the tab's
 * observer before it notifies.
 */
public abstract class TitleListAdapter<T> extends BaseAdapter {
    public List<T> items;
    public Context activity;

    protected abstract String titleOf(T item);

    protected void onItemClick(View row, T item) {
    }

    @Override
    public int getCount() {
        // Null items count as an empty list, so getItem is not reached before items is set.
        return items == null ? 0 : items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not stay stable when items changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only a TextView is reused; any other recycled view is replaced with a new TextView.
        TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
        // 12 dp converted to pixels for the screen's density.
        int padding = ImageLoader.dpToPx(parent.getContext(), 12);
        row.setPadding(padding, padding, padding, padding);
        T item = getItem(position);
        row.setText(titleOf(item));
        // Set again on every call, so a recycled row opens the item now at its position.
        row.setOnClickListener(v -> onItemClick(v, item));
        return row;
    }
}
