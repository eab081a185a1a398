/*
 * Dispatches LiveData updates for the anime home screen by mode. Mode 0 shows a dialog of
 * subscription plans, and modes 1 to 3 fill the media-row, movies and other-movies sections from
 * an AnimeInfo. Any other value tells the user the subscription ended and restarts at the splash
 * screen. The section branches follow one pattern: replace the adapter's list and context, notify
 * the adapter, then hide the section layout and its header when the adapter is empty, or show them
 * otherwise. Every branch reaches through the AnimeFragment and uses requireActivity(), so updates
 * must arrive while the fragment is attached.
 */
package app.ui.callbacks;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.m_2;
import androidx.appcompat.widget.i1_2;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.ImageLoader;
import app.core.SpacingItemDecoration;
import app.models.UserAccount;
import app.ui.callbacks2.MediaRowAdapter;
import app.ui.callbacks2.MovieListAdapter;
import app.ui.callbacks2.MovieListAdapter2;
import app.ui.dialogs.DismissClickListener3;
import com.applovin.exoplayer2.a.q0_2;
import com.applovin.exoplayer2.a0_2;
import com.prinerex.R;
import com.prinerex.ui.splash.SplashActivity;

import model.PlanItem;
import compat.SnackbarCompat;
import plans.PlansAdapter;
import config.AppConfig;
import anime.AnimeInfo;

import java.util.List;

public final class PlansObserver implements Observer {
    // Selects which kind of update this observer handles.
    public final int mode;
    /**
     * Fragment supplying the activity, config, adapters and binding that each branch updates.
     */
    public final AnimeFragment owner;

    public PlansObserver(AnimeFragment fragment, int i) {
        this.mode = i;
        this.owner = fragment;
    }

    @Override
    public final void onChanged(Object object) {
        Dialog dialog;
        WindowManager.LayoutParams layoutParams;
        int key = this.mode;
        switch (key) {
            case 0:
                AnimeInfo premiumSnack = (AnimeInfo) object;
                int plansConstant = AnimeFragment.PlayerConstantsZ;
                dialog = new Dialog(owner.requireActivity());
                layoutParams = m_2.c(0, i1_2.d(dialog, 1, R.layout.dialog_plans_display, true));
                q0_2.p(dialog, layoutParams);
                // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the plans sheet covers
                // the whole screen.
                layoutParams.gravity = 80;
                layoutParams.width = -1;
                layoutParams.height = -1;
                RecyclerView recyclerView = dialog.findViewById(R.id.recycler_view_plans);
                PlansAdapter adapter = new PlansAdapter();
                // Orientation 0 is LinearLayoutManager.HORIZONTAL, so the plans scroll sideways.
                // The decoration gets a spacing of 0 dp converted to pixels.
                recyclerView.setLayoutManager(new LinearLayoutManager(owner.requireActivity(), 0, false));
                recyclerView.addItemDecoration(new SpacingItemDecoration(1, ImageLoader.dpToPx(owner.requireActivity(), 0)));
                recyclerView.setAdapter(adapter);
                List<PlanItem> plans = premiumSnack.getPlans();
                AppConfig appConfig = owner.appConfig;
                // The adapter receives both the plan list and the app config before
                // notifyDataSetChanged() redraws it.
                adapter.plans = plans;
                adapter.config = appConfig;
                adapter.notifyDataSetChanged();
                // The close button gets a DismissClickListener3 in mode 2 that is bound to this
                // dialog.
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener3(dialog, 2));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                return;
            case 1:
                AnimeInfo animeInfo = (AnimeInfo) object;
                MediaRowAdapter mediaRowAdapter = owner.mediaRowAdapter;
                mediaRowAdapter.movies = animeInfo.getMediaRows();
                mediaRowAdapter.context = owner.requireActivity();
                mediaRowAdapter.notifyDataSetChanged();
                // Visibility 8 is View.GONE and 0 is View.VISIBLE. An empty media-row list hides
                // both the row and its header.
                if (owner.mediaRowAdapter.getItemCount() == 0) {
                    owner.binding.mediaRowLayout.setVisibility(8);
                    owner.binding.mediaRowHeader.setVisibility(8);
                    return;
                }
                owner.binding.mediaRowLayout.setVisibility(0);
                owner.binding.mediaRowHeader.setVisibility(0);
                return;
            case 2:
                AnimeInfo animeInfo2 = (AnimeInfo) object;
                MovieListAdapter moviesAdapter = owner.moviesAdapter;
                moviesAdapter.movies = animeInfo2.getMovies();
                moviesAdapter.context = owner.requireActivity();
                moviesAdapter.notifyDataSetChanged();
                // The movies section uses the same empty check against the movies adapter.
                if (owner.moviesAdapter.getItemCount() == 0) {
                    owner.binding.moviesLayout.setVisibility(8);
                    owner.binding.moviesHeader.setVisibility(8);
                    return;
                }
                owner.binding.moviesLayout.setVisibility(0);
                owner.binding.moviesHeader.setVisibility(0);
                return;
            case 3:
                AnimeInfo animeInfo3 = (AnimeInfo) object;
                MovieListAdapter2 otherMoviesAdapter = owner.otherMoviesAdapter;
                otherMoviesAdapter.items = animeInfo3.getOtherMovies();
                otherMoviesAdapter.context = owner.requireActivity();
                otherMoviesAdapter.notifyDataSetChanged();
                // The other-movies section uses the same empty check against the second movie
                // adapter.
                if (owner.otherMoviesAdapter.getItemCount() == 0) {
                    owner.binding.otherMoviesLayout.setVisibility(8);
                    owner.binding.otherMoviesHeader.setVisibility(8);
                    return;
                }
                owner.binding.otherMoviesLayout.setVisibility(0);
                owner.binding.otherMoviesHeader.setVisibility(0);
                return;
            default:
                int endedConstant = AnimeFragment.PlayerConstantsZ;

                // The cast account is never read after this line, so any emission in this mode
                // leads to the message and the restart.
                UserAccount userAccount = (UserAccount) object;
                // API 25 shows the message through the compat helper instead of a plain Toast.
                if (Build.VERSION.SDK_INT == 25) {
                    SnackbarCompat premiumSnack1 = SnackbarCompat.make(owner.requireActivity(), "You Subscription has ended !");
                    premiumSnack1.setListener(new a0_2(9));
                    premiumSnack1.show();
                } else {
                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(owner.requireActivity(), "You Subscription has ended !", 0).show();
                }
                // The splash screen is started and the current activity is finished, so the user
                // cannot go back to it.
                owner.startActivity(new Intent(owner.requireActivity(), SplashActivity.class));
                owner.requireActivity().finish();
        }
    }
}
