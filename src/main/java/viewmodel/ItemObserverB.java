/*
 * Applies the same Resource mapping to a UserAccount call: b wraps response.b in success when
 * response.a.q holds and in error otherwise, while a publishes error with null.
 */
package viewmodel;

import androidx.lifecycle.MutableLiveData;

import at.b_2;
import at.d_2;
import at.d0_2;
import app.models.UserAccount;
import app.network.Resource;

import org.jetbrains.annotations.NotNull;

public final class ItemObserverB implements d_2<UserAccount> {

    public final MutableLiveData liveData;

    public ItemObserverB(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void b(@NotNull b_2<UserAccount> call,
                                @NotNull d0_2<UserAccount> response) {
        if (response.a.q) {
            liveData.setValue(Resource.success(response.b));
        } else {
            // The body goes to error as well, so an error value can still carry a UserAccount.
            liveData.setValue(Resource.error(response.b));
        }
    }

    @Override
    public final void a(@NotNull b_2<UserAccount> call, @NotNull Throwable t) {
        t.getMessage();
        liveData.setValue(Resource.error(null));

    }
}
