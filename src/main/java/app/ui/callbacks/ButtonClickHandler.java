/*
 * Handles clicks on several AnimeFragment controls, with kind choosing the action. Kind 0 is a
 * logged-in subscribe check that attaches a PlansObserver to the subscription status. Kind 1 opens
 * a full-height dialog listing the latest items, kind 2 opens SplashActivity, and every higher
 * kind rebinds the subscribe button. A missing access token stops kind 0 and every kind above 2
 * with a login message. Apart from its constructor arguments, the only state kept here is the last
 * PlansObserver, so repeated kind-0 clicks on one handler never stack its own observers.
 */
package app.ui.callbacks;

import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.i1_2;
import androidx.appcompat.widget.j1_2;
import androidx.lifecycle.h1_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.prinerex.R;
import com.prinerex.ui.splash.SplashActivity;

import app.core.ImageLoader;
import app.genres.GenresMapper;

public final class ButtonClickHandler implements View.OnClickListener {
    public final int kind;
    public final AnimeFragment fragment;
    /**
     * The last observer this handler attached, null until the first logged-in kind-0 click.
     */
    private PlansObserver plansObserver;

    public ButtonClickHandler(AnimeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                if (fragment.tokenManager.getToken().getAccessToken() == null) {
                    ImageLoader.showMessage(fragment.requireActivity(), fragment.requireActivity().getString(R.string.login_to_subscribe));
                } else {
                    // Each click replaces the previous PlansObserver on the status LiveData.
                    if (plansObserver != null) {
                        fragment.subscriptionViewModel.statusLiveData.removeObserver(plansObserver);
                    }
                    plansObserver = new PlansObserver(fragment, 0);
                    fragment.subscriptionViewModel.statusLiveData.observe(fragment.getViewLifecycleOwner(), plansObserver);
                }
                break;
            case 1:
                // The layout params are adjusted on lp here, but they only reach the window
                // through setAttributes after show() below.
                final Dialog dialog = new Dialog(fragment.requireActivity());
                WindowManager.LayoutParams lp = androidx.appcompat.app.m_2.c(0,
                        i1_2.d(dialog, 1, R.layout.dialog_movies_by_genres, false));
                com.applovin.exoplayer2.a.q0_2.p(dialog, lp);
                lp.gravity = Gravity.BOTTOM;
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;

                RecyclerView recyclerView = dialog.findViewById(R.id.rv_movies_genres);
                TextView title = dialog.findViewById(R.id.movietitle);
                title.setText(fragment.requireActivity().getString(R.string.latest_animes));
                // Every click writes the same query value and then opens a new dialog with its own
                // MainListObserver.
                fragment.genresViewModel.query.setValue("animesEpisodesAll");
                observeWhileShowing(dialog, h1_2.c(fragment.genresViewModel.query, new GenresMapper(fragment.genresViewModel, 1)), fragment.getViewLifecycleOwner(), new MainListObserver(fragment, recyclerView, 0));
                dialog.show();
                dialog.getWindow().setAttributes(lp);
                j1_2.m(dialog, 4, dialog.findViewById(R.id.bt_close), lp);
                break;
            case 2:
                // Starts SplashActivity with no extra flags and without finishing the current
                // activity.
                Intent intent = new Intent(fragment.requireActivity(), SplashActivity.class);
                fragment.startActivity(intent);
                break;
            default:
                // When logged in, this branch rebinds the subscribe button to the plans listener
                // and runs it for this click too.
                if (fragment.tokenManager.getToken().getAccessToken() == null) {
                    ImageLoader.showMessage(fragment.requireActivity(), fragment.requireActivity().getString(R.string.login_to_subscribe));
                    return;
                }
                // setOnClickListener replaces this handler, so later clicks on subscribeButton go
                // only to the LogoutClickListener of kind 3.
                fragment.binding.subscribeButton.setOnClickListener(new LogoutClickListener(fragment, 3));
                fragment.binding.subscribeButton.callOnClick();
                break;
        }
    }

    /**
     * Ties the observer's lifetime to the dialog. It is registered against owner, so it also goes
     * when owner is destroyed, and dismissing the dialog removes it earlier. A Dialog keeps a
     * single dismiss listener, so a later setOnDismissListener on the same dialog would drop this
     * cleanup.
     */
    private static <T> void observeWhileShowing(Dialog dialog, LiveData<T> data, LifecycleOwner owner, Observer<? super T> observer) {
        data.observe(owner, observer);
        dialog.setOnDismissListener(d -> data.removeObserver(observer));
    }
}
