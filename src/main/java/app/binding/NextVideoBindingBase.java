/*
 * Holds the next-title panel's views, which the generated subclass finds and passes in through the
 * constructor instead of looking them up by id here. Each final field is set once from its
 * argument, so the subclass alone decides which view each name holds.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The generated base of NextVideoBinding (next_video_panel): the next title's cover, name, rating,
 * release date, overview and time left, with its play and close controls.
 */
public abstract class NextVideoBindingBase extends ViewDataBinding {
    public final FrameLayout cardView;
    public final ImageView closeMediaEnded;
    public final FrameLayout aspectRatioLayout;
    public final ImageView imageViewMovieNext;
    public final LinearLayout leftInfo;
    public final ImageView miniPlay;
    public final ImageView nextCoverMedia;
    public final FrameLayout nextPlayLayout;
    public final ProgressBar progressBar;
    public final RatingBar ratingBar;
    public final TextView textOverviewLabel;
    public final TextView textViewVideoNextName;
    public final TextView textViewVideoNextReleaseDate;
    public final TextView textViewVideoRelease;
    public final TextView textViewVideoTimeRemaining;
    public final TextView viewMovieRating;

    /**
     * Takes the binding component and root, then one view per field in declared order. Several
     * parameters share a type (three FrameLayout, four ImageView and six TextView), so a swap
     * between two of the same type compiles but puts views under the wrong names.
     */
    protected NextVideoBindingBase(Object bindingComponent, View root, FrameLayout cardView, ImageView closeMediaEnded,
            FrameLayout aspectRatioLayout, ImageView imageViewMovieNext, LinearLayout leftInfo, ImageView miniPlay,
            ImageView nextCoverMedia, FrameLayout nextPlayLayout, ProgressBar progressBar, RatingBar ratingBar,
            TextView textOverviewLabel, TextView textViewVideoNextName, TextView textViewVideoNextReleaseDate,
            TextView textViewVideoRelease, TextView textViewVideoTimeRemaining, TextView viewMovieRating) {
        // Passes 0 observable fields, so the base class tracks no field changes and each value is
        // set on the views directly.
        super(bindingComponent, root, 0);
        this.cardView = cardView;
        this.closeMediaEnded = closeMediaEnded;
        this.aspectRatioLayout = aspectRatioLayout;
        this.imageViewMovieNext = imageViewMovieNext;
        this.leftInfo = leftInfo;
        this.miniPlay = miniPlay;
        this.nextCoverMedia = nextCoverMedia;
        this.nextPlayLayout = nextPlayLayout;
        this.progressBar = progressBar;
        this.ratingBar = ratingBar;
        this.textOverviewLabel = textOverviewLabel;
        this.textViewVideoNextName = textViewVideoNextName;
        this.textViewVideoNextReleaseDate = textViewVideoNextReleaseDate;
        this.textViewVideoRelease = textViewVideoRelease;
        this.textViewVideoTimeRemaining = textViewVideoTimeRemaining;
        this.viewMovieRating = viewMovieRating;
    }
}
