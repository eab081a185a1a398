/*
 * Holds an ItemBinding card and the context taken from its root view, for use when the card is
 * tapped.
 */
package app.payment.ui;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemBinding;

/**
 * A title's card on the genres screen; a tap opens the title's details screen by its type
 * (handlers ClickHandler 7).
 */
public final class MediaNavigator extends RecyclerView.ViewHolder {
    public final Context context;
    public final ItemBinding binding;

    public MediaNavigator(ItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        // Taken from the root view, so it is the context the card was inflated with.
        this.context = binding.getRoot().getContext();
    }
}
