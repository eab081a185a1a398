/*
 * Receives one UserAccount and writes its avatar, name and email into the editor's binding. When
 * the binding is null, nothing is written.
 */
package db;

import com.prinerex.ui.profile.EditProfileActivity;

import app.core.ImageLoader;
import app.models.UserAccount;

/**
 * Fills the profile editor with the signed-in account the server holds: its avatar, name and
 * email. A failed load leaves the form empty.
 */
public final class ProfileSubscriber implements ii.j_2<UserAccount> {
    public final EditProfileActivity activity;

    public ProfileSubscriber(EditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(ji.b_2 d) {
    }

    @Override
    public void b(UserAccount user) {
        // A null binding means there are no views to fill, so the result is dropped.
        if (activity.binding == null) {
            return;
        }
        ImageLoader.loadImage(activity, activity.binding.userAvatar, user.getAvatar());
        activity.binding.nameLayout.getEditText().setText(user.getName());
        activity.binding.emailLayout.getEditText().setText(user.getEmail());
    }

    @Override
    public void onError(Throwable e) {
        dt.a_2.a.b("In onError()%s", new Object[]{e.getMessage()});
    }
}
