/*
 * Adapter for a plain ListView of episodes that reads each row from the public items list and
 * shows it as number, period and name in Android's one-line list item.
 */
package app.episodes;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import episodes.Episode;

/**
 * The rows of a season's episode list: each episode's number and name.
 */
public final class EpisodesAdapter extends BaseAdapter {
    public List items;
    public Activity activity;

    @Override
    public int getCount() {
        // A null list counts as empty, so the adapter can be attached before any episodes arrive.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused when the list supplies one; android.R.layout.simple_list_item_1
        // is inflated only for new rows.
        View row = convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
        Episode episode = (Episode) items.get(position);
        // With no episode number the prefix is dropped: number 3 and name "Pilot" give "3. Pilot",
        // while a null number gives just "Pilot".
        String number = episode.getEpisodeNumber() == null ? "" : episode.getEpisodeNumber() + ". ";
        ((TextView) row.findViewById(android.R.id.text1)).setText(number + episode.getName());
        return row;
    }
}
