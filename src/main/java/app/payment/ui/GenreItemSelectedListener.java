/*
 * Reacts to a choice in the genre spinner. It hides the spinner, shows the genre button again,
 * puts the chosen Company's name in the title and stores its id as text in the view model's
 * selectedGenre. It then derives a LiveData from selectedGenre through GenreSelectionMapper and
 * observes it with ViewStateObserver case 0. That case submits each non-null emission to the
 * fragment's adapter.
 */
package app.payment.ui;

import android.view.View;
import android.widget.AdapterView;


import com.prinerex.ui.viewmodels.GenresViewModel;

import app.ads.GenreSelectionMapper;
import app.media.model.Company;

public final class GenreItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final GenresFragment fragment;

    public GenreItemSelectedListener(GenresFragment genresFragment) {
        this.fragment = genresFragment;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        GenresFragment genresFragment = this.fragment;
        genresFragment.binding.genreSpinner.setVisibility(8);
        genresFragment.binding.genreButton.setVisibility(0);
        // The spinner's items must be Company objects; any other item type throws
        // ClassCastException here.
        Company company = (Company) adapterView.getItemAtPosition(i);
        int companyId = company.getCompanyId();
        String companyName = company.getCompanyName();
        genresFragment.binding.genreTitle.setText(companyName);
        // The id is stored as its decimal string, so company id 12 becomes "12".
        genresFragment.viewModel.selectedGenre.setValue(String.valueOf(companyId));
        GenresViewModel viewModel = genresFragment.viewModel;
        androidx.lifecycle.h1_2.c(viewModel.selectedGenre, new GenreSelectionMapper(viewModel, 1)).observe(genresFragment.getViewLifecycleOwner(), new ViewStateObserver(this, 0));
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
