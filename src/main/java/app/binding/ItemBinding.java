/*
 * Finds a media card's views once by id and copies each reference into many alias fields, so
 * adapters written against different names can share one binding; it tracks no observable data.
 * The only mutable state is callbacks, which is set from outside. Every inflate path ends in the
 * three-argument inflate, which inflates unattached and attaches by hand on request.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.prinerex.R;

/**
 * Binding of a title's card in a list (item_media): its poster, title, labels, badges, rating and
 * overview. The list adapters name the card, its poster, title and labels in several ways; each
 * name holds the same view.
 */
public final class ItemBinding extends ViewDataBinding {
    public final CardView cardView;
    public final CardView card;
    public final CardView itemLayout;
    public final CardView itemContainer;
    public final CardView container;
    public final CardView rootLayout;
    public final CardView clickTarget;
    public final ImageView poster;
    public final ImageView imagePoster;
    public final ImageView image;
    public final ImageView posterView;
    public final ImageView posterImage;
    public final ImageView thumbnailImage;
    public final TextView title;
    public final TextView textTitle;
    public final TextView titleText;
    public final TextView titleView;
    public final TextView nameView;
    public final TextView label;
    public final TextView labelText;
    public final TextView labelView;
    public final TextView subLabel;
    public final TextView captionText;
    public final TextView description;
    public final TextView badge;
    public final TextView badgeText;
    public final TextView badgeView;
    public final TextView premiumBadge;
    public final TextView hdBadge;
    public final TextView seriesBadge;
    public final TextView flagBadge;
    public final TextView extraBadge;
    public final TextView marker;
    public final TextView highlightBadge;
    public final TextView highlightView;
    public final RatingBar ratingBar;
    public final TextView ratingText;

    /** The badge switch the list's rows share (the settings' badges flag). */
    public app.core.BooleanViewModel callbacks;

    /**
     * Only stores the reference; it neither refreshes any view nor notifies anything.
     */
    public void setCallbacks(app.core.BooleanViewModel callbacks) {
        this.callbacks = callbacks;
    }

    /**
     * Zero observable fields: the binding never updates views from data on its own.
     */
    public ItemBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The cast requires item_media's root to be a CardView; all seven card names hold this
        // same root reference.
        cardView = (CardView) root;
        card = cardView;
        itemLayout = cardView;
        itemContainer = cardView;
        container = cardView;
        rootLayout = cardView;
        clickTarget = cardView;
        poster = root.findViewById(R.id.item_poster);
        imagePoster = poster;
        image = poster;
        posterView = poster;
        posterImage = poster;
        thumbnailImage = poster;
        title = root.findViewById(R.id.item_title);
        textTitle = title;
        titleText = title;
        nameView = title;
        label = root.findViewById(R.id.item_label);
        labelText = label;
        labelView = label;
        subLabel = root.findViewById(R.id.item_sub_label);
        // captionText and titleView both alias subLabel, so text set through either one replaces
        // the other's.
        captionText = subLabel;
        // the new releases' subtitle (MovieListAdapter), under the card's title
        titleView = subLabel;
        description = root.findViewById(R.id.item_description);
        badge = root.findViewById(R.id.item_badge);
        badgeText = badge;
        badgeView = badge;
        premiumBadge = root.findViewById(R.id.item_premium_badge);
        hdBadge = root.findViewById(R.id.item_hd_badge);
        // seriesBadge, flagBadge, extraBadge and marker all hold the item_new_badge view, so
        // changing the text or visibility through any one name affects all four.
        seriesBadge = root.findViewById(R.id.item_new_badge);
        flagBadge = seriesBadge;
        extraBadge = seriesBadge;
        marker = seriesBadge;
        highlightBadge = root.findViewById(R.id.item_highlight_badge);
        highlightView = highlightBadge;
        ratingBar = root.findViewById(R.id.item_rating_bar);
        ratingText = root.findViewById(R.id.item_rating_text);
    }

    /** Inflates item_media into the parent's layout parameters, not attached. */
    public static ItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static ItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the returned root is the card rather than the parent, then adds
        // it by hand when asked; parent must be non-null in that case.
        View root = inflater.inflate(R.layout.item_media, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ItemBinding(null, root);
    }

    public static ItemBinding inflateFor(LayoutInflater inflater, ViewGroup parent) {
        // The same call as the two-argument inflate, always unattached, under a second name.
        return inflate(inflater, parent, false);
    }
}
