/*
 * Opens one of two settings dialogs chosen by action. Action 0 shows the clear-cache dialog, whose
 * confirm button runs ActionClickListener action 14 and whose close button runs
 * DialogCloseClickListener. Any other action builds a GDPR dialog filled with text from the app
 * config, whose accept button is wired to SettingsDismissListener. Both dialogs are titleless,
 * cancelable and sized through WindowManager.LayoutParams.
 */
package app.settings2;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.m_2;

import com.applovin.exoplayer2.a.q0_2;
import com.applovin.exoplayer2.a.r0_2;
import com.prinerex.R;
import com.prinerex.ui.settings.SettingsActivity;

import app.ui.dialogs.ActionClickListener;
import dialogs.DialogCloseClickListener;
import app.ui.dialogs.SettingsDismissListener;

public final class DialogClickListener implements View.OnClickListener {
    public final int action;
    public final SettingsActivity activity;

    public DialogClickListener(SettingsActivity settingsActivity, int action) {
        this.action = action;
        this.activity = settingsActivity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        SettingsActivity settingsActivity = this.activity;
        switch (action) {
            case 0:
                Dialog dialog = new Dialog(settingsActivity);
                // 1 is Window.FEATURE_NO_TITLE; it must be requested before setContentView, or the
                // platform throws.
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.clear_cache);
                dialog.setCancelable(true);
                WindowManager.LayoutParams layoutParams = m_2.c(0, dialog.getWindow());
                q0_2.p(dialog, layoutParams);
                // -2 is WRAP_CONTENT, so the dialog sizes itself to its layout.
                layoutParams.width = -2;
                layoutParams.height = -2;
                dialog.findViewById(R.id.bt_getcode).setOnClickListener(new ActionClickListener(14, settingsActivity, dialog));
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseClickListener(dialog, 8));
                dialog.show();
                // The params are applied after show(), so the size set above takes effect only at
                // this point.
                dialog.getWindow().setAttributes(layoutParams);
                return;
            default:
                Dialog dialog2 = new Dialog(settingsActivity);
                dialog2.requestWindowFeature(1);
                dialog2.setContentView(R.layout.dialog_gdpr_basic);
                dialog2.setCancelable(true);
                WindowManager.LayoutParams layoutParams2 = new WindowManager.LayoutParams();
                q0_2.p(dialog2, layoutParams2);
                // -1 is MATCH_PARENT, giving full width while the height wraps the content.
                layoutParams2.width = -1;
                layoutParams2.height = -2;
                ((TextView) dialog2.findViewById(R.id.tv_content)).setText(settingsActivity.appConfig.getSettings().getGdprText());
                dialog2.findViewById(R.id.bt_accept).setOnClickListener(new SettingsDismissListener(dialog2, 12));
                // The decline button and the params go to r0_2.f along with the dialog; this
                // branch makes no show() call of its own.
                r0_2.f(dialog2, 25, dialog2.findViewById(R.id.bt_decline), layoutParams2);
                return;
        }
    }
}
