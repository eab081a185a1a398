/*
 * Finds an episode row's views once when the binding is built and keeps them in final fields for
 * the list adapter. inflate creates the row and its binding in one call. Two pairs of fields each
 * share one view, so code written against either pair changes the same widgets.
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

/**
 * Binding of a row of an anime season's episodes (item_anime_episode). The episode's resume
 * progress is one bar and one text, which the listeners name both progressBar/progressText and
 * downloadProgressBar/downloadSizeText.
 */
public final class StreamItemBinding extends ViewDataBinding {
    public final LinearLayout episodeCard;
    public final ImageView episodeImage;
    public final TextView episodeTitle;
    public final TextView episodeOverview;
    public final ProgressBar progressBar;
    public final TextView progressText;
    public final ProgressBar downloadProgressBar;
    public final TextView downloadSizeText;
    public final ImageView downloadButton;
    public final ImageView moreButton;

    public StreamItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The row's root is the card itself, so the layout's root must stay a LinearLayout for
        // this cast.
        episodeCard = (LinearLayout) root;
        episodeImage = root.findViewById(R.id.anime_episode_image);
        episodeTitle = root.findViewById(R.id.anime_episode_title);
        episodeOverview = root.findViewById(R.id.anime_episode_overview);
        progressBar = root.findViewById(R.id.anime_episode_progress);
        progressText = root.findViewById(R.id.anime_episode_progress_text);
        // These are aliases, not new lookups: a download update and a resume update both land on
        // the same bar and text, and whichever runs last is what shows.
        downloadProgressBar = progressBar;
        downloadSizeText = progressText;
        downloadButton = root.findViewById(R.id.anime_episode_download);
        moreButton = root.findViewById(R.id.anime_episode_more);
        setRootTag(root);
    }

    public static StreamItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_anime_episode, parent, attachToParent, null);
    }
}
