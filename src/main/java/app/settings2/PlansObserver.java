/*
 * Reacts to two LiveData results on the settings screen, chosen by action. Action 0 takes an
 * AnimeInfo and shows its plans in a full-screen dialog anchored at the bottom, listed side by
 * side in a RecyclerView through PlansAdapter with the app config. Any other action handles the
 * end of a subscription, as reached from ExpiryObserver: it warns the user, opens SplashActivity
 * and finishes settings.
 */
package app.settings2;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.m_2;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.exoplayer2.analytics.p_2;
import com.applovin.exoplayer2.a.q0_2;
import com.prinerex.R;
import com.prinerex.ui.settings.SettingsActivity;
import com.prinerex.ui.splash.SplashActivity;

import java.util.List;

import plans.PlansAdapter;
import compat.SnackbarCompat;
import config.AppConfig;
import app.ui.dialogs.DismissClickListener3;
import model.PlanItem;
import anime.AnimeInfo;
import app.core.ImageLoader;
import app.core.SpacingItemDecoration;

public final class PlansObserver implements Observer {
    public final int action;
    public final SettingsActivity activity;

    public PlansObserver(SettingsActivity settingsActivity, int action) {
        this.action = action;
        this.activity = settingsActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        int action = this.action;
        SettingsActivity settingsActivity = this.activity;
        switch (action) {
            case 0:
                AnimeInfo animeInfo = (AnimeInfo) obj;
                Dialog dialog = new Dialog(settingsActivity);
                // 1 is Window.FEATURE_NO_TITLE, requested before the content view is set.
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.dialog_plans_display);
                dialog.setCancelable(true);
                WindowManager.LayoutParams layoutParams = m_2.c(0, dialog.getWindow());
                q0_2.p(dialog, layoutParams);
                // 80 is Gravity.BOTTOM; with -1 (MATCH_PARENT) for both width and height, the
                // dialog fills the window anyway.
                layoutParams.gravity = 80;
                layoutParams.width = -1;
                layoutParams.height = -1;
                RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.recycler_view_plans);
                PlansAdapter plansAdapter = new PlansAdapter();
                recyclerView.setHasFixedSize(true);
                // Orientation 0 is horizontal and unreversed, so the plans scroll sideways.
                recyclerView.setLayoutManager(new LinearLayoutManager(settingsActivity, 0, false));
                // The spacing is 0 dp, so dpToPx passes 0 pixels to the decoration.
                recyclerView.addItemDecoration(new SpacingItemDecoration(1, ImageLoader.dpToPx(settingsActivity, 0)));
                recyclerView.setAdapter(plansAdapter);
                List<PlanItem> planList = animeInfo.getPlans();
                AppConfig appConfig = settingsActivity.appConfig;
                // The fields are written directly rather than through a setter, and
                // notifyDataSetChanged() tells the RecyclerView that the contents were replaced.
                plansAdapter.plans = planList;
                plansAdapter.config = appConfig;
                plansAdapter.notifyDataSetChanged();
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener3(dialog, 12));
                dialog.show();
                // The size and gravity reach the window only here, after show().
                dialog.getWindow().setAttributes(layoutParams);
                return;
            default:
                // API 25 needs the compat toast; other versions use a plain Toast
                if (Build.VERSION.SDK_INT == 25) {
                    SnackbarCompat toast = SnackbarCompat.create(settingsActivity, "You Subscription has ended !");
                    toast.setFailureListener(new p_2(13));
                    toast.show();
                } else {
                    Toast.makeText(settingsActivity, "You Subscription has ended !", 0).show();
                }
                // Splash is started before finish() is called on the settings screen.
                settingsActivity.startActivity(new Intent(settingsActivity, SplashActivity.class));
                settingsActivity.finish();
                return;
        }
    }
}
