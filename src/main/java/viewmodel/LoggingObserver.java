/*
 * Publishes a UserAccount call's result to a MutableLiveData: response.a.q picks Resource.success
 * or Resource.error for response.b, a failing call gives Resource.error(null), and only the error
 * branch of b also hands text to dt.a_2.a.f.
 */
package viewmodel;

import androidx.lifecycle.MutableLiveData;

import at.b_2;
import at.d_2;
import at.d0_2;
import app.models.UserAccount;
import app.network.Resource;

import org.jetbrains.annotations.NotNull;

public final class LoggingObserver implements d_2<UserAccount> {

    public final MutableLiveData liveData;

    public LoggingObserver(MutableLiveData liveData) {
        this.liveData = liveData;
    }


    @Override
    public final void b(@NotNull b_2<UserAccount> call, @NotNull d0_2<UserAccount> response) {
        if (response.a.q) {
            liveData.setValue(Resource.success(response.b));
        } else {

            liveData.setValue(Resource.error(response.b));
            // The body is concatenated into the first argument, and the argument array is empty.
            dt.a_2.a.f("Errror" + response.b, new Object[0]);
        }
    }

    @Override
    public final void a(@NotNull b_2<UserAccount> call, @NotNull Throwable t) {
        t.getMessage();
        liveData.setValue(Resource.error(null));

    }
}
