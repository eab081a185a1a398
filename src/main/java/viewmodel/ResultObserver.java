/*
 * Turns a UserAccount call into Resource values on a MutableLiveData. b judges the outcome only by
 * whether response.b is null, and a publishes Resource.error(null) when the call fails outright.
 */
package viewmodel;

import androidx.lifecycle.MutableLiveData;

import at.b_2;
import at.d_2;
import at.d0_2;
import app.models.UserAccount;
import app.network.Resource;

import org.jetbrains.annotations.NotNull;

public final class ResultObserver implements d_2<UserAccount> {

    public final MutableLiveData liveData;

    public ResultObserver(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void b(@NotNull b_2<UserAccount> call, @NotNull d0_2<UserAccount> response) {
        UserAccount account = response.b;
        // A null body publishes error with null. A non-null body
        // counts as success whatever the response status.
        if (account != null) {
            liveData.setValue(Resource.success(account));
        } else {
            liveData.setValue(Resource.error(null));
        }
    }

    /**
     * The error carries no value, which matches what a null body produces in b, so observers see
     * both cases the same way.
     */
    @Override
    public final void a(@NotNull b_2<UserAccount> call, @NotNull Throwable t) {
        t.getMessage();
        liveData.setValue(Resource.error(null));

    }
}
