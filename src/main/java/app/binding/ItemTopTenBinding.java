/*
 * Finds the views of one top ten card by id when the binding is built. inflate creates the card's
 * view and its binding in one call. No field is observed, so callers set each value on the views
 * directly.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.prinerex.R;

/**
 * Binding of a title's card in the top ten row (item_top_ten): its poster, rank, title, label, badge and rating.
 */
public final class ItemTopTenBinding extends ViewDataBinding {
    public final View itemContainer;
    public final ImageView poster;
    public final TextView rank;
    public final TextView title;
    public final TextView subLabel;
    public final TextView badge;
    public final RatingBar ratingBar;
    public final TextView ratingText;

    public ItemTopTenBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        itemContainer = root;
        poster = root.findViewById(R.id.top_ten_poster);
        rank = root.findViewById(R.id.top_ten_rank);
        title = root.findViewById(R.id.top_ten_title);
        subLabel = root.findViewById(R.id.top_ten_sub_label);
        badge = root.findViewById(R.id.top_ten_badge);
        ratingBar = root.findViewById(R.id.top_ten_rating_bar);
        ratingText = root.findViewById(R.id.top_ten_rating_text);
    }

    /**
     * Inflates against parent so the card gets that parent's layout params, but adds it only on
     * request, so parent must not be null when attachToParent is true. The returned binding
     * carries no binding component.
     */
    public static ItemTopTenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_top_ten, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ItemTopTenBinding(null, root);
    }
}
