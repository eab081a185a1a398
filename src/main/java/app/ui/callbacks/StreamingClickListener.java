/*
 * Handles taps on the home screen, with the mode selecting one of four actions. Mode 0 opens a
 * full-screen bottom dialog of streaming titles, and mode 1 starts LoginActivity. Mode 2 opens the
 * configured link URL, or a fallback resource when the link is null, empty or whitespace. Any
 * other value signs the user out and restarts at the splash screen. The streaming dialog writes to
 * a separate streamingGenresViewModel, so its key does not overwrite the one shared by the other
 * genre dialogs.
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
import androidx.lifecycle.h1_2;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.dialogs.DialogCloseListener;

import com.applovin.exoplayer2.a.q0_2;
import com.applovin.exoplayer2.a.r0_2;
import com.prinerex.R;
import com.prinerex.ui.login.LoginActivity;
import com.prinerex.ui.splash.SplashActivity;
import com.facebook.login.LoginManager;

import genres.GenreFilter;

public final class StreamingClickListener implements View.OnClickListener {
    // Selects which action this listener performs.
    public final int mode;
    /**
     * Fragment supplying the activity, both genre view models, the app config and the session
     * stores.
     */
    public final AnimeFragment owner;

    public StreamingClickListener(AnimeFragment fragment, int i) {
        this.mode = i;
        this.owner = fragment;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog;
        WindowManager.LayoutParams layoutParams;
        int key = this.mode;
        TextView streamingTitle;
        switch (key) {
            case 0:
                int streamingConstant = AnimeFragment.PlayerConstantsZ;
                dialog = new Dialog(owner.requireActivity());
                layoutParams = m_2.c(0, i1_2.d(dialog, 1, R.layout.dialog_movies_by_genres, false));
                q0_2.p(dialog, layoutParams);
                // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet covers the
                // screen.
                layoutParams.gravity = 80;
                layoutParams.width = -1;
                layoutParams.height = -1;
                RecyclerView streamingRecyclerView = dialog.findViewById(R.id.rv_movies_genres);
                streamingTitle = dialog.findViewById(R.id.movietitle);
                streamingTitle.setText(owner.requireActivity().getString(R.string.streaming_home));
                owner.streamingGenresViewModel.type.setValue("streaming");
                // This branch does not use getResults(). Instead, the type LiveData and a
                // GenreFilter in mode 2 are passed to h1_2.c, and the LiveData it returns is
                // observed by a SecondaryListObserver in mode 0 that fills this dialog's list.
                h1_2.c(owner.streamingGenresViewModel.type, new GenreFilter(owner.streamingGenresViewModel, 2)).observe(owner.getViewLifecycleOwner(), new SecondaryListObserver(owner, streamingRecyclerView, 0));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                // The close button gets a DialogCloseListener in mode 2 that is bound to this
                // dialog.
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(dialog, 2));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                return;
            case 1:
                int loginConstant = AnimeFragment.PlayerConstantsZ;
                owner.startActivity(new Intent(owner.requireActivity(), LoginActivity.class));
                return;
            case 2:
                // A null, empty or whitespace-only link falls back to the string resource.
                // Otherwise the configured URL is opened through the activity.
                if (owner.appConfig.getSettings().getLinkUrl() == null || owner.appConfig.getSettings().getLinkUrl().trim().isEmpty()) {
                    owner.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(owner.getString(R.string.yobex))));
                } else {
                    owner.requireActivity().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(owner.appConfig.getSettings().getLinkUrl())));
                }
                return;
            default:
                // This sign-out clears the Google and Facebook sessions and the token, auth,
                // config, device and storage stores. Unlike the LogoutClickListener path, it does
                // not delete the local item table or remove the profile keys.
                owner.googleSignInClient.signOut().addOnCompleteListener(owner.requireActivity(), new r0_2());
                LoginManager.getInstance().logOut();
                owner.tokenManager.clear();
                owner.authManager.clear();
                owner.appConfig.clear();
                owner.deviceManager.clear();
                owner.storageManager.clearData();
                owner.storageManager.clearCache();
                // The splash screen is started before the current activity finishes, so back
                // navigation cannot return here.
                Intent intent = new Intent(owner.requireActivity(), SplashActivity.class);
                owner.startActivity(intent);
                owner.requireActivity().finish();
                return;
        }
    }
}
