/*
 * Supplies CardItemBinding with the root cast to CardView and the title and thumbnail views found
 * by id, then tags the root with this binding.
 */
package app.binding;

import android.view.View;

import androidx.cardview.widget.CardView;

import com.prinerex.R;

/**
 * The card_item layout's binding: a card with a thumbnail and a title (a network of the search
 * screen's grid).
 */
public final class CardItemBindingImpl extends CardItemBinding {

    public CardItemBindingImpl(Object bindingComponent, View root) {
        super(bindingComponent, root, (CardView) root, root.findViewById(R.id.card_item_title), root.findViewById(R.id.card_item_thumbnail));
        setRootTag(root);
    }
}
