package app.payment.ui;

import android.view.View;
import android.widget.AdapterView;


public final class GenreTabSelectedListener implements AdapterView.OnItemSelectedListener {
    public final GenresFragment fragment;
    private ScreenStateObserver activeObserver;

    public GenreTabSelectedListener(GenresFragment genresFragment) {
        this.fragment = genresFragment;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        GenresFragment genresFragment = this.fragment;
        detachActiveObserver();
        // Each branch titles the sort button with the chosen name. It then observes the matching
        // list, with an observer bound to this listener and to the view lifecycle.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i == 4) {
                            String str = (String) genresFragment.genreNames.get(4);
                            genresFragment.binding.sortTitle.setText(str);
                            genresFragment.viewModel.viewsItems.observe(genresFragment.getViewLifecycleOwner(), activeObserver = new ScreenStateObserver(this, 0));
                            return;
                        }
                        return;
                    }
                    String str2 = (String) genresFragment.genreNames.get(3);
                    genresFragment.binding.sortTitle.setText(str2);
                    genresFragment.viewModel.yearItems.observe(genresFragment.getViewLifecycleOwner(), activeObserver = new ScreenStateObserver(this, 0));
                    return;
                }
                String str3 = (String) genresFragment.genreNames.get(2);
                genresFragment.binding.sortTitle.setText(str3);
                genresFragment.viewModel.ratingItems.observe(genresFragment.getViewLifecycleOwner(), activeObserver = new ScreenStateObserver(this, 0));
                return;
            }
            String str4 = (String) genresFragment.genreNames.get(1);
            genresFragment.binding.sortTitle.setText(str4);
            genresFragment.viewModel.latestItems.observe(genresFragment.getViewLifecycleOwner(), activeObserver = new ScreenStateObserver(this, 0));
            return;
        }
        String str5 = (String) genresFragment.genreNames.get(0);
        genresFragment.binding.sortTitle.setText(str5);
        genresFragment.viewModel.allItems.observe(genresFragment.getViewLifecycleOwner(), activeObserver = new ScreenStateObserver(this, 0));
    }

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
