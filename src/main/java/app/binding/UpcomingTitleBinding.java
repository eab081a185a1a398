/*
 * Holds the four views of an upcoming title's screen in a plain object; inflate creates the layout
 * without a parent and the private constructor finds each view once by id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinerex.R;

/** The views of an upcoming title's screen (activity_upcoming_title). */
public final class UpcomingTitleBinding {
    public final View root;
    public final ImageView posterImage;
    public final TextView titleText;
    public final TextView releaseDateText;
    public final TextView overviewText;

    private UpcomingTitleBinding(View root) {
        this.root = root;
        // A missing id leaves its field null, so the layout and these lookups must be kept in
        // step.
        posterImage = root.findViewById(R.id.upcoming_poster);
        titleText = root.findViewById(R.id.upcoming_title);
        releaseDateText = root.findViewById(R.id.upcoming_release_date);
        overviewText = root.findViewById(R.id.upcoming_overview);
    }

    public static UpcomingTitleBinding inflate(LayoutInflater inflater) {
        return new UpcomingTitleBinding(inflater.inflate(R.layout.activity_upcoming_title, null, false));
    }
}
