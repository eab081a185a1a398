/*
 * Reacts to a pick in the genre spinner of SecondaryActionHolder. The picked Company's name goes
 * on the action button, and the titles for its id are fetched and handed to the holder's adapter.
 */
package app.payment.ui;

import android.view.View;
import android.widget.AdapterView;

import app.media.model.Company;

/**
 * The genre spinner of the genre picker screen (SecondaryActionHolder): a pick shows the genre's
 * titles, page by page.
 */
public final class SecondaryActionSelectedListener implements AdapterView.OnItemSelectedListener {
    public final SecondaryActionHolder holder;

    public SecondaryActionSelectedListener(SecondaryActionHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // The spinner's items must be Company objects, or this cast throws ClassCastException.
        Company genre = (Company) adapterView.getItemAtPosition(position);
        holder.binding.actionButton.setText(genre.getCompanyName());
        // The id is sent as text, so company id 28 becomes "28". Each list the observer receives
        // replaces the adapter's contents through submitList.
        holder.viewModel.byGenre(String.valueOf(genre.getCompanyId()))
                .observe(holder.getViewLifecycleOwner(), list -> holder.adapter.submitList(list));
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
