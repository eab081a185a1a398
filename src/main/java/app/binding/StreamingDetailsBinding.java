/*
 * Holds the live channel screen's views, each found once by id under the root as the binding is
 * built, so the screen code reads fields instead of searching. Nothing observable is tracked, and
 * the screen writes every value itself. The field names follow the callers, so the id each field
 * is looked up by, not its name, tells which view it is.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinerex.R;

/**
 * Binding of the live channel screen (activity_streaming_details). The screen's callers name its
 * buttons after other screens' ones: favoriteButton is the Play button, detailsButton the My List
 * button (its icon is both favoriteIcon and watchlistIcon) and playButton the Report button.
 */
public final class StreamingDetailsBinding extends ViewDataBinding {
    /**
     * This field shares its name with the constructor's parameter, so the constructor must write
     * this.root to reach the field.
     */
    public final FrameLayout root;
    public final ProgressBar progressBar;
    public final ScrollView contentLayout;
    public final ImageView backdropImage;
    /**
     * Typed only as View, so any view type may serve as these buttons in the layout; only View
     * methods, such as setting a click listener, are available through them.
     */
    public final View backButton;
    public final View shareButton;
    public final TextView titleText;
    public final TextView premiumBadge;
    public final TextView companyText;
    public final TextView viewsText;
    public final Button favoriteButton;
    public final LinearLayout detailsButton;
    public final ImageView favoriteIcon;
    public final ImageView watchlistIcon;
    public final View playButton;
    public final TextView overviewText;
    public final RecyclerView recyclerViewVideos;
    public final TextView noVideosView;
    public final LinearLayout adsLayout;
    public final FrameLayout bannerLayout;
    public final LinearLayout nativeLayout;
    public final FrameLayout nativeAdContainer;

    public StreamingDetailsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The cast throws if the layout's root is not a FrameLayout.
        this.root = (FrameLayout) root;
        progressBar = root.findViewById(R.id.streaming_progress_bar);
        contentLayout = root.findViewById(R.id.streaming_content_layout);
        backdropImage = root.findViewById(R.id.streaming_backdrop);
        backButton = root.findViewById(R.id.streaming_back_button);
        shareButton = root.findViewById(R.id.streaming_share_button);
        titleText = root.findViewById(R.id.streaming_title);
        premiumBadge = root.findViewById(R.id.streaming_premium_badge);
        companyText = root.findViewById(R.id.streaming_company);
        viewsText = root.findViewById(R.id.streaming_views);
        // Looked up by the play button's id, so whatever listener is set on favoriteButton runs
        // when the Play button is tapped.
        favoriteButton = root.findViewById(R.id.streaming_play_button);
        detailsButton = root.findViewById(R.id.streaming_my_list_button);
        favoriteIcon = root.findViewById(R.id.streaming_my_list_icon);
        // One ImageView under two names, so icon changes made through either show on the My List
        // button.
        watchlistIcon = favoriteIcon;
        playButton = root.findViewById(R.id.streaming_report_button);
        overviewText = root.findViewById(R.id.streaming_overview);
        recyclerViewVideos = root.findViewById(R.id.streaming_videos_list);
        noVideosView = root.findViewById(R.id.streaming_no_videos);
        adsLayout = root.findViewById(R.id.streaming_ads_layout);
        bannerLayout = root.findViewById(R.id.streaming_banner_layout);
        nativeLayout = root.findViewById(R.id.streaming_native_layout);
        nativeAdContainer = root.findViewById(R.id.streaming_native_ad_container);
        setRootTag(root);
    }
}
