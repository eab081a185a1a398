/*
 * Handles a pick in a genre spinner of PaymentMethodsHolder, working on the views it reaches
 * through its PaymentFragment binding. The spinner is hidden, the genre button is shown in its
 * place, and the picked item's text becomes the genre title.
 */
package app.payment.ui;

import android.view.View;
import android.widget.AdapterView;

/**
 * The genre spinner of a genres tab (set by ObserverDispatcher3 3): a picked genre's titles are
 * shown in the tab's grid (PaymentHolder, ObserverDispatcher3 4); the state of the request goes to
 * the tab's liveData (ObserverRouter 3).
 */
public final class SeriesController implements AdapterView.OnItemSelectedListener {
    public final PaymentMethodsHolder holder;
    public final PaymentFragment fragment;

    public SeriesController(PaymentMethodsHolder holder) {
        this.holder = holder;
        // The holder is kept a second time, typed as PaymentFragment, to reach that type's binding
        // fields. This assignment compiles only because PaymentMethodsHolder is a PaymentFragment.
        this.fragment = holder;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        fragment.binding.genreSpinner.setVisibility(View.GONE);
        fragment.binding.genreButton.setVisibility(View.VISIBLE);
        // String.valueOf turns a null item into the text "null" instead of throwing.
        fragment.binding.genreTitle.setText(String.valueOf(parent.getItemAtPosition(position)));
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
