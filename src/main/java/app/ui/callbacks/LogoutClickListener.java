/*
 * Handles taps on the anime home screen, with the mode chosen at construction selecting one of
 * four actions. Mode 0 opens a full-screen bottom dialog of the latest anime, mode 1 finishes the
 * activity together with the activities below it that share its affinity, mode 2 signs the user
 * out of every store and restarts at the splash screen, and any other value subscribes to the
 * plans list. The dialog branch writes its key into the fragment's shared genresViewModel before
 * observing the results, which an ObserverDispatcher2 uses to fill the dialog's list.
 */
package app.ui.callbacks;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.m_2;
import androidx.appcompat.widget.i1_2;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.dialogs.ObserverDispatcher2;

import com.applovin.exoplayer2.a.q0_2;
import com.applovin.exoplayer2.c0_2;
import com.prinerex.R;
import com.prinerex.ui.splash.SplashActivity;
import com.facebook.login.LoginManager;

public final class LogoutClickListener implements View.OnClickListener {
    // Selects which action this listener performs.
    public final int mode;
    /**
     * Fragment supplying the activity, view models, session stores and lifecycle owner for every
     * action.
     */
    public final AnimeFragment owner;

    public LogoutClickListener(AnimeFragment fragment, int i) {
        this.mode = i;
        this.owner = fragment;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog;
        WindowManager.LayoutParams layoutParams;
        int kext = this.mode;
        TextView seriesTitle;
        switch (kext) {
            case 0:
                int animesConstant = AnimeFragment.PlayerConstantsZ;
                dialog = new Dialog(owner.requireActivity());
                layoutParams = m_2.c(0, i1_2.d(dialog, 1, R.layout.dialog_movies_by_genres, false));
                q0_2.p(dialog, layoutParams);
                // Gravity 80 is Gravity.BOTTOM, and -1 is MATCH_PARENT, so the dialog fills the
                // screen and is anchored to the bottom.
                layoutParams.gravity = 80;
                layoutParams.width = -1;
                layoutParams.height = -1;
                RecyclerView latestAnimesRv = dialog.findViewById(R.id.rv_movies_genres);
                seriesTitle = dialog.findViewById(R.id.movietitle);
                seriesTitle.setText(owner.requireActivity().getString(R.string.latest_animes));
                // Other listeners write different keys into this same field, so the most recent
                // tap decides its value.
                owner.genresViewModel.type.setValue("latestanimes");
                owner.genresViewModel.getResults().observe(owner.getViewLifecycleOwner(), new ObserverDispatcher2(3, owner, latestAnimesRv));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                i1_2.m(dialog, 4, dialog.findViewById(R.id.bt_close), layoutParams);
                return;
            case 1:
                int exitConstant = AnimeFragment.PlayerConstantsZ;
                owner.requireActivity().finishAffinity();
                return;
            case 2:
                // Sign-out runs in this order: Google sign-in, deletion of the local item table
                // (the chained calls report to a LogoutObserver), Facebook login, and then the
                // token, auth, profile, config, device and storage stores.
                owner.googleSignInClient.signOut().addOnCompleteListener(owner.requireActivity(), new c0_2(0));
                owner.repository.itemDao.deleteAll().g(yi.a_2.c).e(hi.b_2.a()).c(new LogoutObserver());
                LoginManager.getInstance().logOut();
                owner.tokenManager.clear();
                owner.authManager.clear();
                // The three profile keys are removed one at a time, and each removal gets its own
                // commit().
                owner.authManager.editor.remove("profile_id").commit();
                owner.authManager.editor.remove("profile_name").commit();
                owner.authManager.editor.remove("profile_avatar").commit();
                owner.appConfig.clear();
                owner.deviceManager.clear();
                owner.storageManager.clearData();
                owner.storageManager.clearCache();
                // The activity is finished right after the splash screen is started, so back
                // navigation does not return to the signed-out screen.
                Intent intent = new Intent(owner.requireActivity(), SplashActivity.class);
                owner.startActivity(intent);
                owner.requireActivity().finish();
                return;
            default:
                // This only attaches a PlansObserver2 in mode 2 to the plans LiveData. The
                // handling happens when plans are emitted.
                owner.plansViewModel.plans.observe(owner.getViewLifecycleOwner(), new PlansObserver2(owner, 2));
                return;
        }
    }
}
