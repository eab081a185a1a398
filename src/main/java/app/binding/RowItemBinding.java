/*
 * Finds a media card's poster, texts and badge by id when built, keeping the root as container.
 * inflate creates the card and its binding together. The binding observes no fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.prinerex.R;

/**
 * Binding of a title's card in a media row (item_media, as ItemBinding): its poster, title, labels and badge.
 */
public final class RowItemBinding extends ViewDataBinding {
    public final View container;
    public final ImageView image;
    public final TextView title;
    public final TextView label;
    public final TextView caption;
    public final TextView badge;

    public RowItemBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        container = root;
        image = root.findViewById(R.id.item_poster);
        title = root.findViewById(R.id.item_title);
        label = root.findViewById(R.id.item_label);
        // caption takes the sub-label id, so label and caption are two separate text views.
        caption = root.findViewById(R.id.item_sub_label);
        badge = root.findViewById(R.id.item_badge);
    }

    /**
     * Uses parent only for layout params and adds the view itself when attachToParent is true,
     * which then needs a non-null parent.
     */
    public static RowItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_media, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new RowItemBinding(null, root);
    }
}
