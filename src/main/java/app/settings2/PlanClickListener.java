package app.settings2;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.prinerex.R;
import com.prinerex.ui.settings.SettingsActivity;

import java.util.ArrayList;

import viewmodel.RequestParams;

/**
 * Action 0 fetches the subtitle language list, and any other value opens the aspect-ratio picker.
 */
public final class PlanClickListener implements View.OnClickListener {
    public final int action;
    public final SettingsActivity activity;

    public PlanClickListener(SettingsActivity settingsActivity, int action) {
        this.action = action;
        this.activity = settingsActivity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        SettingsActivity settingsActivity = this.activity;
        switch (action) {
            case 0:
                RequestParams requestParams = settingsActivity.requestParams;
                // The query text comes from app settings at click time. SubtitleLanguagesObserver
                // receives the result.
                requestParams.session.getSubtitleLanguages(requestParams.config.getSettings().getTmdbApiKey()).g(yi.a_2.IO).e(hi.b_2.get()).c(new SettingsActivity.SubtitleLanguagesObserver(settingsActivity));
                return;
            default:
                // Labels come from string resources, so the stored preference is the localized
                // label text. Reordering this list changes which value each row saves.
                ArrayList arrayList = new ArrayList();
                arrayList.add(settingsActivity.getString(R.string.player_default));
                arrayList.add(settingsActivity.getString(R.string.player_43));
                arrayList.add(settingsActivity.getString(R.string.player_169));
                arrayList.add(settingsActivity.getString(R.string.player_fullscreen));
                arrayList.add(settingsActivity.getString(R.string.player_room));
                String[] strArr = new String[arrayList.size()];
                for (int i = 0; i < arrayList.size(); i++) {
                    strArr[i] = String.valueOf(arrayList.get(i));
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(settingsActivity, R.style.MyAlertDialogTheme);
                builder.setTitle("Aspect Ratio..");
                builder.setCancelable(true);
                // Action 0 sends the pick to the aspect-ratio branch, with the activity as target.
                builder.setItems(strArr, new DialogChoiceListener(arrayList, 0, settingsActivity));
                builder.show();
                return;
        }
    }
}
