/*
 * Finds a live TV channel row's poster, title and subtitle by id through the ViewOnlyBinding base,
 * then tags the root with this binding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.prinerex.R;

import bindings.ViewOnlyBinding;

/** Binding of a channel row in the player's live TV list (row_player_livetv). */
public final class RowLivetvBinding extends ViewOnlyBinding {
    public final LinearLayout card;
    public final ImageView poster;
    public final TextView title;
    public final TextView subtitle;

    public RowLivetvBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // The row's root must be a LinearLayout. card is that root, so a click listener set on
        // card covers the whole row.
        card = (LinearLayout) root;
        poster = root.findViewById(R.id.livetv_poster);
        title = root.findViewById(R.id.livetv_title);
        subtitle = root.findViewById(R.id.livetv_subtitle);
        setRootTag(root);
    }
}
