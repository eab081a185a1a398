package viewmodel;

import androidx.lifecycle.MutableLiveData;

import http.ApiCall;
import http.ApiCallback;
import http.ApiResponse;
import app.models.AuthToken;
import app.network.Resource;

import org.jetbrains.annotations.NotNull;

/**
 * Publishes the result of a token call. A successful response gives success with the body, an
 * unsuccessful one gives error with the body, and a failure gives error with null.
 */
public final class ItemDetailObserver implements ApiCallback<AuthToken> {

    public final MutableLiveData liveData;

    public ItemDetailObserver(MutableLiveData liveData) {
        this.liveData = liveData;
    }


    @Override
    public final void onSuccess(@NotNull ApiCall<AuthToken> call, @NotNull ApiResponse<AuthToken> response) {
        if (response.raw.successful) {
            // LiveData.setValue must run on the main thread, so this callback has to be delivered
            // there.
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
