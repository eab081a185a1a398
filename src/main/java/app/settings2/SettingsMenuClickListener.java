/*
 * Handles three clicks on the settings screen chosen by action. Action 0 shows
 * SettingsContentFragment in fragment_container through a hand-built BackStackRecord, reusing an
 * instance found by its tag. Action 1 opens the clear-my-list dialog, with its confirm button
 * wired to MultiClickListener action 11. Any other action opens the configured link, or a fixed
 * profile page if the link is null or blank.
 */
package app.settings2;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.applovin.exoplayer2.a.q0_2;
import com.prinerex.R;
import com.prinerex.ui.settings.SettingsActivity;

import java.util.Objects;

import app.ui.dialogs.DialogCloseListener;
import fragments.SettingsContentFragment;
import app.ui.listeners.MultiClickListener;

public final class SettingsMenuClickListener implements View.OnClickListener {
    public final int action;
    public final SettingsActivity activity;

    public SettingsMenuClickListener(SettingsActivity settingsActivity, int action) {
        this.action = action;
        this.activity = settingsActivity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        SettingsActivity settingsActivity = this.activity;
        switch (action) {
            case 0:
                Fragment newInstance = new SettingsContentFragment();
                // The tag is "SettingsContentFragment", used both to add the fragment and to look
                // it up.
                String simpleName = SettingsContentFragment.class.getSimpleName();
                FragmentManager supportFragmentManager = settingsActivity.getSupportFragmentManager();
                BackStackRecord transaction = new BackStackRecord(supportFragmentManager);
                Fragment fragment = supportFragmentManager.y;
                if (fragment != null) {
                    transaction.o(fragment);
                }
                // Reuses the fragment already added under this tag, if any
                Fragment existing = supportFragmentManager.C(simpleName);
                if (existing == null) {
                    // With no match, a new instance is added under the tag; otherwise the found
                    // one is passed to s and replaces newInstance, so the r call below gets
                    // whichever fragment is used.
                    transaction.e(R.id.fragment_container, newInstance, simpleName, 1);
                } else {
                    transaction.s(existing);
                    newInstance = existing;
                }
                transaction.r(newInstance);
                transaction.r = true;
                if (transaction.i) {
                    // The transaction is refused with this exception when i is already set, before
                    // any of the fields below change.
                    throw new IllegalStateException("This transaction is already being added to the back stack");
                }
                transaction.j = false;
                transaction.s.y(transaction, true);
                return;
            case 1:
                Dialog dialog = new Dialog(settingsActivity);
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.clear_mylist);
                dialog.setCancelable(true);
                Window window = dialog.getWindow();
                // Throws NullPointerException if the dialog has no window, before the background
                // is set.
                Objects.requireNonNull(window);
                // Color 0 is fully transparent, so only the layout's own drawing shows.
                window.setBackgroundDrawable(new ColorDrawable(0));
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                q0_2.p(dialog, layoutParams);
                // -2 is WRAP_CONTENT in both directions; the params are applied after show()
                // below.
                layoutParams.width = -2;
                layoutParams.height = -2;
                dialog.findViewById(R.id.bt_getcode).setOnClickListener(new MultiClickListener(11, settingsActivity, dialog));
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(dialog, 16));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                return;
            default:
                // Falls back to the vendor page when no link is configured
                if (settingsActivity.appConfig.getSettings().getLinkUrl() == null || settingsActivity.appConfig.getSettings().getLinkUrl().trim().isEmpty()) {
                    settingsActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://vendor.example/profile")));
                    return;
                } else {
                    // Only the check trims; a non-blank link is parsed with any surrounding spaces
                    // kept.
                    settingsActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(settingsActivity.appConfig.getSettings().getLinkUrl())));
                    return;
                }
        }
    }
}
