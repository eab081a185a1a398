/*
 * Finds an episode row's views by id through the ViewOnlyBinding base, exposing some of them under
 * several names. It then tags the root so the binding can be fetched from the row view. inflate
 * builds a row through data binding's inflation of row_player_episodes instead of calling this
 * constructor directly.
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
 * Binding of an episode row in the player's episodes panel (row_player_episodes): the still, the
 * name, number and overview, and the bar of the episode's download or resume progress. Where the
 * lists name one view in several ways, each name holds the same view.
 */
public final class ProgressBinding extends ViewOnlyBinding {
    public final LinearLayout episodeLayout;
    public final LinearLayout episodeCard;
    public final ImageView episodeImage;
    public final TextView episodeName;
    public final TextView episodeTitle;
    public final TextView episodeNumber;
    public final TextView episodeOverview;
    public final ProgressBar progressBar;
    public final TextView progressText;
    public final TextView remainingText;
    public final TextView sizeText;

    public ProgressBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // The row's root must be a LinearLayout; episodeCard is that same root, not a child card.
        episodeLayout = (LinearLayout) root;
        episodeCard = episodeLayout;
        episodeImage = root.findViewById(R.id.episode_image);
        episodeName = root.findViewById(R.id.episode_name);
        episodeTitle = episodeName;
        episodeNumber = root.findViewById(R.id.episode_number);
        episodeOverview = root.findViewById(R.id.episode_overview);
        progressBar = root.findViewById(R.id.progress_bar);
        progressText = root.findViewById(R.id.progress_text);
        // progressText, remainingText and sizeText are one TextView, so whichever observer writes
        // last decides what the row shows.
        remainingText = progressText;
        sizeText = progressText;
        setRootTag(root);
    }

    public static ProgressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Returns the binding that data binding maps to row_player_episodes, cast to this type.
        // That mapping must name this class, or the call throws a ClassCastException.
        return ViewDataBinding.inflateInternal(inflater, R.layout.row_player_episodes, parent, attachToParent, null);
    }
}
