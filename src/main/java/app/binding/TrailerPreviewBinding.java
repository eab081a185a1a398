/*
 * Holds the trailer preview screen's views in a plain object, not a data binding: inflate creates
 * the layout and the constructor finds each view once by id. Three extra fields point at views
 * already held, so two sets of callers can share them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.prinerex.R;

/** The views of the trailer preview screen (activity_trailer_preview). */
public final class TrailerPreviewBinding {
    public final View root;
    public final AppBarLayout appBarLayout;
    public final Toolbar toolbar;
    public final ImageView backdropImage;
    public final TextView titleText;
    public final TextView genresText;
    public final TextView overviewText;
    public final Button playButton;
    public final ImageView closeButton;
    /** The same views under the names the title's other observer (DispatchingObserver 10) uses. */
    public final TextView titleView;
    public final TextView descriptionView;
    public final ImageView imageView;

    /**
     * Private, so inflate is the only way in and every instance wraps a freshly inflated layout.
     */
    private TrailerPreviewBinding(View root) {
        this.root = root;
        appBarLayout = root.findViewById(R.id.trailer_app_bar);
        toolbar = root.findViewById(R.id.trailer_toolbar);
        backdropImage = root.findViewById(R.id.trailer_backdrop);
        titleText = root.findViewById(R.id.trailer_title);
        genresText = root.findViewById(R.id.trailer_genres);
        overviewText = root.findViewById(R.id.trailer_overview);
        playButton = root.findViewById(R.id.trailer_play);
        closeButton = root.findViewById(R.id.trailer_close);
        titleView = titleText;
        descriptionView = overviewText;
        imageView = backdropImage;
    }

    public static TrailerPreviewBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so the root's own layout attributes are not applied until the
        // view gets a parent, such as through setContentView.
        return new TrailerPreviewBinding(inflater.inflate(R.layout.activity_trailer_preview, null, false));
    }
}
