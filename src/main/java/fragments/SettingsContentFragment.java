/*
 * Builds one merged list from four FavoritesDao sources of the injected ItemRepository.
 * onViewCreated gives each source a slot in lists and observes its LiveData for as long as the
 * view lives. Every change replaces that source's slot and redraws all lines from the four slots
 * in order. Injection must have set repository before onViewCreated runs.
 */
package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import com.prinerex.R;
import com.prinerex.di.Injectable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import content.MediaItem;
import dao.FavoritesDao;
import viewmodel.ItemRepository;

/**
 * My List as the settings screen shows it in its container (SettingsMenuClickListener kind 0): the
 * titles kept on the device as favourites (movies, series, animes, then live channels), one line
 * each, or a line that says the list is empty. The list follows the database: a title added or
 * removed, or My List cleared, shows at once.
 */
public class SettingsContentFragment extends Fragment implements Injectable {
    @Inject
    public ItemRepository repository;

    private LinearLayout listView;
    /**
     * One slot per source, indexed by its place in kinds, so lines keep the source order whatever
     * order the LiveData values arrive in.
     */
    private final List<List<MediaItem>> lists = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_settings_content, container, false);
        listView = root.findViewById(R.id.settings_content_list);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        FavoritesDao[] kinds = {repository.database, repository.bookmarkDao, repository.searchDao, repository.syncDao};
        // Cleared because a recreated view rebuilds the slots; without this, the previous view's
        // slots would stay at the front and be drawn as well.
        lists.clear();
        for (int i = 0; i < kinds.length; i++) {
            lists.add(new ArrayList<>());
            // An effectively final copy of i for the lambda to capture.
            int kind = i;
            LiveData<List<MediaItem>> items = kinds[i].getAll();
            // The view's lifecycle owner stops these observers when the view is destroyed, so they
            // never draw into a dead layout.
            items.observe(getViewLifecycleOwner(), value -> {
                // A null value is treated as an empty source.
                lists.set(kind, value != null ? value : new ArrayList<>());
                show();
            });
        }
        // Drawn once right away, so the empty line shows before any source has answered.
        show();
    }

    private void show() {
        // Full redraw: every line is dropped and rebuilt on each change.
        listView.removeAllViews();
        for (List<MediaItem> list : lists) {
            for (MediaItem item : list) {
                // Falls back to the name when an item has no title.
                addLine(item.getTitle() != null ? item.getTitle() : item.getName());
            }
        }
        // Counted after filling, so the empty line appears only when all four sources are empty.
        if (listView.getChildCount() == 0) {
            addLine(getString(R.string.my_list_empty));
        }
    }

    private void addLine(String text) {
        TextView line = new TextView(requireActivity());
        line.setText(text);
        // Padding in raw pixels, not dp.
        line.setPadding(0, 8, 0, 8);
        listView.addView(line);
    }
}
