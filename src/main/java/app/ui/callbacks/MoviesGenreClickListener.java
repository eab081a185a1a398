/*
 * Handles taps on the anime home screen, with the mode selecting one of three actions. Modes 0 and
 * 1 open a full-screen bottom dialog of this week's new titles or of popular series. Any other
 * value opens the configured link URL in an external viewer. Both dialog branches reuse the
 * dialog_movies_by_genres layout and write a key into the fragment's shared genresViewModel. They
 * then attach a list observer that fills the dialog's RecyclerView when results are emitted.
 */
package app.ui.callbacks;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.m_2;
import androidx.appcompat.widget.i1_2;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.dialogs.DialogDismissListener;

import com.applovin.exoplayer2.a.q0_2;
import com.applovin.exoplayer2.a.r0_2;
import com.prinerex.R;

public final class MoviesGenreClickListener implements View.OnClickListener {
    // Selects which action this listener performs.
    public final int mode;
    /**
     * Fragment providing the activity, the shared genres view model and the app config.
     */
    public final AnimeFragment owner;

    public MoviesGenreClickListener(AnimeFragment fragment, int i) {
        this.mode = i;
        this.owner = fragment;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog;
        WindowManager.LayoutParams layoutParams;
        int m = this.mode;
        TextView textView;
        switch (m) {
            case 0:
                int weekConstant = AnimeFragment.PlayerConstantsZ;
                dialog = new Dialog(owner.requireActivity());
                layoutParams = m_2.c(0, i1_2.d(dialog, 1, R.layout.dialog_movies_by_genres, false));
                q0_2.p(dialog, layoutParams);
                // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet covers the
                // screen from the bottom.
                layoutParams.gravity = 80;
                layoutParams.width = -1;
                layoutParams.height = -1;
                RecyclerView moviesRecyclerView = dialog.findViewById(R.id.rv_movies_genres);
                textView = dialog.findViewById(R.id.movietitle);
                textView.setText(owner.requireActivity().getString(R.string.new_this_week));
                // The 'thisweek' key is written before observing. A SeriesObserver in mode 0 then
                // fills this dialog's list from the results.
                owner.genresViewModel.type.setValue("thisweek");
                owner.genresViewModel.getResults().observe(owner.getViewLifecycleOwner(), new SeriesObserver(0, owner, moviesRecyclerView));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                // The close button gets a DialogDismissListener in mode 3 that is bound to this
                // dialog.
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 3));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                return;
            case 1:
                int seriesConstant = AnimeFragment.PlayerConstantsZ;
                dialog = new Dialog(owner.requireActivity());
                layoutParams = m_2.c(0, i1_2.d(dialog, 1, R.layout.dialog_movies_by_genres, false));
                q0_2.p(dialog, layoutParams);
                layoutParams.gravity = 80;
                layoutParams.width = -1;
                layoutParams.height = -1;
                RecyclerView seriesRecyclerView = dialog.findViewById(R.id.rv_movies_genres);
                TextView seriesTitle = dialog.findViewById(R.id.movietitle);
                seriesTitle.setText(owner.requireActivity().getString(R.string.popular_series));
                // The 'popularseries' key goes into the same shared field. An ActivityObserver in
                // mode 0 then fills the series list.
                owner.genresViewModel.type.setValue("popularseries");
                owner.genresViewModel.getResults().observe(owner.getViewLifecycleOwner(), new ActivityObserver(0, owner, seriesRecyclerView));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                r0_2.f(dialog, 4, dialog.findViewById(R.id.bt_close), layoutParams);
                return;
            default:
                // The link is opened as an ACTION_VIEW intent only when it is non-null and
                // non-empty. Otherwise the tap does nothing. The value is not trimmed, so a
                // whitespace-only URL still reaches Uri.parse.
                if (!(owner.appConfig.getSettings().getLinkUrl() == null || owner.appConfig.getSettings().getLinkUrl().isEmpty())) {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(owner.appConfig.getSettings().getLinkUrl()));
                    owner.requireActivity().startActivity(intent);
                    return;
                }
                return;
        }
    }
}
