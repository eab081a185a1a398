/*
 * Holds direct references to every view of the series details screen, each found once under the
 * root when the binding is built, so the activity updates them without repeated lookups. No
 * observable variables are tracked, so nothing here rebinds on its own and the activity writes to
 * the views itself.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.prinerex.R;

/**
 * Binding of the series screen (activity_serie_details): the series' images, title and overview,
 * its buttons, the last-watched bar with its download progress, the season spinner, the episode
 * list and the cast list. The favourite button is also reached as favoriteImage.
 */
public final class SerieDetailsBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ImageView backdropImage;
    public final ImageView posterImage;
    public final TextView serieTitle;
    public final TextView serieOverview;
    public final ImageView favoriteButton;
    public final ImageView favoriteImage;
    public final Button commentsButton;
    public final Button reportButton;
    public final Button reviewButton;
    public final Button trailerButton;
    public final LinearLayout lastWatchedLayout;
    public final TextView lastWatchedTitle;
    public final Button lastWatchedPlay;
    public final LinearLayout downloadLayout;
    public final ProgressBar downloadProgress;
    public final TextView downloadSize;
    public final SmartMaterialSpinner seasonsSpinner;
    public final RecyclerView recyclerViewEpisodes;
    public final RecyclerView castRecyclerView;
    public final FrameLayout nativeAdContainer;

    public SerieDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed slots: this binding registers no observables and never schedules a rebind.
        super(bindingComponent, root, 0);
        // The layout's root view is the constraint layout itself; any other root type makes this
        // cast throw.
        rootLayout = (ConstraintLayout) root;
        // Each lookup returns null where the layout lacks that id, which leaves the field null, so
        // an id renamed in the XML must be renamed here too.
        backdropImage = root.findViewById(R.id.backdrop_image);
        posterImage = root.findViewById(R.id.poster_image);
        serieTitle = root.findViewById(R.id.serie_title);
        serieOverview = root.findViewById(R.id.serie_overview);
        favoriteButton = root.findViewById(R.id.favorite_button);
        // Both fields hold the one ImageView, so an icon set through favoriteImage and a listener
        // set through favoriteButton act on the same view. For the same property, the later write
        // wins.
        favoriteImage = favoriteButton;
        commentsButton = root.findViewById(R.id.comments_button);
        reportButton = root.findViewById(R.id.report_button);
        reviewButton = root.findViewById(R.id.review_button);
        trailerButton = root.findViewById(R.id.trailer_button);
        lastWatchedLayout = root.findViewById(R.id.last_watched_layout);
        lastWatchedTitle = root.findViewById(R.id.last_watched_title);
        lastWatchedPlay = root.findViewById(R.id.last_watched_play);
        downloadLayout = root.findViewById(R.id.download_layout);
        downloadProgress = root.findViewById(R.id.download_progress);
        downloadSize = root.findViewById(R.id.download_size);
        seasonsSpinner = root.findViewById(R.id.seasons_spinner);
        recyclerViewEpisodes = root.findViewById(R.id.recycler_view_episodes);
        castRecyclerView = root.findViewById(R.id.cast_recycler_view);
        nativeAdContainer = root.findViewById(R.id.native_ad_container);
        // Tags the root with this binding, so it can later be fetched back from the view.
        setRootTag(root);
    }
}
