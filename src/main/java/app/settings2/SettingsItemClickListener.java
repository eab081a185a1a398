/*
 * Handles three clicks on the settings screen chosen by action. Action 0 opens LoginActivity, and
 * action 1 shows the subtitle background color list answered by BackgroundColorChoiceListener. Any
 * other action opens the configured link, or a fixed profile page when none is set, in an external
 * viewer.
 */
package app.settings2;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.prinerex.R;
import com.prinerex.ui.login.LoginActivity;
import com.prinerex.ui.settings.SettingsActivity;

import java.util.ArrayList;

public final class SettingsItemClickListener implements View.OnClickListener {
    public final int action;
    public final SettingsActivity activity;

    public SettingsItemClickListener(SettingsActivity settingsActivity, int action) {
        this.action = action;
        this.activity = settingsActivity;
    }

    @Override
    public final void onClick(View view) {
        SettingsActivity settingsActivity = this.activity;
        switch (action) {
            case 0:
                settingsActivity.startActivity(new Intent(settingsActivity, LoginActivity.class));
                return;
            case 1:
                ArrayList colors = new ArrayList();
                // The names are fixed English strings, unlike the localized aspect ratio labels,
                // so the stored value is always one of these seven.
                colors.add("Transparent");
                colors.add("Black");
                colors.add("Grey");
                colors.add("Red");
                colors.add("Yellow");
                colors.add("Green");
                colors.add("Blue");
                // The labels copy list order, so dialog index 0 maps back to "Transparent" in
                // BackgroundColorChoiceListener.
                String[] labels = new String[colors.size()];
                for (int i = 0; i < colors.size(); i++) {
                    labels[i] = String.valueOf(colors.get(i));
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(settingsActivity, R.style.MyAlertDialogTheme);
                builder.setTitle(R.string.bg_font_color);
                builder.setCancelable(true);
                builder.setItems(labels, new BackgroundColorChoiceListener(settingsActivity, colors));
                builder.show();
                return;
            default:
                // Falls back to the vendor page when no link is configured
                if (settingsActivity.appConfig.getSettings().getLinkUrl().isEmpty()) {
                    settingsActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://vendor.example/profile")));
                    return;
                } else {
                    // Only a zero-length link counts as unset here; a link made of spaces is
                    // passed to Uri.parse as it is.
                    settingsActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(settingsActivity.appConfig.getSettings().getLinkUrl())));
                    return;
                }
        }
    }
}
