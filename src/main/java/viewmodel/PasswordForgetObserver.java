/*
 * Callback for a password mail or reset request. It turns the call's outcome into a Resource and
 * puts it on the given live data.
 */
package viewmodel;

import androidx.lifecycle.MutableLiveData;

import at.b_2;
import at.d_2;
import at.d0_2;
import app.models.AuthToken;
import app.network.Resource;

import org.jetbrains.annotations.NotNull;

/**
 * Publishes the answer to a password mail or reset request: success when the server took it, an
 * error when it refused it (an unknown email, a wrong code) or the request failed.
 */
public final class PasswordForgetObserver implements d_2<AuthToken> {

    public final MutableLiveData liveData;

    public PasswordForgetObserver(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void b(@NotNull b_2<AuthToken> call, @NotNull d0_2<AuthToken> response) {
        liveData.setValue(response.a.q ? Resource.success(response.b) : Resource.error(response.b));
    }

    @Override
    public final void a(@NotNull b_2<AuthToken> call, @NotNull Throwable t) {
        // A failed call has nothing to carry, so the error Resource holds null data. LiveData's
        // setValue must run on the main thread.
        liveData.setValue(Resource.error(null));
    }
}
