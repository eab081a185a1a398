/*
 * Builds the app's small notice dialogs, each inflated from its own layout resource. The methods
 * share one sequence: create the Dialog, get its window params through m_2.c and q0_2.p, set width
 * and height to wrap content, attach handlers to the bt_getcode and bt_close buttons, then show
 * the dialog and write the params back to its window. In some methods the close button and params
 * are passed to a helper (j1_2.m, i1_2.m, r0_2.f) instead of being wired here. No state is kept;
 * each call creates a fresh Dialog on the given context.
 */
package app.core;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.m_2;
import androidx.appcompat.widget.i1_2;
import androidx.appcompat.widget.j1_2;

import com.applovin.exoplayer2.a.q0_2;
import com.applovin.exoplayer2.a.r0_2;
import com.prinerex.R;

import app.ui.dialogs.DismissClickListener;
import app.ui.dialogs.DialogCloseListener;
import app.ui.dialogs.DismissClickListener2;
import app.ui.dialogs.SettingsDismissClickListener;
import app.ui.dialogs.SettingsDismissListener;
import app.ui.handlers.ClickListener;

public final class DialogHelper {

    public static void showLoginErrorDialog(AppCompatActivity owner) {
        Dialog loginDialog = new Dialog(owner);
        // requestWindowFeature must run before setContentView, or Android throws;
        // setCancelable(true) lets back press or an outside tap close the dialog.
        loginDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loginDialog.setContentView(R.layout.dialog_error_login);
        loginDialog.setCancelable(true);
        Window dialogWindow = loginDialog.getWindow();
        WindowManager.LayoutParams layoutParams = m_2.c(0, dialogWindow);
        q0_2.p(loginDialog, layoutParams);
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // The id is looked up in the layout set above; if that layout had no bt_getcode,
        // findViewById would return null and setOnClickListener would throw NullPointerException.
        View getCodeButton = loginDialog.findViewById(R.id.bt_getcode);
        getCodeButton.setOnClickListener(new SettingsDismissClickListener(loginDialog, 10));
        loginDialog.findViewById(R.id.bt_close).setOnClickListener(new SettingsDismissListener(loginDialog, 14));
        loginDialog.show();
        // The width and height set above reach the window only when setAttributes hands the params
        // to it, done here after show().
        loginDialog.getWindow().setAttributes(layoutParams);
    }

    public static void showPaymentErrorDialog(AppCompatActivity owner) {
        Dialog paymentDialog = new Dialog(owner);
        paymentDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        paymentDialog.setContentView(R.layout.dialog_error_payment);
        paymentDialog.setCancelable(true);
        Window window = paymentDialog.getWindow();
        WindowManager.LayoutParams wlp = m_2.c(0, window);
        q0_2.p(paymentDialog, wlp);
        wlp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        wlp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        View getCodeButton = paymentDialog.findViewById(R.id.bt_getcode);
        getCodeButton.setOnClickListener(new SettingsDismissListener(paymentDialog, 15));
        // Type 0 takes DialogDismissListener's case 0, which just dismisses the dialog.
        paymentDialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(paymentDialog, 0));
        paymentDialog.show();
        paymentDialog.getWindow().setAttributes(wlp);
    }

    public static void showNoDownloadDialog(Context context, String errorMessage) {
        Dialog dialog = q0_2.f(context, 1, R.layout.dialog_about_no_download, true);
        WindowManager.LayoutParams params = m_2.c(0, dialog.getWindow());
        q0_2.p(dialog, params);
        // -2 is the value of WRAP_CONTENT, so these two lines match the named constants used in
        // the other methods.
        params.width = -2;
        params.height = -2;
        TextView messageView = (TextView) dialog.findViewById(R.id.download_message);
        // The caller's message replaces the layout's text; this is the only method here that sets
        // text at runtime.
        messageView.setText(errorMessage);
        dialog.findViewById(R.id.bt_getcode).setOnClickListener(new DismissClickListener(dialog, 18));
        // The close button, the params and the number 21 go to j1_2.m together with the dialog;
        // this method makes no show() call itself.
        j1_2.m(dialog, 21, dialog.findViewById(R.id.bt_close), params);
    }

    public static void showNoStreamDialog(Context context) {
        Dialog s = q0_2.f(context, 1, R.layout.dialog_about_no_stream, true);
        WindowManager.LayoutParams lp = m_2.c(0, s.getWindow());
        q0_2.p(s, lp);
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        View v = s.findViewById(R.id.bt_getcode);
        v.setOnClickListener(new DialogCloseListener(s, 17));
        i1_2.m(s, 20, s.findViewById(R.id.bt_close), lp);
    }

    public static void showNoStreamEpisodeDialog(Context context) {
        Dialog s = q0_2.f(context, 1, R.layout.dialog_about_no_stream_episode, true);
        WindowManager.LayoutParams lp = m_2.c(0, s.getWindow());
        q0_2.p(s, lp);
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        View v = s.findViewById(R.id.bt_getcode);
        v.setOnClickListener(new SettingsDismissListener(s, 16));
        // Type 1 falls to DialogDismissListener's default branch, which dismisses exactly as type
        // 0 does.
        s.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(s, 1));
        s.show();
        s.getWindow().setAttributes(lp);
    }

    public static void showNoTrailerDialog(Context context) {
        Dialog s = q0_2.f(context, 1, R.layout.dialog_no_trailer, true);
        WindowManager.LayoutParams lp = m_2.c(0, s.getWindow());
        q0_2.p(s, lp);
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        View v = s.findViewById(R.id.bt_close);
        // Only a close button is wired for this dialog; no bt_getcode lookup is made.
        r0_2.f(s, 29, v, lp);
    }

    public static void showPremiumDialog(Context context) {
        // The last argument is false here, while every other q0_2.f call in this class passes
        // true.
        Dialog s = q0_2.f(context, 1, R.layout.dialog_premuim, false);
        WindowManager.LayoutParams lp = m_2.c(0, s.getWindow());
        q0_2.p(s, lp);
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        View v = s.findViewById(R.id.bt_getcode);
        v.setOnClickListener(new DialogCloseListener(s, 20));
        s.findViewById(R.id.bt_close).setOnClickListener(new app.ui.dialogs.DialogCloseListener(s, 18));
        s.show();
        s.getWindow().setAttributes(lp);
    }

    /** The premium dialog, under the name the playback gates use. */
    public static void showPremiumRequired(Context context) {
        showPremiumDialog(context);
    }

    public static void showWifiDialog(Context context) {
        Dialog s = q0_2.f(context, 1, R.layout.dialog_about_wifi, true);
        WindowManager.LayoutParams lp = m_2.c(0, s.getWindow());
        q0_2.p(s, lp);
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        View v = s.findViewById(R.id.bt_getcode);
        // Unlike the other get-code handlers, this one receives the Context as well as the dialog.
        v.setOnClickListener(new ClickListener(16, context, s));
        s.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener2(s, 17));
        s.show();
        s.getWindow().setAttributes(lp);
    }
}
