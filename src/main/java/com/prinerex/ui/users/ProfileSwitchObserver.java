/*
 * Handles the result of switching to the profile of one ProfilesAdapter row. In b it stores the
 * row's profile and the returned account through the adapter's profile manager, then replaces the
 * adapter's activity with BaseActivity. onError only shows a toast, and the screen stays as it is.
 */
package com.prinerex.ui.users;

import android.content.Intent;
import android.widget.Toast;

import com.prinerex.R;
import com.prinerex.ui.base.BaseActivity;

import app.models.Profile;
import app.models.UserAccount;

/**
 * Receives the server's answer to a profile switch: the row's profile becomes the chosen one (its
 * id, name and picture under profile_id, profile_name and profile_avatar) and the main screen
 * opens.
 */
public final class ProfileSwitchObserver implements ii.j_2<UserAccount> {
    public final ProfilesAdapter.ViewHolder holder;

    public ProfileSwitchObserver(ProfilesAdapter.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void a(ji.b_2 d) {
    }

    @Override
    public void b(UserAccount account) {
        ProfilesAdapter adapter = holder.owner;
        // The profile is read from the holder now, so it is whichever profile the row was last
        // bound to.
        Profile profile = holder.profile;
        // Each key is committed on its own, one synchronous write per key, before the account is
        // saved.
        adapter.profileManager.editor.putInt("profile_id", profile.getProfileId()).commit();
        adapter.profileManager.editor.putString("profile_name", profile.getProfileName()).commit();
        adapter.profileManager.editor.putString("profile_avatar", profile.getAvatar()).commit();
        adapter.profileManager.saveUser(account);
        adapter.activity.startActivity(new Intent(adapter.activity, BaseActivity.class));
        // finish takes the profile screen off the stack, so Back from the main screen does not
        // return to it.
        adapter.activity.finish();
    }

    @Override
    public void onError(Throwable e) {
        Toast.makeText(holder.owner.activity, R.string.profile_switch_error, Toast.LENGTH_SHORT).show();
    }
}
