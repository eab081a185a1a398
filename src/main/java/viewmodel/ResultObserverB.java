/*
 * Publishes a UserAccount call into mutableLiveData: b chooses between success and error only from
 * whether response.b is null, and a publishes Resource.error(null) for a thrown failure.
 */
package viewmodel;

import androidx.lifecycle.MutableLiveData;

import at.b_2;
import at.d_2;
import at.d0_2;
import app.models.UserAccount;
import app.network.Resource;

import org.jetbrains.annotations.NotNull;

public final class ResultObserverB implements d_2<UserAccount> {

    /**
     * Raw MutableLiveData; setValue from both callbacks requires the main thread, so the call must
     * deliver its callbacks there.
     */
    public final MutableLiveData mutableLiveData;

    public ResultObserverB(MutableLiveData mutableLiveData) {
        this.mutableLiveData = mutableLiveData;
    }

    @Override
    public final void b(@NotNull b_2<UserAccount> call, @NotNull d0_2<UserAccount> response) {
        UserAccount account = response.b;
        // Any non-null body is published as success, without checking raw.successful. A null body
        // publishes error with null.
        if (account != null) {
            mutableLiveData.setValue(Resource.success(account));
        } else {
            mutableLiveData.setValue(Resource.error(null));
        }
    }

    @Override
    public final void a(@NotNull b_2<UserAccount> call, @NotNull Throwable t) {
        t.getMessage();
        mutableLiveData.setValue(Resource.error(null));

    }
}
