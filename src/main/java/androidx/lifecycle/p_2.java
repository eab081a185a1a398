/*
 * Receives LiveData changes and routes each one to the handler for its kind: kind 1 refreshes an
 * anime's comment list, and kind 7 handles the result of a profile update. Each case casts target
 * and the value to its own types, so a mismatch throws on the first change rather than at
 * construction.
 */
package androidx.lifecycle;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.prinerex.R;
import com.prinerex.ui.animes.AnimeDetailsActivity;
import com.prinerex.ui.profile.EditProfileActivity;
import com.prinerex.ui.settings.SettingsActivity;

import anime.AnimeInfo;
import app.models.UserAccount;
import app.network.Resource;

/**
 * The app's merged LiveData observers under a shrunk name in a library package: kind picks the
 * handler, and target must be the type that kind's case casts to.
 */
public final class p_2 implements Observer {
    public final Object target;
    public final int kind;

    public p_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 1: {
                // The anime's comments, loaded again after a delete, in its open comments dialog.
                AnimeDetailsActivity activity = (AnimeDetailsActivity) target;
                AnimeInfo info = (AnimeInfo) value;
                // The adapter's data is replaced with the new comment list, and the activity, its
                // auth manager and its repository are passed along with it.
                activity.commentsAdapter.setData(info.getComments(), activity, activity.authManager, activity.itemRepository);
                return;
            }
            case 7: {
                // The profile editor's update without a new password: the account the server
                // answers is kept, and the settings screen opens; a refused update brings the form
                // back.
                EditProfileActivity activity = (EditProfileActivity) target;
                Resource resource = (Resource) value;
                // Any status other than SUCCESS takes the error branch.
                if (resource.status == Resource.Status.SUCCESS) {
                    activity.cacheStore.saveUser((UserAccount) resource.data);
                    Toast.makeText(activity, R.string.profile_updated, Toast.LENGTH_SHORT).show();
                    activity.startActivity(new Intent(activity, SettingsActivity.class));
                    // The editor finishes after starting the settings screen, so going back does
                    // not return to it.
                    activity.finish();
                } else {
                    // The form comes back and the loader hides so the user can edit and try again.
                    activity.binding.formContainer.setVisibility(View.VISIBLE);
                    activity.binding.loader.setVisibility(View.GONE);
                    Toast.makeText(activity, R.string.profile_update_error, Toast.LENGTH_SHORT).show();
                }
                return;
            }
            default:
                throw new IllegalArgumentException("No observer of kind " + kind);
        }
    }
}
