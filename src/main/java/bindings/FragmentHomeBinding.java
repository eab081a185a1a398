/*
 * Looks up every view of the home screen once, in the constructor, and exposes them as final
 * fields for the home's code to fill. Each row pairs a title with a RecyclerView found by matching
 * ids, and several fields are second names for a view already found, so two names can steer one
 * view. The account section, the bar of list buttons and a HeaderBar holding the avatar and error
 * view are all found under the same root. The inflate method is the way to build it: it inflates
 * fragment_home, attaches it to the parent if asked, and wraps the root with no binding component.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.prinerex.R;

/**
 * Binding of the home screen (fragment_home): a title and a horizontal list for each row (featured,
 * top ten, popular series, most popular, latest series, animes, continue watching, pinned, more movies,
 * recommended, our choices, latest episodes, casts, upcoming), the account section and the bar of
 * list buttons. The home's observers reach it as binding, activityBinding and headerBinding.
 */
public final class FragmentHomeBinding extends ViewDataBinding {
    public final TextView topTenTitle;
    public final RecyclerView topTenList;
    public final TextView moviesHeader;
    public final RecyclerView moviesList;
    public final TextView listTitle;
    public final RecyclerView listRecycler;
    public final TextView seriesHeader;
    public final RecyclerView seriesLayout;
    public final TextView animesHeader;
    public final RecyclerView animesList;
    public final SwipeRefreshLayout swipeContainer;
    public final ProgressBar progressBar;
    public final HeaderBar headerBar;
    /**
     * These views are typed only as View, so the code can show or hide them but not reach their
     * own children through these fields.
     */
    public final View loginLayout;
    public final View upgradeLayout;
    public final ProgressBar loadingView;
    public final ImageView avatarView;
    public final TextView nameText;
    public final TextView emailText;
    public final View verifyContainer;
    public final TextView verifiedText;
    public final Button subscribeButton;
    /**
     * The account section has subscribe, action and logout buttons, each found by its own id.
     */
    public final Button actionButton;
    public final Button logoutButton;
    /**
     * A separate container that a native ad's view can be added to.
     */
    public final FrameLayout nativeAdContainer;
    /** The featured row (HostObserver 0 shows it once its titles have come). */
    public final RecyclerView contentProgress;
    public final RecyclerView featuredList;
    public final TextView contentEmpty;
    public final TextView continueWatchingTitle;
    public final View continueWatchingHeader;
    public final Button clearHistoryButton;
    public final RecyclerView continueWatchingRecycler;
    public final RecyclerView continueWatchingLayout;
    public final TextView pinnedTitle;
    public final RecyclerView pinnedList;
    public final RecyclerView moviesLayout;
    public final TextView otherMoviesHeader;
    public final RecyclerView otherMoviesLayout;
    public final TextView mediaRowHeader;
    public final RecyclerView mediaRowLayout;
    public final TextView mediaTitle;
    public final RecyclerView mediaList;
    public final TextView episodesLabel;
    public final RecyclerView episodesList;
    public final TextView sectionEmpty;
    public final RecyclerView section;
    public final TextView castHeader;
    public final RecyclerView castRecyclerView;
    public final TextView castersLabel;
    public final RecyclerView castersList;
    public final TextView trailersTitle;
    public final RecyclerView trailersList;
    public final TextView streamingTitle;
    public final RecyclerView streamingList;
    public final Button loginButton;
    public final Button upgradeButton;
    /** The bar of list buttons under the header: genres, trending, new this week, new releases, live TV, settings. */
    public final Button genresButton;
    public final Button trendingButton;
    public final Button weekButton;
    public final Button newReleasesButton;
    public final Button liveButton;
    public final Button settingsButton;

    /** The bar over the home: the signed-in user's avatar and the load error. */
    public static final class HeaderBar {
        public final ImageView avatarImage;
        public final View errorView;

        /**
         * The header's views are found under the home's root, not in a layout of their own, so a
         * header id missing from fragment_home leaves its field null.
         */
        HeaderBar(View root) {
            avatarImage = root.findViewById(R.id.home_header_avatar);
            errorView = root.findViewById(R.id.home_header_error);
        }
    }

    public FragmentHomeBinding(Object bindingComponent, View root) {
        // The zero means no observable variables are tracked.
        super(bindingComponent, root, 0);
        // Each title and list come as a pair; hiding a row means hiding both of its views.
        topTenTitle = root.findViewById(R.id.home_top_ten_title);
        topTenList = root.findViewById(R.id.home_top_ten_list);
        moviesHeader = root.findViewById(R.id.home_movies_title);
        moviesList = root.findViewById(R.id.home_movies_list);
        listTitle = root.findViewById(R.id.home_popular_title);
        listRecycler = root.findViewById(R.id.home_popular_list);
        seriesHeader = root.findViewById(R.id.home_series_title);
        seriesLayout = root.findViewById(R.id.home_series_list);
        animesHeader = root.findViewById(R.id.home_animes_title);
        animesList = root.findViewById(R.id.home_animes_list);
        // The swipe layout wraps the rows, and the separate progress bar can show the first load.
        swipeContainer = root.findViewById(R.id.home_swipe);
        progressBar = root.findViewById(R.id.home_progress);
        // The header is built from the same root, so its views exist as soon as this constructor
        // returns.
        headerBar = new HeaderBar(root);
        // The sign-in and upgrade prompts are separate views, so the code can show at most one of
        // them for the account's state.
        loginLayout = root.findViewById(R.id.home_login_layout);
        upgradeLayout = root.findViewById(R.id.home_upgrade_layout);
        loadingView = root.findViewById(R.id.home_account_loading);
        avatarView = root.findViewById(R.id.home_account_avatar);
        nameText = root.findViewById(R.id.home_account_name);
        emailText = root.findViewById(R.id.home_account_email);
        verifyContainer = root.findViewById(R.id.home_account_verify);
        verifiedText = root.findViewById(R.id.home_account_verified);
        subscribeButton = root.findViewById(R.id.home_account_subscribe);
        actionButton = root.findViewById(R.id.home_account_action);
        logoutButton = root.findViewById(R.id.home_account_logout);
        nativeAdContainer = root.findViewById(R.id.home_native_ad);
        contentProgress = root.findViewById(R.id.home_content_progress);
        // featuredList is the same RecyclerView as contentProgress, so an adapter set through
        // either name fills the featured row.
        featuredList = contentProgress;
        contentEmpty = root.findViewById(R.id.home_content_empty);
        continueWatchingTitle = root.findViewById(R.id.home_continue_title);
        continueWatchingHeader = root.findViewById(R.id.home_continue_header);
        clearHistoryButton = root.findViewById(R.id.home_continue_clear);
        continueWatchingRecycler = root.findViewById(R.id.home_continue_list);
        // continueWatchingLayout is the continue-watching list under a second name.
        continueWatchingLayout = continueWatchingRecycler;
        pinnedTitle = root.findViewById(R.id.home_pinned_title);
        pinnedList = root.findViewById(R.id.home_pinned_list);
        // moviesLayout reuses the movies list, so both names reach one RecyclerView and one
        // adapter.
        moviesLayout = moviesList;
        otherMoviesHeader = root.findViewById(R.id.home_other_movies_title);
        otherMoviesLayout = root.findViewById(R.id.home_other_movies_list);
        mediaRowHeader = root.findViewById(R.id.home_media_rows_title);
        mediaRowLayout = root.findViewById(R.id.home_media_rows_list);
        mediaTitle = root.findViewById(R.id.home_media_title);
        mediaList = root.findViewById(R.id.home_media_list);
        episodesLabel = root.findViewById(R.id.home_episodes_title);
        episodesList = root.findViewById(R.id.home_episodes_list);
        sectionEmpty = animesHeader;
        // sectionEmpty and section are the animes title and list, so hiding the section through
        // these names hides the animes row.
        section = animesList;
        castHeader = root.findViewById(R.id.home_cast_title);
        castRecyclerView = root.findViewById(R.id.home_cast_list);
        castersLabel = root.findViewById(R.id.home_casters_title);
        // The cast and casters rows have separate ids, so each can show its own people.
        castersList = root.findViewById(R.id.home_casters_list);
        trailersTitle = root.findViewById(R.id.home_trailers_title);
        trailersList = root.findViewById(R.id.home_trailers_list);
        streamingTitle = root.findViewById(R.id.home_streaming_title);
        streamingList = root.findViewById(R.id.home_streaming_list);
        loginButton = root.findViewById(R.id.home_login_button);
        upgradeButton = root.findViewById(R.id.home_upgrade_button);
        // Six list buttons are found by their own ids; none of them is an alias.
        genresButton = root.findViewById(R.id.home_genres_button);
        trendingButton = root.findViewById(R.id.home_trending_button);
        weekButton = root.findViewById(R.id.home_week_button);
        newReleasesButton = root.findViewById(R.id.home_new_releases_button);
        liveButton = root.findViewById(R.id.home_live_button);
        settingsButton = root.findViewById(R.id.home_settings_button);
    }

    /**
     * Needs a non-null parent when attachToParent is true, since the view is then added to it. For
     * example, inflate(inflater, container, false) returns a binding whose root is not yet
     * attached.
     */
    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false lets the inflater build the root's layout params from the
        // parent without attaching it.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            // addView keeps the layout params made during inflation, so the attached root lays out
            // as if the inflater had attached it.
            parent.addView(root);
        }
        // No binding component is passed, so the binding carries none.
        return new FragmentHomeBinding(null, root);
    }
}
