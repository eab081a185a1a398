/*
 * Finds a pinned card's views by id when built, keeping the card root itself as itemLayout.
 * inflate creates the card's view and its binding in one call.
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
 * Binding of a title's card in a pinned row (item_pinned): its image, title, badges and rating.
 */
public final class PinnedItemBinding extends ViewDataBinding {
    public final View itemLayout;
    public final ImageView image;
    public final TextView titleText;
    public final TextView badgeText;
    public final TextView flagBadge;
    public final TextView marker;
    public final RatingBar ratingBar;
    public final TextView ratingText;

    public PinnedItemBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        itemLayout = root;
        image = root.findViewById(R.id.pinned_image);
        titleText = root.findViewById(R.id.pinned_title);
        badgeText = root.findViewById(R.id.pinned_badge);
        flagBadge = root.findViewById(R.id.pinned_flag);
        // marker is flagBadge under another name, so text or visibility set through either shows
        // on the one badge view. badgeText is a separate view.
        marker = flagBadge;
        ratingBar = root.findViewById(R.id.pinned_rating_bar);
        ratingText = root.findViewById(R.id.pinned_rating_text);
    }

    /**
     * Inflates with parent only for its layout params and attaches only when asked. A null parent
     * works only with attachToParent false.
     */
    public static PinnedItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_pinned, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new PinnedItemBinding(null, root);
    }
}
