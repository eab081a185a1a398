/*
 * Opens a full-screen dialog, anchored to the bottom, that lists titles for a section of the anime
 * screen. The type fixed at construction picks the title, the list type written to the fragment's
 * movies view model, and the observer that fills the dialog's RecyclerView. The observer is bound
 * to the fragment's view lifecycle, so its updates stop when that view is destroyed.
 */
package app.ui.callbacks;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.i1_2;
import androidx.recyclerview.widget.RecyclerView;

import com.prinerex.R;

import app.ui.dialogs.DismissClickListener2;
import app.ui.dialogs.SettingsDismissListener;

public final class FilterClickListener implements View.OnClickListener {
    public final int type;
    public final AnimeFragment fragment;

    @Override
    public final void onClick(View it) {
        // Only 0 selects the latest-series list; every other value, not just 1, opens new
        // releases.
        switch (this.type) {
            case 0: {
                Dialog moviedialog = new Dialog(this.fragment.requireActivity());
                WindowManager.LayoutParams lp = androidx.appcompat.app.m_2.c(0,
                        i1_2.d(moviedialog, 1, R.layout.dialog_movies_by_genres, false));
                com.applovin.exoplayer2.a.q0_2.p(moviedialog, lp);
                // Bottom gravity and MATCH_PARENT in both directions make the dialog cover the
                // whole screen.
                lp.gravity = Gravity.BOTTOM;
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                RecyclerView rv_movies_genres = (RecyclerView) moviedialog.findViewById(R.id.rv_movies_genres);
                ((TextView) moviedialog.findViewById(R.id.movietitle)).setText(this.fragment.requireActivity().getString(R.string.latest_series));
                // The "latestseries" list type goes with the latest_series title; the default case
                // pairs "new" with new_releases.
                this.fragment.moviesViewModel.listType.setValue("latestseries");
                this.fragment.moviesViewModel.getMovies().observe(this.fragment.getViewLifecycleOwner(), new GridListObserver2(this.fragment, rv_movies_genres, 0));
                moviedialog.show();
                // The size and gravity set above reach the dialog's window only through this call,
                // made after show().
                moviedialog.getWindow().setAttributes(lp);
                // The close button gets a DismissClickListener2 that holds this dialog and the
                // value 2.
                moviedialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener2(moviedialog, 2));
                moviedialog.show();
                moviedialog.getWindow().setAttributes(lp);
                return;
            }
            default: {
                Dialog moviedialog = new Dialog(this.fragment.requireActivity());
                WindowManager.LayoutParams lp = androidx.appcompat.app.m_2.c(0,
                        i1_2.d(moviedialog, 1, R.layout.dialog_movies_by_genres, false));
                com.applovin.exoplayer2.a.q0_2.p(moviedialog, lp);
                lp.gravity = Gravity.BOTTOM;
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                RecyclerView rv_movies_genres = (RecyclerView) moviedialog.findViewById(R.id.rv_movies_genres);
                ((TextView) moviedialog.findViewById(R.id.movietitle)).setText(this.fragment.requireActivity().getString(R.string.new_releases));
                // In this branch the list is filled by a MultiObserver instead of
                // GridListObserver2.
                this.fragment.moviesViewModel.listType.setValue("new");
                this.fragment.moviesViewModel.getMovies().observe(this.fragment.getViewLifecycleOwner(), new MultiObserver(0, this.fragment, rv_movies_genres));
                moviedialog.show();
                moviedialog.getWindow().setAttributes(lp);
                // The close button here uses SettingsDismissListener with the value 4.
                moviedialog.findViewById(R.id.bt_close).setOnClickListener(new SettingsDismissListener(moviedialog, 4));
                moviedialog.show();
                moviedialog.getWindow().setAttributes(lp);
                return;
            }
        }
    }

    public FilterClickListener(AnimeFragment fragment, int type) {
        this.type = type;
        // The fragment supplies the activity, the view model and the view lifecycle owner used on
        // every click.
        this.fragment = fragment;
    }
}
