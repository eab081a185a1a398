/*
 * Handles two kinds of taps. Mode 0 opens a full-screen bottom dialog of the latest movies and
 * series. Any other mode opens the configured link URL, falling back to a string resource when the
 * link is null, empty or whitespace. The dialog writes 'topteen' into the fragment's shared
 * genresViewModel and attaches a TypedObserver in mode 0, which fills the dialog's RecyclerView
 * from the results.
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

import app.ui.dialogs.DismissClickListener;

import com.applovin.exoplayer2.a.q0_2;
import com.prinerex.R;

public final class TopTeenClickListener implements View.OnClickListener {
    // Selects which action this listener performs.
    public final int mode;
    /**
     * Fragment providing the activity, the shared genres view model and the app config.
     */
    public final AnimeFragment owner;

    public TopTeenClickListener(AnimeFragment fragment, int i) {
        this.mode = i;
        this.owner = fragment;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog;
        WindowManager.LayoutParams layoutParams;
        int key = this.mode;
        TextView seriesTitle;
        switch (key) {
            case 0:
                int topTeenConstant = AnimeFragment.PlayerConstantsZ;
                dialog = new Dialog(owner.requireActivity());
                layoutParams = m_2.c(0, i1_2.d(dialog, 1, R.layout.dialog_movies_by_genres, false));
                q0_2.p(dialog, layoutParams);
                // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the dialog fills the
                // screen from the bottom.
                layoutParams.gravity = 80;
                layoutParams.width = -1;
                layoutParams.height = -1;
                RecyclerView topTeenRecyclerView = dialog.findViewById(R.id.rv_movies_genres);
                seriesTitle = dialog.findViewById(R.id.movietitle);
                seriesTitle.setText(owner.requireActivity().getString(R.string.latest_movies_amp_series));
                // The key is set before observing. Other listeners write different keys into this
                // same field, so the most recent write wins.
                owner.genresViewModel.type.setValue("topteen");
                owner.genresViewModel.getResults().observe(owner.getViewLifecycleOwner(), new TypedObserver(0, owner, topTeenRecyclerView));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                // The close button gets a DismissClickListener in mode 1 that is bound to this
                // dialog.
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 1));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                return;
            default:
                // trim() treats a whitespace-only link as missing. The fallback is started from
                // the fragment, and the configured URL is started from the activity, both as
                // ACTION_VIEW intents.
                if (owner.appConfig.getSettings().getLinkUrl() == null || owner.appConfig.getSettings().getLinkUrl().trim().isEmpty()) {
                    owner.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(owner.getString(R.string.yobex))));
                    return;
                } else {
                    owner.requireActivity().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(owner.appConfig.getSettings().getLinkUrl())));
                    return;
                }
        }
    }
}
