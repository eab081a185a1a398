/*
 * Looks up the player screen's views once, in the constructor, and exposes each as a final field.
 * Many fields are extra names for a view already found, so code written against different names
 * steers the same view. Under one FrameLayout root are the playback surface, two web views, the
 * overlays over them, the up-next card, the episodes panel with its spinners and lists, the
 * notices and a bottom sheet with server and stream lists. Because aliases share one object, a
 * visibility, text, listener or adapter set through one name is what every other name shows.
 */
package bindings;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.prinerex.R;

/**
 * Binding of the player screen (activity_player): the player, its web views, the controller's
 * container, the up-next panel, the episodes panel and the servers and qualities sheet. Where the
 * player's classes name one view in several ways, each name holds the same view.
 */
public final class ActivityPlayerBinding extends ViewDataBinding {
    public final FrameLayout root;
    /**
     * The surface's type is written with its package because it is not imported; the layout's view
     * must be that class.
     */
    public final controllerview.PlayerSurfaceView playerView;
    public final WebView webPlayer;
    /**
     * Two web views are looked up separately, so each can load its own page.
     */
    public final WebView secondaryWebView;
    public final FrameLayout adContainer;
    public final FrameLayout playerOverlay;
    public final FrameLayout overlayLayout;
    public final FrameLayout controlsOverlay;
    public final FrameLayout controllerContainer;
    public final TextView titleView;
    public final ProgressBar loadingView;
    public final ProgressBar subtitleLoadingView;
    public final Button skipIntroButton;

    public final LinearLayout upNextLayout;
    public final ImageView upNextBackdrop;
    public final ImageView upNextBackgroundImage;
    public final ImageView upNextPlaceholderImage;
    public final ImageView upNextPlaceholderView;
    public final FrameLayout upNextPosterLayout;
    public final FrameLayout upNextImageCard;
    public final ImageView upNextPoster;
    public final ImageView upNextImage;
    public final TextView upNextTimerText;
    public final TextView upNextCountdownText;
    public final TextView upNextPlaceholderText;
    public final LinearLayout upNextInfoLayout;
    public final TextView upNextEpisodeText;
    public final TextView upNextTitleText;
    public final TextView upNextSeasonText;
    public final RatingBar upNextRatingBar;
    public final TextView upNextRatingText;
    public final TextView upNextOverviewText;
    public final Button playNextButton;
    public final ImageButton upNextCloseButton;

    public final LinearLayout episodesLayout;
    public final SmartMaterialSpinner seasonsSpinner;
    public final SmartMaterialSpinner genreSpinner;
    public final SmartMaterialSpinner categoriesSpinner;
    public final TextView selectedLabel;
    public final TextView seasonTitleText;
    public final TextView seasonNumberText;
    public final ImageButton closeEpisodesButton;
    public final LinearLayout episodesPanel;
    public final RecyclerView episodesRecyclerView;
    /**
     * The panel's list under the names of the side lists that fill it (one shows at a time); a
     * genre's series (subtitlesRecyclerView) have a row of their own below it.
     */
    public final RecyclerView episodesRecycler;
    public final RecyclerView recyclerView;
    public final RecyclerView itemsRecycler;
    public final RecyclerView secondaryRecyclerView;
    public final RecyclerView subtitlesRecyclerView;
    public final RecyclerView liveTvList;
    /** The up-next panel (bannerLayout), the overlay over the player (reloadGate, overlay). */
    public final LinearLayout bannerLayout;
    public final FrameLayout reloadGate;
    public final FrameLayout overlay;
    public final FrameLayout controlView;
    /** The up-next panel's buttons as the controls click them. */
    public final View primaryControlButton;
    public final View secondaryControlButton;
    public final View controlButton;
    /** The notices shown over the player (a message, the network notice). */
    public final LinearLayout noticeLayout;
    public final LinearLayout messageLayout;

    public final LinearLayout bottomSheet;
    public final RecyclerView serversRecyclerView;
    public final RecyclerView streamsRecyclerView;

    public ActivityPlayerBinding(DataBindingComponent bindingComponent, View root) {
        // The zero means no observable variables are tracked, so the fields are all the binding
        // offers.
        super(bindingComponent, root, 0);
        // A root of another type makes this cast throw while the binding is built.
        this.root = (FrameLayout) root;
        playerView = root.findViewById(R.id.player_view);
        webPlayer = root.findViewById(R.id.web_player);
        secondaryWebView = root.findViewById(R.id.secondary_web_view);
        adContainer = root.findViewById(R.id.ad_container);
        playerOverlay = root.findViewById(R.id.player_overlay);
        // The overlay is found once; overlayLayout, reloadGate and overlay all reuse it, so hiding
        // any one hides all four names.
        overlayLayout = playerOverlay;
        controlsOverlay = root.findViewById(R.id.controls_overlay);
        controllerContainer = root.findViewById(R.id.controller_container);
        titleView = root.findViewById(R.id.title_view);
        loadingView = root.findViewById(R.id.loading_view);
        subtitleLoadingView = root.findViewById(R.id.subtitle_loading_view);
        skipIntroButton = root.findViewById(R.id.skip_intro_button);
        upNextLayout = root.findViewById(R.id.up_next_layout);
        upNextBackdrop = root.findViewById(R.id.up_next_backdrop);
        // Each up-next alias that follows takes the view found just above it, so every image, card
        // and text pair is one view.
        upNextBackgroundImage = upNextBackdrop;
        upNextPlaceholderImage = root.findViewById(R.id.up_next_placeholder_image);
        upNextPlaceholderView = upNextPlaceholderImage;
        upNextPosterLayout = root.findViewById(R.id.up_next_poster_layout);
        upNextImageCard = upNextPosterLayout;
        upNextPoster = root.findViewById(R.id.up_next_poster);
        upNextImage = upNextPoster;
        upNextTimerText = root.findViewById(R.id.up_next_timer_text);
        // The countdown and the timer are one TextView; whichever name writes last is what shows.
        upNextCountdownText = upNextTimerText;
        upNextPlaceholderText = root.findViewById(R.id.up_next_placeholder_text);
        upNextInfoLayout = root.findViewById(R.id.up_next_info_layout);
        upNextEpisodeText = root.findViewById(R.id.up_next_episode_text);
        // The title and the episode line share one TextView, so setting a title through
        // upNextTitleText replaces the episode text.
        upNextTitleText = upNextEpisodeText;
        upNextSeasonText = root.findViewById(R.id.up_next_season_text);
        upNextRatingBar = root.findViewById(R.id.up_next_rating_bar);
        upNextRatingText = root.findViewById(R.id.up_next_rating_text);
        upNextOverviewText = root.findViewById(R.id.up_next_overview_text);
        playNextButton = root.findViewById(R.id.play_next_button);
        upNextCloseButton = root.findViewById(R.id.up_next_close_button);
        episodesLayout = root.findViewById(R.id.episodes_layout);
        seasonsSpinner = root.findViewById(R.id.seasons_spinner);
        genreSpinner = root.findViewById(R.id.genre_spinner);
        selectedLabel = root.findViewById(R.id.selected_label);
        seasonTitleText = selectedLabel;
        // selectedLabel, seasonTitleText and seasonNumberText are one label; a season number
        // written after a title replaces the title.
        seasonNumberText = selectedLabel;
        // The categories and genre spinners are one spinner, while the seasons spinner is a
        // separate view.
        categoriesSpinner = genreSpinner;
        closeEpisodesButton = root.findViewById(R.id.close_episodes_button);
        episodesRecyclerView = root.findViewById(R.id.episodes_recycler_view);
        // episodesPanel is the episodes layout under a second name.
        episodesPanel = episodesLayout;
        episodesRecycler = episodesRecyclerView;
        recyclerView = episodesRecyclerView;
        itemsRecycler = episodesRecyclerView;
        // A RecyclerView holds a single adapter, so setting one through liveTvList or
        // itemsRecycler replaces whatever adapter the episodes list had.
        secondaryRecyclerView = episodesRecyclerView;
        // This list has its own id, so a genre's row can show together with the panel list.
        subtitlesRecyclerView = root.findViewById(R.id.genre_recycler_view);
        liveTvList = episodesRecyclerView;
        // bannerLayout is the up-next card itself.
        bannerLayout = upNextLayout;
        reloadGate = playerOverlay;
        overlay = playerOverlay;
        // controlView is the controller container under a second name.
        controlView = controllerContainer;
        primaryControlButton = playNextButton;
        secondaryControlButton = upNextCloseButton;
        // controlButton and primaryControlButton are both the play-next button; a click listener
        // set through one replaces one set through the other.
        controlButton = playNextButton;
        // The notice and the message have separate layouts, so each can be shown or hidden on its
        // own.
        noticeLayout = root.findViewById(R.id.notice_layout);
        messageLayout = root.findViewById(R.id.message_layout);
        bottomSheet = root.findViewById(R.id.bottom_sheet);
        serversRecyclerView = root.findViewById(R.id.servers_recycler_view);
        // The server and stream lists are separate RecyclerViews in the bottom sheet, each keeping
        // its own adapter.
        streamsRecyclerView = root.findViewById(R.id.streams_recycler_view);
        // Tags the root view with this binding so the binding can later be found from the view.
        setRootTag(root);
    }
}
