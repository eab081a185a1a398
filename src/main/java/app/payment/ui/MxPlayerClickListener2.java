/*
 * Maps a sort spinner position to one of five series paged lists in the fragment's view model. It
 * sets the sort title from genreNames at that position and observes the chosen list with
 * ScreenStateObserver kind 1.
 */
package app.payment.ui;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.LiveData;

import content.MediaItem;

/**
 * The sort picker of the series genres screen (HomeGenresFragment): each position titles the sort
 * button and shows the series in that order (all, latest added, rating, year, views), through
 * ScreenStateObserver 1.
 */
public final class MxPlayerClickListener2 implements AdapterView.OnItemSelectedListener {
    public final GenresFragment fragment;

    public MxPlayerClickListener2(GenresFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // Chosen by position; for example, 2 selects seriesRatingItems.
        LiveData<x4.a0_2<MediaItem>> list;
        switch (position) {
            case 0:
                list = fragment.viewModel.seriesAllItems;
                break;
            case 1:
                list = fragment.viewModel.seriesLatestItems;
                break;
            case 2:
                list = fragment.viewModel.seriesRatingItems;
                break;
            case 3:
                list = fragment.viewModel.seriesYearItems;
                break;
            case 4:
                list = fragment.viewModel.seriesViewsItems;
                break;
            // Positions above 4 change nothing, neither the title nor the list.
            default:
                return;
        }
        // genreNames must hold a String at each position from 0 to 4, or the lookup or the cast
        // fails.
        fragment.binding.sortTitle.setText((String) fragment.genreNames.get(position));
        list.observe(fragment.getViewLifecycleOwner(), new ScreenStateObserver(this, 1));
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
