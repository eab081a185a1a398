/*
 * Looks up the cast page's views once by id and keeps them in final fields for the activity. With
 * zero observable fields it tracks no data and serves only as a typed view holder. Each typed
 * field depends on its id's view being of that type; a mismatch throws ClassCastException during
 * construction.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinerex.R;

/**
 * Binding of the cast member's page (activity_cast_details): the person, their social links
 * (headerButton Twitter, infoButton Facebook, moreButton Instagram) and their titles.
 */
public final class CastDetailsBinding extends ViewDataBinding {
    public final ProgressBar progressBar;
    /**
     * Unlike the other fields this is a ScrollView, so cast_content_layout must be one.
     */
    public final ScrollView contentLayout;
    public final ImageView image;
    public final TextView name;
    public final TextView genderLabel;
    public final TextView character;
    public final TextView role;
    public final TextView viewsLabel;
    public final View headerButton;
    public final View infoButton;
    public final View moreButton;
    public final TextView moviesCount;
    public final RecyclerView castList;

    public CastDetailsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        progressBar = root.findViewById(R.id.cast_progress_bar);
        contentLayout = root.findViewById(R.id.cast_content_layout);
        image = root.findViewById(R.id.cast_image);
        name = root.findViewById(R.id.cast_name);
        genderLabel = root.findViewById(R.id.cast_gender);
        character = root.findViewById(R.id.cast_character);
        role = root.findViewById(R.id.cast_role);
        // viewsLabel, genderLabel, character and role are only found here; the binding never sets
        // their text.
        viewsLabel = root.findViewById(R.id.cast_views);
        headerButton = root.findViewById(R.id.cast_twitter);
        infoButton = root.findViewById(R.id.cast_facebook);
        moreButton = root.findViewById(R.id.cast_instagram);
        moviesCount = root.findViewById(R.id.cast_titles_count);
        castList = root.findViewById(R.id.cast_titles_list);
        // Tagging the root last lets the data binding library map the view back to this binding
        // once every field is set.
        setRootTag(root);
    }
}
