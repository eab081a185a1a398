/*
 * Finds a continue-watching item's views by id through the ViewOnlyBinding base, then tags the
 * root with this binding. An adapter can then reach the still, the buttons and the progress bar
 * through fields. inflate builds the item through data binding's inflation of
 * item_continue_watching.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinerex.R;

import bindings.ViewOnlyBinding;

/**
 * Binding of a title in the home's continue-watching row (item_continue_watching): the still, the
 * play, details and remove buttons, the title, and the bar of the position reached with the time
 * left. The progress observers name the time-left text in two ways; both hold the same view.
 */
public final class ProgressViewBinding extends ViewOnlyBinding {
    public final LinearLayout itemLayout;
    public final ImageView poster;
    public final ImageView playButton;
    public final ImageView infoButton;
    public final ImageView removeButton;
    public final TextView title;
    public final LinearLayout progressLayout;
    public final ProgressBar progressBar;
    public final TextView progressText;
    public final TextView timeLeftText;

    public ProgressViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // The item's root must be a LinearLayout, or this cast throws a ClassCastException.
        itemLayout = (LinearLayout) root;
        poster = root.findViewById(R.id.cw_poster);
        playButton = root.findViewById(R.id.cw_play);
        infoButton = root.findViewById(R.id.cw_info);
        removeButton = root.findViewById(R.id.cw_remove);
        title = root.findViewById(R.id.cw_title);
        progressLayout = root.findViewById(R.id.cw_progress_layout);
        progressBar = root.findViewById(R.id.cw_progress_bar);
        progressText = root.findViewById(R.id.cw_progress_text);
        // Because timeLeftText is progressText, writing a percentage through one name and a time
        // through the other leaves only the later text on screen.
        timeLeftText = progressText;
        setRootTag(root);
    }

    public static ProgressViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Data binding's mapping for item_continue_watching must produce this class, or the
        // implicit cast of the result fails.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_continue_watching, parent, attachToParent, null);
    }
}
