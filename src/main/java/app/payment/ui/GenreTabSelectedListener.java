/*
 * Switches the genres grid between five sort orders picked in the sort spinner. Each selection
 * first detaches the observer that the previous selection left behind. It then shows the label at
 * the same position in the fragment's genreNames as the sort title. Finally it observes the
 * matching view-model list with a new ScreenStateObserver case 0, which submits each emission to
 * the fragment's adapter. The single activeObserver field links these steps, so at most one of the
 * five lists feeds the adapter at a time.
 */
package app.payment.ui;

import android.view.View;
import android.widget.AdapterView;


public final class GenreTabSelectedListener implements AdapterView.OnItemSelectedListener {
    public final GenresFragment fragment;
    /**
     * Observer registered by the last handled selection; null before the first selection and after
     * each detach.
     */
    private ScreenStateObserver activeObserver;

    public GenreTabSelectedListener(GenresFragment genresFragment) {
        this.fragment = genresFragment;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        GenresFragment genresFragment = this.fragment;
        // Detaching first stops the list picked earlier from still pushing items into the shared
        // adapter once another order is chosen.
        detachActiveObserver();
        if (position != 0) {
            if (position != 1) {
                if (position != 2) {
                    if (position != 3) {
                        if (position == 4) {
                            // The index has to line up with genreNames: position 4 is the fifth
                            // label added in GenresFragment, and it pairs with viewsItems.
                            genresFragment.binding.sortTitle.setText((String) genresFragment.genreNames.get(4));
                            genresFragment.viewModel.viewsItems.observe(genresFragment.getViewLifecycleOwner(), activeObserver = new ScreenStateObserver(this, 0));
                            return;
                        }
                        // Positions outside 0–4 only detach the old observer, so the grid keeps
                        // its current items and no list updates it.
                        return;
                    }
                    genresFragment.binding.sortTitle.setText((String) genresFragment.genreNames.get(3));
                    genresFragment.viewModel.yearItems.observe(genresFragment.getViewLifecycleOwner(), activeObserver = new ScreenStateObserver(this, 0));
                    return;
                }
                genresFragment.binding.sortTitle.setText((String) genresFragment.genreNames.get(2));
                genresFragment.viewModel.ratingItems.observe(genresFragment.getViewLifecycleOwner(), activeObserver = new ScreenStateObserver(this, 0));
                return;
            }
            genresFragment.binding.sortTitle.setText((String) genresFragment.genreNames.get(1));
            genresFragment.viewModel.latestItems.observe(genresFragment.getViewLifecycleOwner(), activeObserver = new ScreenStateObserver(this, 0));
            return;
        }
        genresFragment.binding.sortTitle.setText((String) genresFragment.genreNames.get(0));
        genresFragment.viewModel.allItems.observe(genresFragment.getViewLifecycleOwner(), activeObserver = new ScreenStateObserver(this, 0));
    }

    /**
     * The observer is removed from all five lists because the field does not record which list it
     * joined; LiveData.removeObserver ignores an observer it never held.
     */
    private void detachActiveObserver() {
        if (activeObserver == null) {
            return;
        }
        GenresFragment genresFragment = this.fragment;
        genresFragment.viewModel.allItems.removeObserver(activeObserver);
        genresFragment.viewModel.latestItems.removeObserver(activeObserver);
        genresFragment.viewModel.ratingItems.removeObserver(activeObserver);
        genresFragment.viewModel.yearItems.removeObserver(activeObserver);
        genresFragment.viewModel.viewsItems.removeObserver(activeObserver);
        activeObserver = null;
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
