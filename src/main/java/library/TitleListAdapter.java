/*
 * A ListView-style BaseAdapter over the public items list that shows each title in a plain
 * TextView. The list and the activity are assigned from outside.
 */
package library;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

import content.MediaItem;

/** A list of titles, one name a row (the library's lists). */
public class TitleListAdapter extends BaseAdapter {
    public List<MediaItem> items;
    public FragmentActivity activity;

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        // Reached only for positions below getCount, so items is set.
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not stay with an item when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused when it is a TextView; otherwise a new one is made.
        TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
        row.setText(items.get(position).getTitle());
        return row;
    }
}
