/*
 * The view inflates the category layout and subscribes to all history entries from the
 * repository's history DAO, handing each emission to ActivityObserver with the adapter. repository
 * must be injected before onCreateView runs, or the subscription throws.
 */
package app.ui.lists;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.prinerex.di.Injectable;

import javax.inject.Inject;

import app.binding.CategoryBinding;
import app.ui.callbacks.ActivityObserver;
import viewmodel.ItemRepository;

/** The watch history kept on the device, newest last (ActivityObserver 2 fills the list). */
public class HistoryFragment extends Fragment implements Injectable {
    public static int requestCode;

    @Inject
    public ItemRepository repository;
    public CategoryBinding binding;
    public final HistoryAdapter adapter = new HistoryAdapter();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = CategoryBinding.inflate(inflater, container, false);
        // Tied to the view's lifecycle, so emissions stop when the view is destroyed, and a
        // recreated view subscribes again.
        repository.historyDao.getAll().observe(getViewLifecycleOwner(), new ActivityObserver(2, this, adapter));
        return binding.getRoot();
    }
}
