/*
 * Publishes an AuthToken call's outcome into one MutableLiveData as a Resource. b wraps response.b
 * in success or error depending on response.a.q, and a publishes error with null, then passes the
 * throwable's message to dt.a_2.a.f.
 */
package viewmodel;

import androidx.lifecycle.MutableLiveData;

import at.b_2;
import at.d_2;
import at.d0_2;
import app.models.AuthToken;
import app.network.Resource;

import org.jetbrains.annotations.NotNull;

public final class ErrorLoggingObserver
        implements d_2<AuthToken> {

    /**
     * Raw type, so any value can be set; setValue must run on the main thread.
     */
    public final MutableLiveData liveData;

    public ErrorLoggingObserver(MutableLiveData liveData) {
        this.liveData = liveData;
    }


    @Override
    public final void b(@NotNull b_2<AuthToken> call,
                                @NotNull d0_2<AuthToken> response) {
        if (response.a.q) {
            liveData.setValue(Resource.success(response.b));
        } else {

            liveData.setValue(Resource.error(response.b));
        }
    }


    @Override
    public final void a(@NotNull b_2<AuthToken> call, @NotNull Throwable t) {
        t.getMessage();
        liveData.setValue(Resource.error(null));
        dt.a_2.a.f("%s", new Object[]{t.getMessage()});
    }


}
