/*
 * Routes the home screen's action buttons by the action code given at construction. Code 0 opens a
 * full-screen dialog listing casters, and 1 starts EditProfileActivity. Code 2 opens the
 * configured link URL, and any other code opens the site URL. Both URLs open in a browser, with
 * the yobex string resource as the fallback.
 */
package app.ui.callbacks;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.i1_2;
import androidx.lifecycle.h1_2;
import androidx.recyclerview.widget.RecyclerView;

import com.prinerex.R;
import com.prinerex.ui.profile.EditProfileActivity;
import com.prinerex.ui.viewmodels.CastersViewModel;

import app.ui.handlers.PopularCastsAdapter;
import detail.DetailFlowMapper;

public final class HomeActionClickListener implements View.OnClickListener {
    public final int action;
    public final AnimeFragment fragment;

    @Override
    public final void onClick(View it) {
        switch (this.action) {
            case 0: {
                Dialog moviedialog = new Dialog(this.fragment.requireActivity());
                WindowManager.LayoutParams lp = androidx.appcompat.app.m_2.c(0,
                        i1_2.d(moviedialog, 1, R.layout.dialog_movies_by_genres, false));
                com.applovin.exoplayer2.a.q0_2.p(moviedialog, lp);
                lp.gravity = Gravity.BOTTOM;
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                RecyclerView rv_movies_genres = (RecyclerView) moviedialog.findViewById(R.id.rv_movies_genres);
                TextView title = (TextView) moviedialog.findViewById(R.id.movietitle);
                // The adapter is built from the fragment's castersSource and passed, together with
                // the dialog's RecyclerView, to GridListObserver.
                PopularCastsAdapter castsAdapter = new PopularCastsAdapter(this.fragment.requireActivity(), this.fragment.castersSource);
                title.setText(R.string.casters);
                // The query value "allCasters" is set before the derived LiveData is built and
                // observed.
                this.fragment.castersViewModel.casterQuery.setValue("allCasters");
                CastersViewModel model = this.fragment.castersViewModel;
                // The caster list is derived from casterQuery through a DetailFlowMapper on the
                // same view model and observed on the fragment's view lifecycle.
                h1_2.c(model.casterQuery, new DetailFlowMapper(model, 2)).observe(this.fragment.getViewLifecycleOwner(), new GridListObserver(this.fragment, rv_movies_genres, castsAdapter));

                moviedialog.show();
                moviedialog.getWindow().setAttributes(lp);
                i1_2.m(moviedialog, 3, moviedialog.findViewById(R.id.bt_close), lp);
                return;
            }
            case 1: {
                this.fragment.startActivity(new Intent(this.fragment.requireActivity(), EditProfileActivity.class));
                return;
            }
            case 2: {
                // Only an empty link URL triggers the fallback; a whitespace-only value such as "
                // " is passed to Uri.parse as it is.
                if (this.fragment.settingsManager.getSettings().getLinkUrl().isEmpty()) {
                    this.fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(this.fragment.getString(R.string.yobex))));
                } else {
                    this.fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(this.fragment.settingsManager.getSettings().getLinkUrl())));
                }
                return;
            }
            default: {
                // This check is stricter than the link check. Null, empty and whitespace-only
                // values all fall back, so "  " opens the yobex address.
                if (this.fragment.settingsManager.getSettings().getSiteUrl() != null && !this.fragment.settingsManager.getSettings().getSiteUrl().trim().isEmpty()) {
                    // This URL is launched from the activity, whereas the fallback branch launches
                    // from the fragment.
                    this.fragment.requireActivity().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(this.fragment.settingsManager.getSettings().getSiteUrl())));
                } else {
                    this.fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(this.fragment.getString(R.string.yobex))));
                }
            }
        }
    }

    public HomeActionClickListener(AnimeFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }
}
