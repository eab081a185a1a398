/*
 * Holds direct references to the anime details screen's views, each found once by id from the root
 * when the binding is built. It extends ViewDataBinding with zero observable fields, so it tracks
 * no data and serves only as a typed view holder. inflate hands creation to the data binding
 * library. Several field names differ from the ids they hold, so go by the id in the constructor,
 * not by the field name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.prinerex.R;

/**
 * Binding of the anime details screen (activity_anime_details). The names are the ones the
 * screen's listeners use; where they name one view twice (favoriteButton and favoriteImage), both
 * hold it. The action buttons are named as the listeners name them: playButton rates the anime,
 * commentsButton opens its trailer, trailerButton its comments and downloadButton the report.
 */
public final class AnimeDetailsBinding extends ViewDataBinding {
    /**
     * The constructor casts the root to FrameLayout, so the layout's top view must be one or
     * construction throws ClassCastException.
     */
    public final FrameLayout root;
    public final NestedScrollView scrollView;
    public final ImageView backdropImage;
    public final TextView titleText;
    public final TextView yearText;
    public final TextView seasonsText;
    public final TextView companyText;
    public final TextView viewsText;
    public final RatingBar ratingBar;
    public final TextView ratingText;
    public final TextView voteText;
    public final TextView overviewText;
    public final View playButton;
    public final View commentsButton;
    public final View trailerButton;
    public final View downloadButton;
    public final View shareButton;
    public final ImageView favoriteButton;
    public final ImageView favoriteImage;
    public final LinearLayout resumeLayout;
    public final TextView resumeTitle;
    public final ProgressBar resumeProgressBar;
    public final TextView resumeTimeText;
    public final View resumePlay;
    public final LinearLayout statusLayout;
    public final TextView statusText;
    public final RecyclerView castRecyclerView;
    public final RecyclerView serverList;
    public final TextView emptyView;
    public final SmartMaterialSpinner seasonsSpinner;
    public final RecyclerView recyclerViewEpisodes;
    public final FrameLayout nativeAdContainer;
    public final FrameLayout bannerContainer;
    public final FrameLayout adContainer;
    public final View adPlaceholder;
    public final LinearLayout appBarLayout;
    public final Toolbar toolbar;
    public final ImageView backButton;
    public final TextView toolbarTitle;

    /**
     * Zero is passed as the count of observable fields, so the base class registers no listeners
     * for data changes.
     */
    public AnimeDetailsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.root = (FrameLayout) root;
        scrollView = root.findViewById(R.id.anime_scroll);
        backdropImage = root.findViewById(R.id.anime_backdrop);
        titleText = root.findViewById(R.id.anime_title);
        yearText = root.findViewById(R.id.anime_year);
        seasonsText = root.findViewById(R.id.anime_seasons_count);
        companyText = root.findViewById(R.id.anime_company);
        viewsText = root.findViewById(R.id.anime_views);
        ratingBar = root.findViewById(R.id.anime_rating_bar);
        ratingText = root.findViewById(R.id.anime_rating);
        voteText = root.findViewById(R.id.anime_vote);
        overviewText = root.findViewById(R.id.anime_overview);
        playButton = root.findViewById(R.id.anime_rate);
        commentsButton = root.findViewById(R.id.anime_trailer);
        trailerButton = root.findViewById(R.id.anime_comments);
        downloadButton = root.findViewById(R.id.anime_report);
        shareButton = root.findViewById(R.id.anime_share);
        // favoriteImage gets the very same reference, so any image, visibility or listener change
        // made through one name acts on the other.
        favoriteButton = root.findViewById(R.id.anime_favorite);
        favoriteImage = favoriteButton;
        resumeLayout = root.findViewById(R.id.anime_resume_layout);
        resumeTitle = root.findViewById(R.id.anime_resume_title);
        resumeProgressBar = root.findViewById(R.id.anime_resume_progress);
        resumeTimeText = root.findViewById(R.id.anime_resume_time);
        resumePlay = root.findViewById(R.id.anime_resume_play);
        statusLayout = root.findViewById(R.id.anime_status_layout);
        statusText = root.findViewById(R.id.anime_status);
        castRecyclerView = root.findViewById(R.id.anime_cast);
        // serverList and emptyView come from the comment ids anime_comment_list and
        // anime_comment_empty, whatever the field names suggest.
        serverList = root.findViewById(R.id.anime_comment_list);
        emptyView = root.findViewById(R.id.anime_comment_empty);
        // Like every lookup here, these return null if the layout lacks the id; nothing in the
        // constructor checks for that.
        seasonsSpinner = root.findViewById(R.id.anime_seasons);
        recyclerViewEpisodes = root.findViewById(R.id.anime_episodes);
        // Four ad views are kept separately: the native ad, the banner, a general ad container and
        // a placeholder.
        nativeAdContainer = root.findViewById(R.id.anime_native_ad);
        bannerContainer = root.findViewById(R.id.anime_banner);
        adContainer = root.findViewById(R.id.anime_ad);
        adPlaceholder = root.findViewById(R.id.anime_ad_placeholder);
        appBarLayout = root.findViewById(R.id.anime_app_bar);
        toolbar = root.findViewById(R.id.anime_toolbar);
        backButton = root.findViewById(R.id.anime_back);
        toolbarTitle = root.findViewById(R.id.anime_toolbar_title);
        // setRootTag marks the root with this binding so the data binding library can find the
        // binding again from the view. It is called last, after every field is set.
        setRootTag(root);
    }

    public static AnimeDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passes the caller's parent and attach flag to the data binding library with a null
        // binding component. The library does the inflating and any attaching itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_anime_details, parent, attachToParent, null);
    }
}
