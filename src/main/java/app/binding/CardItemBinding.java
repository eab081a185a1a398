/*
 * Holds direct references to the card, title and thumbnail views of the card_item layout so
 * callers can reach them without lookups. inflate is the entry point that builds the layout and
 * returns the binding for it.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardItemBinding extends ViewDataBinding {

  public static final int DEFAULT_FLAGS = 0;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView thumbnailImage;

  public CardItemBinding(Object _bindingComponent, View _root,
      CardView cardView, TextView titleText, ImageView thumbnailImage) {
    // Passes 0 as the observable count, so this binding tracks no observable fields.
    super(_bindingComponent, _root, 0);
    this.cardView = cardView;
    this.titleText = titleText;
    this.thumbnailImage = thumbnailImage;
  }

  /** Inflates card_item (CardItemBindingImpl). */
  public static CardItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    return ViewDataBinding.inflateInternal(inflater, com.prinerex.R.layout.card_item, parent, attachToParent, null);
  }

}
