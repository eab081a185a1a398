/*
 * Handles the result of creating a profile on the UserProfiles screen. Success clears the name
 * field, hides the dialog, redraws the profiles and sends any pending picture to the newest
 * profile; failure only shows a toast.
 */
package profiles;

import android.widget.Toast;

import com.prinerex.R;
import com.prinerex.ui.users.UserProfiles;

import app.models.Profile;
import app.models.UserAccount;

/**
 * Receives the server's answer to a new profile: the form closes and the list shows the account's
 * profiles, the new one last (which then gets the picture chosen in the form, if any). A refused
 * profile keeps the form open.
 */
public final class ProfileResultObserver implements ii.j_2<UserAccount> {
    public final UserProfiles activity;

    public ProfileResultObserver(UserProfiles activity) {
        this.activity = activity;
    }

    @Override
    public void a(ji.b_2 d) {
    }

    @Override
    public void b(UserAccount account) {
        activity.binding.nameInputLayout.getEditText().setText("");
        activity.viewModel.dialogVisible.d(false);
        activity.showProfiles(account);
        // The upload targets the last profile of the returned account; an empty profile list skips
        // it.
        if (activity.pendingAvatar != null && !account.getProfiles().isEmpty()) {
            Profile created = account.getProfiles().get(account.getProfiles().size() - 1);
            activity.uploadAvatar(String.valueOf(created.getProfileId()), activity.pendingAvatar);
        }
        // Cleared even when no upload ran, so a later profile never gets an old picture.
        activity.pendingAvatar = null;
    }

    @Override
    public void onError(Throwable e) {
        // The name field and dialog are left as they were, so the user can send the form again.
        Toast.makeText(activity, R.string.profile_create_error, Toast.LENGTH_SHORT).show();
    }
}
