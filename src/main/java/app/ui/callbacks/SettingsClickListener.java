/*
 * Handles taps on home-screen controls, with the mode selecting one of five actions. Mode 0 opens
 * a full-screen bottom dialog of recommended titles, and mode 1 starts SettingsActivity. Modes 2
 * and 3 open the configured link or site URL in an external viewer. Any other value shows a small
 * dialog for clearing the user's list. The URL branches fall back to a string resource when the
 * configured value is null, empty or only whitespace. The confirm button of the clear-list dialog
 * is handed to a ClickDispatcher2 in mode 1, together with the fragment and the dialog.
 */
package app.ui.callbacks;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.m_2;
import androidx.appcompat.widget.i1_2;
import androidx.appcompat.widget.j1_2;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.dialogs.ClickDispatcher2;

import com.applovin.exoplayer2.a.q0_2;
import com.prinerex.R;
import com.prinerex.ui.settings.SettingsActivity;

import java.util.Objects;

public final class SettingsClickListener implements View.OnClickListener {
    // Selects which action this listener performs.
    public final int mode;
    /**
     * Fragment providing the activity, the shared genres view model and the app config.
     */
    public final AnimeFragment owner;

    public SettingsClickListener(AnimeFragment fragment, int i) {
        this.mode = i;
        this.owner = fragment;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog;
        WindowManager.LayoutParams layoutParams;
        int kext = this.mode;
        TextView titleView;
        switch (kext) {
            case 0:
                int recommendedConstant = AnimeFragment.PlayerConstantsZ;
                dialog = new Dialog(owner.requireActivity());
                layoutParams = m_2.c(0, i1_2.d(dialog, 1, R.layout.dialog_movies_by_genres, false));
                q0_2.p(dialog, layoutParams);
                // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the dialog fills the
                // screen from the bottom.
                layoutParams.gravity = 80;
                layoutParams.width = -1;
                layoutParams.height = -1;
                RecyclerView moviesRv = dialog.findViewById(R.id.rv_movies_genres);
                titleView = dialog.findViewById(R.id.movietitle);
                titleView.setText(owner.requireActivity().getString(R.string.recommended_for_you));
                // The 'choosed' key is written to the shared type field before observing. A
                // MainListObserver in mode 1 then fills moviesRv from the results.
                owner.genresViewModel.type.setValue("choosed");
                owner.genresViewModel.getResults().observe(owner.getViewLifecycleOwner(), new MainListObserver(owner, moviesRv, 1));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                j1_2.m(dialog, 6, dialog.findViewById(R.id.bt_close), layoutParams);
                return;
            case 1:
                int settingsConstant = AnimeFragment.PlayerConstantsZ;
                owner.requireActivity().startActivity(new Intent(owner.requireActivity(), SettingsActivity.class));
                return;
            case 2:
                // trim() makes a whitespace-only link count as missing, which sends the tap to the
                // fallback resource. A usable link is parsed as stored, without trimming.
                if (owner.appConfig.getSettings().getLinkUrl() == null || owner.appConfig.getSettings().getLinkUrl().trim().isEmpty()) {
                    owner.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(owner.getString(R.string.yobex))));
                } else {
                    owner.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(owner.appConfig.getSettings().getLinkUrl())));
                }
                return;
            case 3:
                // The site URL follows the same fallback rule. The configured site is started from
                // the activity, while the fallback is started from the fragment.
                if (owner.appConfig.getSettings().getSiteUrl() == null || owner.appConfig.getSettings().getSiteUrl().trim().isEmpty()) {
                    owner.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(owner.getString(R.string.yobex))));
                } else {
                    owner.requireActivity().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(owner.appConfig.getSettings().getSiteUrl())));
                }
                return;
            default:
                int clearListConstant = AnimeFragment.PlayerConstantsZ;
                dialog = new Dialog(owner.requireActivity());
                // Feature 1 is Window.FEATURE_NO_TITLE. Android requires it to be requested before
                // setContentView.
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.clear_mylist);
                dialog.setCancelable(true);
                Window window = dialog.getWindow();
                // This throws NullPointerException right away if the dialog has no window, before
                // the window parameters are used.
                Objects.requireNonNull(window);
                layoutParams = m_2.c(0, window);
                q0_2.p(dialog, layoutParams);
                // -2 is WRAP_CONTENT, so this confirmation dialog sizes to its content instead of
                // filling the screen like the list dialogs.
                layoutParams.width = -2;
                layoutParams.height = -2;
                // The confirm button passes the fragment and this dialog to ClickDispatcher2 in
                // mode 1, so the confirm action runs there.
                dialog.findViewById(R.id.bt_getcode).setOnClickListener(new ClickDispatcher2(1, owner, dialog));
                i1_2.m(dialog, 5, dialog.findViewById(R.id.bt_close), layoutParams);
        }
    }
}
