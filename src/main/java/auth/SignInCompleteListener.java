/*
 * Handles the end of phone sign-in for the phone check screen. A failed task only shows a toast
 * and returns, so the screen stays open for another code. A successful task reads the number from
 * the signed-in user and sends it through the screen's repository API. Only the account the server
 * returns is saved through the screen's auth manager, after which the screen closes.
 */
package auth;

import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.prinerex.R;
import com.prinerex.ui.users.PhoneAuthActivity;

import app.models.UserAccount;

/**
 * Receives the phone sign-in's result: a confirmed number is kept on the signed-in account
 * (account/phone/update), and the screen closes; a wrong code is shown.
 */
public final class SignInCompleteListener implements OnCompleteListener<AuthResult> {
    public final PhoneAuthActivity activity;

    public SignInCompleteListener(PhoneAuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<AuthResult> task) {
        // Any failure of the task lands here, not only a mismatched code, and every one shows the
        // same message.
        if (!task.isSuccessful()) {
            Toast.makeText(activity, R.string.phone_code_invalid, Toast.LENGTH_SHORT).show();
            return;
        }
        String phone = task.getResult().getUser().getPhoneNumber();
        activity.repository.api.updatePhone(phone).g(yi.a_2.b).e(hi.b_2.a()).c(new ii.j_2<UserAccount>() {
            @Override
            public void b(UserAccount account) {
                // The returned account is saved before finish, so the stored account already
                // carries the new number when the screen closes.
                activity.authManager.saveUser(account);
                Toast.makeText(activity, R.string.phone_verified, Toast.LENGTH_SHORT).show();
                activity.finish();
            }

            @Override
            public void onError(Throwable e) {
                // On a failed update the screen stays open and nothing is saved, so the number is
                // confirmed by sign-in but not stored on the account.
                Toast.makeText(activity, R.string.phone_update_error, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
