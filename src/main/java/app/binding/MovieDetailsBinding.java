/*
 * Finds every view of the movie details screen once by id. The screen's observers and click
 * listeners can then fill texts, toggle rows and attach ads through fields instead of lookups.
 * Several fields alias one view, and the constructor's id mapping, not a field's name, decides
 * which view each listener reaches. No observable fields are tracked, so every value is written to
 * the views directly.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.prinerex.R;

/**
 * Binding of the movie details screen (activity_movie_details): the backdrop and the movie's
 * texts, the buttons, the resume progress, the cast and related rows, the ad containers, and the
 * toolbar with its back button and the movie's title (ToolbarScrollListener fades the toolbar in
 * as the page scrolls, and shows the title on it once the backdrop has scrolled away). Where the
 * screen's classes name one view in several ways, each name holds the same view.
 *
 * The buttons' names in the screen's classes do not say what they do: each name holds the view
 * whose job its listener does (ObserverDispatcher case 8 sets them): reportButton the Play button
 * (DetailsClickListener2 5, the play gate), playButton Share (ClickListener 8), reviewButton
 * Comments (ActionClickListener 5), commentsButton Trailer (DetailsClickListener 6),
 * trailerButton Rate (ClickDispatcher2 7), shareButton Report (ActionClickListener2 7);
 * favoriteButton (ActionClickListener3 8) and downloadButton (ClickHandler 8) are what they say.
 * castList is the cast row and castRecycler the related movies' row (DispatchingObserver 6).
 */
public final class MovieDetailsBinding extends ViewDataBinding {
    public final FrameLayout rootLayout;
    public final NestedScrollView scrollView;
    public final AppBarLayout appBarLayout;
    public final Toolbar toolbar;
    public final ImageView backButton;
    /** The movie's title, on the toolbar over the backdrop. */
    public final TextView titleText;

    public final ImageView backdropImage;
    public final TextView premiumBadge;
    public final TextView releaseDateText;
    public final TextView genreText;
    public final TextView viewsText;
    public final RatingBar ratingBar;
    public final TextView ratingText;
    public final TextView overviewText;
    public final LinearLayout streamsLayout;

    /**
     * reportButton and downloadButton are LinearLayouts and resumeButton is a Button, unlike the
     * ImageView buttons. Code that casts these fields or sets an image on them must respect their
     * own types.
     */
    public final LinearLayout reportButton;
    public final Button resumeButton;
    public final ImageView favoriteButton;
    public final ImageView favoriteIcon;
    public final ImageView favoriteImage;
    public final ImageView commentsButton;
    public final ImageView trailerButton;
    public final ImageView reviewButton;
    public final LinearLayout downloadButton;
    public final ImageView downloadIcon;
    public final ImageView playButton;
    public final ImageView shareButton;

    /** The resume row: the title, the bar of the part watched, the time left and its icon. */
    public final LinearLayout progressRow;
    public final ImageView progressIcon;
    public final TextView progressTitle;
    public final ProgressBar progressBar;
    public final TextView progressSize;
    /** Shown while the resume position loads. */
    public final LinearLayout progressLayout;

    public final RecyclerView castRecycler;
    public final RecyclerView castList;
    public final TextView emptyView;

    public final FrameLayout bannerContainer;
    public final FrameLayout adContainer;
    public final FrameLayout nativeAdContainer;

    public MovieDetailsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The activity layout's root must be a FrameLayout, or this cast throws a
        // ClassCastException.
        rootLayout = (FrameLayout) root;
        scrollView = root.findViewById(R.id.movie_details_scroll);
        appBarLayout = root.findViewById(R.id.movie_app_bar);
        toolbar = root.findViewById(R.id.movie_toolbar);
        backButton = root.findViewById(R.id.movie_back);
        titleText = root.findViewById(R.id.movie_toolbar_title);

        backdropImage = root.findViewById(R.id.movie_backdrop);
        premiumBadge = root.findViewById(R.id.movie_premium_badge);
        releaseDateText = root.findViewById(R.id.movie_release_date);
        genreText = root.findViewById(R.id.movie_genre);
        viewsText = root.findViewById(R.id.movie_views);
        ratingBar = root.findViewById(R.id.movie_rating_bar);
        ratingText = root.findViewById(R.id.movie_rating_text);
        overviewText = root.findViewById(R.id.movie_overview);
        streamsLayout = root.findViewById(R.id.movie_streams);

        // Each button field below is read by a different listener. Changing an id here moves that
        // listener to another view, so keep this mapping in step with the listeners that read the
        // fields.
        playButton = root.findViewById(R.id.movie_share);
        resumeButton = root.findViewById(R.id.movie_resume);
        favoriteButton = root.findViewById(R.id.movie_favorite);
        // favoriteIcon and favoriteImage are the same ImageView as favoriteButton, so an image set
        // through any of the three names replaces what all three show.
        favoriteIcon = favoriteButton;
        favoriteImage = favoriteButton;
        trailerButton = root.findViewById(R.id.movie_review);
        reviewButton = root.findViewById(R.id.movie_comments);
        commentsButton = root.findViewById(R.id.movie_trailer);
        downloadButton = root.findViewById(R.id.movie_download);
        // downloadIcon is a separate view from the LinearLayout downloadButton, so the icon's
        // image can be set apart from the view that takes the click.
        downloadIcon = root.findViewById(R.id.movie_download_icon);
        shareButton = root.findViewById(R.id.movie_report);
        reportButton = root.findViewById(R.id.movie_play);

        progressRow = root.findViewById(R.id.movie_resume_progress);
        progressIcon = root.findViewById(R.id.movie_resume_icon);
        progressTitle = root.findViewById(R.id.movie_resume_title);
        progressBar = root.findViewById(R.id.movie_resume_bar);
        progressSize = root.findViewById(R.id.movie_resume_left);
        // progressLayout is a distinct view from progressRow, so the screen can show the loading
        // view and the finished resume row independently.
        progressLayout = root.findViewById(R.id.movie_resume_loading);

        // castList takes the cast id and castRecycler the related id, so any change to the cast
        // row goes through castList.
        castList = root.findViewById(R.id.movie_casts);
        castRecycler = root.findViewById(R.id.movie_related);
        // emptyView is found by the related row's empty id, so it belongs to the related movies'
        // row, not to the cast row.
        emptyView = root.findViewById(R.id.movie_related_empty);

        // These are three separate ad containers, each found by its own id, so a view added to one
        // does not appear in the others.
        bannerContainer = root.findViewById(R.id.movie_banner_container);
        adContainer = root.findViewById(R.id.movie_ad_container);
        nativeAdContainer = root.findViewById(R.id.movie_native_ad_container);
    }
}
