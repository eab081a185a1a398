/*
 * Shows the featured titles in a vertical RecyclerView built in code. The adapter is made with the
 * fragment and is public, so titles and stores can be handed to it through
 * FeaturedAdapter.setItems before or after the view exists. Nothing here assigns the public store
 * fields; they are set from outside.
 */
package featured;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import config.AppConfig;
import managers.AuthManager;
import managers.TokenManager;
import repository.MediaRepository;

/** The featured titles of a collection (filled by ObserverDispatcher 13). */
public class FeaturedFragment extends Fragment {
    /**
     * Created once per fragment, so the same adapter survives view recreation and keeps the items
     * already set on it.
     */
    public final FeaturedAdapter adapter = new FeaturedAdapter();
    public AuthManager authManager;
    public MediaRepository repository;
    public AppConfig settingsManager;
    public TokenManager tokenManager;
    public SharedPreferences preferences;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requireActivity throws when the fragment is not attached; onCreateView only runs while
        // it is.
        RecyclerView list = new RecyclerView(requireActivity());
        list.setLayoutManager(new LinearLayoutManager(requireActivity()));
        list.setAdapter(adapter);
        return list;
    }
}
