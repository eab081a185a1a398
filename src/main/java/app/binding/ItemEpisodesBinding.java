/*
 * Holds the views of one episode card, found once by id under the card's root, so a row's adapter
 * can fill them and set their clicks without searching again. The binding observes no fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.prinerex.R;

/**
 * Binding of an episode's card in a home row (item_episodes_genres): its still, title, play button
 * and the anchor of its Cast queue menu.
 */
public final class ItemEpisodesBinding extends ViewDataBinding {
    public final CardView itemCard;
    public final ImageView episodeImage;
    public final ImageView playButton;
    public final View menuAnchor;
    public final TextView episodeTitle;

    public ItemEpisodesBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The layout's root must itself be the CardView; any other root type makes this cast throw
        // a ClassCastException.
        itemCard = (CardView) root;
        episodeImage = root.findViewById(R.id.episode_card_image);
        playButton = root.findViewById(R.id.episode_card_play);
        menuAnchor = root.findViewById(R.id.episode_card_menu_anchor);
        episodeTitle = root.findViewById(R.id.episode_card_title);
    }
}
