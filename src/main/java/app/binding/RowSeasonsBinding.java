/*
 * Finds one episode row of a season by id when built, then tags the root with this binding.
 * inflate creates the row and its binding together without going through data binding's inflation.
 * Fields are set once and nothing is observed, so the seasons list and its dialogs write to the
 * views directly.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinerex.R;

/**
 * Binding of one episode row of a season (row_seasons): its still, title, overview, resume bar,
 * play and download buttons, and the anchor of its cast-queue menu. The download button is also
 * reached as playButton (the episode's mini-play dialog clicks it to download).
 */
public final class RowSeasonsBinding extends ViewDataBinding {
    public final CardView episodeCard;
    public final ImageView episodeImage;
    public final TextView episodeTitle;
    public final TextView episodeOverview;
    public final ProgressBar progressBar;
    public final TextView timeText;
    public final ImageView episodeStream;
    public final ImageView downloadButton;
    public final ImageView playButton;
    public final View menuAnchor;

    public RowSeasonsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The row's root must be a CardView, or this cast throws a ClassCastException.
        episodeCard = (CardView) root;
        episodeImage = root.findViewById(R.id.episode_image);
        episodeTitle = root.findViewById(R.id.episode_title);
        episodeOverview = root.findViewById(R.id.episode_overview);
        progressBar = root.findViewById(R.id.progress_bar);
        timeText = root.findViewById(R.id.time_text);
        // episodeStream is a separate view from downloadButton, so the stream control and the
        // download control can take different clicks.
        episodeStream = root.findViewById(R.id.episode_stream);
        downloadButton = root.findViewById(R.id.download_button);
        playButton = downloadButton;
        menuAnchor = root.findViewById(R.id.menu_anchor);
        setRootTag(root);
    }

    /**
     * Inflates with parent only for layout params and attaches on request, so attachToParent true
     * needs a non-null parent. The returned binding gets no binding component.
     */
    public static RowSeasonsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.row_seasons, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new RowSeasonsBinding(null, root);
    }
}
