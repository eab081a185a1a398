/*
 * Wraps one search-result row: the constructor looks up the row's child views once and keeps them
 * in final fields, so the list adapter reads them without searching again. inflate is the entry
 * point that creates the row and its binding together.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinerex.R;

import bindings.ViewOnlyBinding;

/**
 * Binding of a search result (item_search_result): the poster, title, type and year, and the play
 * button.
 */
public final class SearchResultBinding extends ViewOnlyBinding {
    public final LinearLayout itemLayout;
    public final ImageView poster;
    public final TextView title;
    public final TextView info;
    public final ImageView playButton;

    public SearchResultBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // The row's root view is itself the outer layout, so the layout file's root must stay a
        // LinearLayout or this cast throws.
        itemLayout = (LinearLayout) root;
        poster = root.findViewById(R.id.sr_poster);
        title = root.findViewById(R.id.sr_title);
        info = root.findViewById(R.id.sr_info);
        playButton = root.findViewById(R.id.sr_play);
        setRootTag(root);
    }

    public static SearchResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_search_result, parent, attachToParent, null);
    }
}
