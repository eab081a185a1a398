package viewmodel;

import androidx.lifecycle.MutableLiveData;

import http.ApiCall;
import http.ApiCallback;
import http.ApiResponse;
import logging.Logger;
import app.models.AuthToken;
import app.network.Resource;

import org.jetbrains.annotations.NotNull;

/**
 * Publishes a token result. Transport failures publish error with null and log their message.
 */
public final class ErrorLoggingObserverB implements ApiCallback<AuthToken> {


    public final MutableLiveData liveData;

    public ErrorLoggingObserverB(MutableLiveData liveData) {
        this.liveData = liveData;
    }


    @Override
    public final void onSuccess(@NotNull ApiCall<AuthToken> call, @NotNull ApiResponse<AuthToken> response) {
        // An unsuccessful status sends the body along with the error, and nothing is logged on
        // this path.
        if (response.raw.successful) {
            liveData.setValue(Resource.success(response.body));
        } else {

            liveData.setValue(Resource.error(response.body));
        }
    }

    @Override
    public final void onError(@NotNull ApiCall<AuthToken> call, @NotNull Throwable t) {
        t.getMessage();
        liveData.setValue(Resource.error(null));
        Logger.LoggerInstance.log("%s", new Object[]{t.getMessage()});
    }


}
