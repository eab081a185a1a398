/*
 * Finds the featured card's views once by id and copies the references into alias fields; it holds
 * no data of its own (zero observable fields). Changing text, visibility or listeners through any
 * alias acts on the one shared view, so two click listeners set through different names replace
 * each other.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.prinerex.R;

/**
 * Binding of a featured title's card on the home (item_featured): its image, title, overview,
 * premium mark, Play, Info and My List. The listeners name the My List icon, label and button in
 * several ways; each name holds the same view.
 */
public final class DetailBinding extends ViewDataBinding {
    public final View itemLayout;
    public final ImageView image;
    public final TextView premiumBadge;
    public final TextView titleText;
    public final TextView overviewText;
    public final Button playButton;
    public final Button button;
    public final Button actionButton;
    public final Button infoButton;
    public final LinearLayout favoriteButton;
    public final ImageView favoriteIcon;
    public final ImageView imageMyList;
    public final ImageView watchlistIcon;
    public final TextView favoriteLabel;
    public final TextView textMyList;

    public DetailBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // itemLayout is the inflated root itself, not a child found by id.
        itemLayout = root;
        image = root.findViewById(R.id.featured_image);
        premiumBadge = root.findViewById(R.id.featured_premium);
        titleText = root.findViewById(R.id.featured_title);
        overviewText = root.findViewById(R.id.featured_overview);
        playButton = root.findViewById(R.id.featured_play);
        // button and actionButton are the Play button under other names; the Info button is a
        // separate view.
        button = playButton;
        actionButton = playButton;
        infoButton = root.findViewById(R.id.featured_info);
        favoriteButton = root.findViewById(R.id.featured_my_list);
        favoriteIcon = root.findViewById(R.id.featured_my_list_icon);
        imageMyList = favoriteIcon;
        watchlistIcon = favoriteIcon;
        favoriteLabel = root.findViewById(R.id.featured_my_list_text);
        textMyList = favoriteLabel;
    }

    /** Inflates item_featured into the parent's layout parameters, not attached. */
    public static DetailBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Builds the binding directly rather than through the data binding library, passing a null
        // binding component.
        return new DetailBinding(null, inflater.inflate(R.layout.item_featured, parent, false));
    }
}
