/*
 * Base fragment for a download-list page; subclasses supply accept to choose which records appear.
 * onCreateView builds the list and adapter, takes the activity-scoped view model, subscribes a_2
 * to both refresh and the view model's loading, registers the engine listener, and emits once so
 * the page loads at start. Engine changes reach the page as further refresh emissions. toRows
 * filters, sorts by the view model's sort order and keeps the rows that pass retryAction.
 * onDestroyView must undo the engine listener and the subscriptions.
 */
package app.ui.clicks;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appodeal.ads.adapters.admob.rewarded_video.a_2;
import com.prinerex.R;
import com.prinerex.di.Injectable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import config.AppConfig;
import download.DownloadListener;
import downloads.DownloadItem;
import downloadui.DownloadListItem;
import subjects.QueryRelay;
import viewmodel.ItemRepository;

/**
 * A page of the download list. Each time the downloads change (the engine tells it) or the list
 * asks (the view model's loading), it loads the engine's records (a_2 7), makes its rows of the
 * ones its filter lets through (accept), sorted and matched against the search (c_2 4), and shows
 * them in commentsAdapter (c1_2 8).
 */
public abstract class PlayerPresenter extends Fragment implements Injectable, CommentsAdapter.Callback {

    @Inject
    public ItemRepository itemRepository;
    @Inject
    public AppConfig settingsManager;

    public DownloadListViewModel viewModel;
    /** The rows' adapter (also read as adapter). */
    public CommentsAdapter commentsAdapter;
    public CommentsAdapter adapter;
    public final ji.a_2 disposables = new ji.a_2();
    /** Asks the page to load its rows again. */
    public final QueryRelay<Boolean> refresh = new QueryRelay<>();
    public RecyclerView list;
    public TextView emptyView;

    /**
     * Turns every engine change into a refresh request, so a reload takes the same path as the
     * first load.
     */
    private final DownloadListener engineListener = new DownloadListener() {
        @Override
        public void onChanged() {
            refresh.emit(true);
        }
    };

    /** Whether the page shows the download. */
    protected abstract boolean accept(DownloadItem item);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_download_list, container, false);
        // Scoped to the activity, so both pages share one view model with its sort order and row
        // predicate.
        viewModel = new ViewModelProvider(requireActivity()).get(DownloadListViewModel.class);
        list = root.findViewById(R.id.download_list);
        emptyView = root.findViewById(R.id.download_list_empty);
        list.setLayoutManager(new LinearLayoutManager(requireActivity()));
        commentsAdapter = new CommentsAdapter(itemRepository, settingsManager, this);
        adapter = commentsAdapter;
        // Shows the empty view when the adapter has no rows; setItems calls notifyDataSetChanged,
        // which triggers this onChanged.
        commentsAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                emptyView.setVisibility(commentsAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
            }
        });
        list.setAdapter(commentsAdapter);
        disposables.add(refresh.subscribe(new a_2(this, 7)));
        disposables.add(viewModel.loading.subscribe(new a_2(this, 7)));
        // Removed again in onDestroyView; without that, the manager would keep calling into a page
        // whose view is gone.
        viewModel.downloadManager.addListener(engineListener);
        // Initial emission, so the page loads without waiting for an engine change.
        refresh.emit(true);
        return root;
    }

    /** The rows of the records: the page's, sorted, that match the search. */
    public List<DownloadListItem> toRows(List<DownloadItem> items) {
        // Filtering first keeps the sort to the page's own records.
        List<DownloadItem> shown = new ArrayList<>();
        for (DownloadItem item : items) {
            if (accept(item)) {
                shown.add(item);
            }
        }
        // Sorts the filtered copy in place; the caller's list is left unchanged.
        shown.sort(viewModel.sortOrder.sorting.comparator());
        List<DownloadListItem> rows = new ArrayList<>();
        for (DownloadItem item : shown) {
            DownloadListItem row = new DownloadListItem(item);
            // Rows failing the view model's predicate are dropped after sorting, so the rest keep
            // their order.
            if (viewModel.retryAction.test(row)) {
                rows.add(row);
            }
        }
        return rows;
    }

    @Override
    public void onPauseResume(DownloadListItem row) {
        // Passes only the id; the manager decides whether to pause or resume.
        viewModel.downloadManager.pauseResume(row.item.id);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewModel.downloadManager.removeListener(engineListener);
        // Ends every subscription made in onCreateView, so a recreated view does not receive
        // events twice.
        disposables.d();
    }
}
