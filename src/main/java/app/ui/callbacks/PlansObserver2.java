/*
 * Observes AnimeInfo for AnimeFragment. Kind 0 fills the media list and hides its title and list
 * when empty, and kind 1 refreshes the fragment's plan adapter with the current config. Any other
 * kind opens a full-screen dialog listing the plans in a new horizontal adapter, building and
 * showing a separate dialog on each emission.
 */
package app.ui.callbacks;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.widget.i1_2;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinerex.R;

import app.core.ImageLoader;
import app.core.SpacingItemDecoration;
import plans.PlansAdapter;
import anime.AnimeInfo;
import app.ui.dialogs.DialogDismissListener;

public final class PlansObserver2 implements Observer {
    public final int kind;
    public final AnimeFragment fragment;

    public PlansObserver2(AnimeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object arg) {
        switch (kind) {
            case 0: {
                AnimeInfo animeInfo = (AnimeInfo) arg;
                fragment.mediaAdapter.items = animeInfo.getMedia();
                fragment.mediaAdapter.activity = fragment.requireActivity();
                fragment.mediaAdapter.notifyDataSetChanged();
                // The count is taken after the swap, so zero media items hides both mediaTitle and
                // mediaList.
                if (fragment.mediaAdapter.getItemCount() == 0) {
                    fragment.activityBinding.mediaTitle.setVisibility(View.GONE);
                    fragment.activityBinding.mediaList.setVisibility(View.GONE);
                } else {
                    fragment.activityBinding.mediaList.setVisibility(View.VISIBLE);
                    fragment.activityBinding.mediaTitle.setVisibility(View.VISIBLE);
                }
                break;
            }
            case 1: {
                AnimeInfo animeInfo = (AnimeInfo) arg;
                fragment.planAdapter.plans = animeInfo.getPlans();
                // config is handed over together with the plans so the adapter has both when it
                // rebinds.
                fragment.planAdapter.config = fragment.config;
                fragment.planAdapter.notifyDataSetChanged();
                break;
            }
            default: {
                AnimeInfo planResponse = (AnimeInfo) arg;
                final Dialog dialog = new Dialog(fragment.requireActivity());
                WindowManager.LayoutParams lp = androidx.appcompat.app.m_2.c(0,
                        i1_2.d(dialog, 1, R.layout.dialog_plans_display, true));
                com.applovin.exoplayer2.a.q0_2.p(dialog, lp);
                // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the dialog fills the window
                // anchored at the bottom; lp only applies through setAttributes after show().
                lp.gravity = 80;
                lp.width = -1;
                lp.height = -1;

                RecyclerView recyclerPlans = dialog.findViewById(R.id.recycler_view_plans);
                // Each dialog gets its own PlansAdapter, separate from fragment.planAdapter, so
                // kind-1 updates do not reach an open dialog.
                PlansAdapter planAdapter = new PlansAdapter();
                recyclerPlans.setLayoutManager(new LinearLayoutManager(fragment.requireActivity(), RecyclerView.HORIZONTAL, false));
                recyclerPlans.addItemDecoration(new SpacingItemDecoration(1, ImageLoader.dpToPx(fragment.requireActivity(), 0)));
                recyclerPlans.setAdapter(planAdapter);

                planAdapter.plans = planResponse.getPlans();
                planAdapter.config = fragment.config;
                planAdapter.notifyDataSetChanged();

                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 5));
                dialog.show();
                dialog.getWindow().setAttributes(lp);
                break;
            }
        }
    }
}
