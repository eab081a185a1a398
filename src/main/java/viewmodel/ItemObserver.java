package viewmodel;

import androidx.lifecycle.MutableLiveData;

import http.ApiCall;
import http.ApiCallback;
import http.ApiResponse;
import app.models.AuthToken;
import app.network.Resource;

import org.jetbrains.annotations.NotNull;

/**
 * Publishes a token result. Success carries the body, an unsuccessful status carries the body as
 * an error, and a failure carries null.
 */
public final class ItemObserver implements ApiCallback<AuthToken> {

    public final MutableLiveData liveData;

    public ItemObserver(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void onSuccess(@NotNull ApiCall<AuthToken> call, @NotNull ApiResponse<AuthToken> response) {
        if (response.raw.successful) {
            // LiveData.setValue must run on the main thread, so the call has to deliver its
            // callbacks there.
            liveData.setValue(Resource.success(response.body));
        } else {
            liveData.setValue(Resource.error(response.body));
        }
    }

    @Override
    public final void onError(@NotNull ApiCall<AuthToken> call, @NotNull Throwable t) {
        t.getMessage();
        liveData.setValue(Resource.error(null));

    }
}
