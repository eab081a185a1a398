/*
 * Handles two clicks on the settings screen chosen by action. Action 0 requests subtitle languages
 * with the API key from the app config and delivers them to
 * SettingsActivity.SubtitleLanguagesObserver. Any other action offers five aspect ratios in a list
 * dialog answered by DialogChoiceListener action 0.
 */
package app.settings2;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.prinerex.R;
import com.prinerex.ui.settings.SettingsActivity;

import java.util.ArrayList;

import viewmodel.RequestParams;

public final class PlanClickListener implements View.OnClickListener {
    public final int action;
    public final SettingsActivity activity;

    public PlanClickListener(SettingsActivity settingsActivity, int action) {
        this.action = action;
        this.activity = settingsActivity;
    }

    @Override
    public final void onClick(View view) {
        SettingsActivity settingsActivity = this.activity;
        switch (action) {
            case 0:
                RequestParams requestParams = settingsActivity.requestParams;
                // DialogChoiceListener's default branch later receives this observer and reaches
                // the activity through it.
                requestParams.session.getSubtitleLanguages(requestParams.config.getSettings().getTmdbApiKey()).g(yi.a_2.IO).e(hi.b_2.get()).c(new SettingsActivity.SubtitleLanguagesObserver(settingsActivity));
                return;
            default:
                // Labels come from localized strings and are stored exactly as shown, so the saved
                // value follows the device language.
                ArrayList aspectRatios = new ArrayList();
                aspectRatios.add(settingsActivity.getString(R.string.player_default));
                aspectRatios.add(settingsActivity.getString(R.string.player_43));
                aspectRatios.add(settingsActivity.getString(R.string.player_169));
                aspectRatios.add(settingsActivity.getString(R.string.player_fullscreen));
                aspectRatios.add(settingsActivity.getString(R.string.player_room));
                // The array keeps list order, so a dialog index such as 1 maps back to player_43.
                String[] labels = new String[aspectRatios.size()];
                for (int i = 0; i < aspectRatios.size(); i++) {
                    labels[i] = String.valueOf(aspectRatios.get(i));
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(settingsActivity, R.style.MyAlertDialogTheme);
                builder.setTitle("Aspect Ratio..");
                builder.setCancelable(true);
                builder.setItems(labels, new DialogChoiceListener(aspectRatios, 0, settingsActivity));
                builder.show();
                return;
        }
    }
}
