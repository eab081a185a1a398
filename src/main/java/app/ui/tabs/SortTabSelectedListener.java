/*
 * Subclasses differ only in the kind given to each new DispatchingObserver; onItemSelected picks
 * one of the view model's five series lists by position.
 */
package app.ui.tabs;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.LiveData;

import com.prinerex.ui.viewmodels.GenresViewModel;

import app.payment.ui.GenresFragment;
import app.ui.callbacks.DispatchingObserver;
import content.MediaItem;
import x4.a0_2;

/**
 * A sort picked on the genres screen's series tabs (all, latest added, by rating, by year, by
 * views): the sort's title goes on the sort button and its list, paged, to the screen's
 * presenter (callbacks DispatchingObserver, kind {@link #kind}).
 */
public abstract class SortTabSelectedListener implements AdapterView.OnItemSelectedListener {
    public final GenresFragment fragment;
    public final int kind;

    protected SortTabSelectedListener(GenresFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        GenresViewModel viewModel = fragment.viewModel;
        LiveData<a0_2<MediaItem>> list;
        // Positions 0 to 4 map to the five lists; any other position returns before the title or
        // the list changes.
        switch (position) {
            case 0:
                list = viewModel.seriesAllItems;
                break;
            case 1:
                list = viewModel.seriesLatestItems;
                break;
            case 2:
                list = viewModel.seriesRatingItems;
                break;
            case 3:
                list = viewModel.seriesYearItems;
                break;
            case 4:
                list = viewModel.seriesViewsItems;
                break;
            default:
                return;
        }
        // genreNames must hold a title at each handled position, and its entries are cast to
        // String.
        fragment.binding.sortTitle.setText((String) fragment.genreNames.get(position));
        // Observed with the view's lifecycle owner, so delivery stops when the fragment's view is
        // destroyed.
        list.observe(fragment.getViewLifecycleOwner(), new DispatchingObserver(this, kind));
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
