package viewmodel;

import androidx.lifecycle.MutableLiveData;

import http.ApiCall;
import http.ApiCallback;
import http.ApiResponse;
import app.models.UserAccount;
import app.network.Resource;

import org.jetbrains.annotations.NotNull;

/**
 * Publishes an account result. Success carries the body, an unsuccessful status carries the body
 * as an error, and a failure carries null.
 */
public final class ItemObserverB implements ApiCallback<UserAccount> {

    public final MutableLiveData liveData;

    public ItemObserverB(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void onSuccess(@NotNull ApiCall<UserAccount> call,
                                @NotNull ApiResponse<UserAccount> response) {
        if (response.raw.successful) {
            // setValue must be called on the main thread, so this callback has to arrive there.
            liveData.setValue(Resource.success(response.body));
        } else {
            liveData.setValue(Resource.error(response.body));
        }
    }

    @Override
    public final void onError(@NotNull ApiCall<UserAccount> call, @NotNull Throwable t) {
        t.getMessage();
        liveData.setValue(Resource.error(null));

    }
}
