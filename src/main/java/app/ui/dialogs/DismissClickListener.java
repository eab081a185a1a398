/*
 * Closes the dialog it was built with when a view is tapped. Each numbered case, and the default,
 * ends by calling dismiss on the same dialog, so every kind value gives the same visible result.
 * The kind only picks which case runs.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.view.View;

import com.prinerex.ui.moviedetails.MovieDetailsActivity;
import com.prinerex.ui.seriedetails.EpisodeDetailsActivity;
import com.prinerex.ui.settings.SettingsActivity;

import app.ads.callbacks.MovieListAdapter;
import app.ads.callbacks.StreamListAdapter;
import app.ui.callbacks.AnimeFragment;
import adapters.CastAdapter;
import adapters.EpisodesPresenter;
import adapters.GenreAdapter;

public final class DismissClickListener implements View.OnClickListener {
    /**
     * dismiss removes the dialog's window instead of only hiding it. A null dialog would throw
     * NullPointerException whatever the kind.
     */
    public final Dialog dialog;
    /**
     * Values 0 to 18 have their own cases and any other value falls to default; both routes end
     * the same way.
     */
    public final int kind;

    public DismissClickListener(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        int kind = this.kind;
        switch (kind) {
            case 0:
                dialog.dismiss();
                return;
            case 1:
                int fragmentMarker = AnimeFragment.INIT_MARKER;
                dialog.dismiss();
                return;
            case 2:
                dialog.dismiss();
                return;
            case 3:
                dialog.dismiss();
                return;
            case 4:
                int movieMarker = MovieDetailsActivity.INIT_MARKER;
                dialog.dismiss();
                return;
            case 5:
                int reportMarker = MovieDetailsActivity.INIT_MARKER;
                dialog.dismiss();
                return;
            case 6:
                int genreViewType = GenreAdapter.GenreHolder.viewType;
                dialog.dismiss();
                return;
            case 7:
                int castViewType = CastAdapter.CastHolder.viewType;
                dialog.dismiss();
                return;
            case 8:
                int reviewViewType = EpisodesPresenter.ReviewHolder.viewType;
                dialog.dismiss();
                return;
            case 9:
                int coveredType = MovieListAdapter.MovieViewHolder.COVERED;
                dialog.dismiss();
                return;
            case 10:
                int streamViewType = StreamListAdapter.StreamViewHolder.VIEW_TYPE;
                dialog.dismiss();
                return;
            case 11:
                dialog.dismiss();
                return;
            case 12:
                int episodeMarker = EpisodeDetailsActivity.INIT_MARKER;
                dialog.dismiss();
                return;
            case 13:
                int settingsMarker = SettingsActivity.INIT_MARKER;
                dialog.dismiss();
                return;
            case 14:
                dialog.dismiss();
                return;
            case 15:
                dialog.dismiss();
                return;
            case 16:
                dialog.dismiss();
                return;
            case 17:
                dialog.dismiss();
                return;
            case 18:
                dialog.dismiss();
                return;
            // Values outside 0 to 18 land here and still dismiss, so an unknown kind never leaves
            // the dialog open.
            default:
                dialog.dismiss();
                return;
        }
    }
}
