/*
 * Runs GenresFragment's setup first, then installs the series sort listener and adds a
 * DispatchingObserver with kind 1 on the view model's genre list.
 */
package app.payment.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * The genres screen for series: the same screen as GenresFragment, whose sort picker shows the
 * series in each sort order (MxPlayerClickListener2) and whose genre list comes through
 * DispatchingObserver 1 (a pick shows the genre's titles, HomeGenreItemSelectedListener).
 */
public class HomeGenresFragment extends GenresFragment {

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Set after super, so this listener replaces any listener the base class put on the same
        // spinner.
        binding.sortSpinner.setOnItemSelectedListener(new MxPlayerClickListener2(this));
        viewModel.genres.observe(getViewLifecycleOwner(), new DispatchingObserver(this, 1));
    }
}
