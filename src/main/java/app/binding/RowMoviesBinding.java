/*
 * Finds a related-title row's poster and title by id through the ViewOnlyBinding base. It then
 * tags the root so the binding can be fetched from the row view.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.prinerex.R;

import bindings.ViewOnlyBinding;

/**
 * Binding of a title row in the player's related-titles lists (row_player_movies_list): the poster
 * and the title. Where the lists name one view in several ways, each name holds the same view.
 */
public final class RowMoviesBinding extends ViewOnlyBinding {
    public final LinearLayout container;
    public final LinearLayout itemLayout;
    public final ImageView poster;
    public final ImageView posterImage;
    public final TextView title;

    public RowMoviesBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // container and itemLayout are the same LinearLayout root, and poster and posterImage are
        // one ImageView. This cast throws if the root is another type.
        container = (LinearLayout) root;
        itemLayout = container;
        poster = root.findViewById(R.id.movie_poster);
        posterImage = poster;
        title = root.findViewById(R.id.movie_title);
        setRootTag(root);
    }
}
