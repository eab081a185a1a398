/*
 * On each pick in the list-type picker, the item's text is stored in the genres view model's type.
 * The view model's results are then observed on the fragment's view lifecycle by a
 * ScreenStateObserver of kind 2.
 */
package app.payment.ui;

import android.view.View;
import android.widget.AdapterView;

/**
 * A picker of list types on the genres screen: a pick puts the type (the picker's item text) in
 * the view model and shows the titles of that list (GenresViewModel.getResults) through
 * ScreenStateObserver 2.
 */
public final class ShowOptionListener implements AdapterView.OnItemSelectedListener {
    public final GenresFragment fragment;

    public ShowOptionListener(GenresFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // String.valueOf gives the text "null" for a null item rather than throwing.
        fragment.viewModel.type.setValue(String.valueOf(adapterView.getItemAtPosition(position)));
        // A fresh ScreenStateObserver is registered on every pick, with this listener and the kind
        // number 2.
        fragment.viewModel.getResults().observe(fragment.getViewLifecycleOwner(), new ScreenStateObserver(this, 2));
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
