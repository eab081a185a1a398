/*
 * Handles the section buttons on the anime screen. Sections 0 and 1 open the same full-screen
 * bottom dialog as the other listeners, titled most_popular or trending_now. Each first sets the
 * list type on the fragment's view model and then observes its movie list into the dialog's
 * RecyclerView. Any other section opens a BrowseFragment through the host activity instead of a
 * dialog.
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
import com.prinerex.ui.base.BaseActivity;

import app.ui.dialogs.DismissClickListener;
import app.ui.dialogs.DismissClickListener3;
import browse.BrowseFragment;
import observers.SharedListObserver;

public final class GenreDialogClickListener implements View.OnClickListener {
    public final int section;
    public final AnimeFragment fragment;

    @Override
    public final void onClick(View it) {
        // Each section value fixes three things that must stay paired: the title string, the
        // listType value and the observer class.
        switch (this.section) {
            case 0: {
                Dialog moviedialog1 = new Dialog(this.fragment.requireActivity());
                WindowManager.LayoutParams lp1 = androidx.appcompat.app.m_2.c(0,
                        i1_2.d(moviedialog1, 1, R.layout.dialog_movies_by_genres, false));
                com.applovin.exoplayer2.a.q0_2.p(moviedialog1, lp1);
                lp1.gravity = Gravity.BOTTOM;
                lp1.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp1.height = WindowManager.LayoutParams.MATCH_PARENT;
                RecyclerView rv_movies_genres2 = (RecyclerView) moviedialog1.findViewById(R.id.rv_movies_genres);
                ((TextView) moviedialog1.findViewById(R.id.movietitle)).setText(this.fragment.requireActivity().getString(R.string.most_popular));
                this.fragment.moviesViewModel.listType.setValue("popularmovies");
                // "popularmovies" is rendered through SharedListObserver built with 1, whereas
                // trending uses MovieListObserver with 0.
                this.fragment.moviesViewModel.getMovies().observe(this.fragment.getViewLifecycleOwner(), new SharedListObserver(1, this.fragment, rv_movies_genres2));

                moviedialog1.show();
                moviedialog1.getWindow().setAttributes(lp1);
                // The close button for this dialog gets DismissClickListener3 with 3.
                moviedialog1.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener3(moviedialog1, 3));

                moviedialog1.show();
                moviedialog1.getWindow().setAttributes(lp1);
                return;
            }
            case 1: {
                Dialog moviedialog3 = new Dialog(this.fragment.requireActivity());
                WindowManager.LayoutParams lp2 = androidx.appcompat.app.m_2.c(0,
                        i1_2.d(moviedialog3, 1, R.layout.dialog_movies_by_genres, false));
                com.applovin.exoplayer2.a.q0_2.p(moviedialog3, lp2);
                lp2.gravity = Gravity.BOTTOM;
                lp2.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp2.height = WindowManager.LayoutParams.MATCH_PARENT;
                RecyclerView rv_movies_genres3 = (RecyclerView) moviedialog3.findViewById(R.id.rv_movies_genres);
                ((TextView) moviedialog3.findViewById(R.id.movietitle)).setText(this.fragment.requireActivity().getString(R.string.trending_now));
                this.fragment.moviesViewModel.listType.setValue("trending");
                this.fragment.moviesViewModel.getMovies().observe(this.fragment.getViewLifecycleOwner(), new MovieListObserver(0, this.fragment, rv_movies_genres3));

                moviedialog3.show();
                moviedialog3.getWindow().setAttributes(lp2);
                // The trending dialog's close button uses DismissClickListener with 1.
                moviedialog3.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(moviedialog3, 1));

                moviedialog3.show();
                moviedialog3.getWindow().setAttributes(lp2);
                return;
            }
            default: {
                // Every section other than 0 and 1 lands here, for example 2 or -1. The cast on
                // the next line assumes the host activity is a BaseActivity; any other activity
                // type throws ClassCastException. The class's simple name is passed as the
                // fragment tag.
                BrowseFragment fragment5 = new BrowseFragment();
                ((BaseActivity) this.fragment.requireActivity()).openFragment(fragment5, BrowseFragment.class.getSimpleName());
            }
        }
    }

    public GenreDialogClickListener(AnimeFragment fragment, int section) {
        this.section = section;
        this.fragment = fragment;
    }
}
