/*
 * Maps an AuthToken call into Resource values on one MutableLiveData: b picks success or error for
 * response.b by response.a.q, and a publishes error with null.
 */
package viewmodel;

import androidx.lifecycle.MutableLiveData;

import at.b_2;
import at.d_2;
import at.d0_2;
import app.models.AuthToken;
import app.network.Resource;

import org.jetbrains.annotations.NotNull;

public final class ItemDetailObserver implements d_2<AuthToken> {

    public final MutableLiveData liveData;

    public ItemDetailObserver(MutableLiveData liveData) {
        this.liveData = liveData;
    }


    @Override
    public final void b(@NotNull b_2<AuthToken> call, @NotNull d0_2<AuthToken> response) {
        if (response.a.q) {
            liveData.setValue(Resource.success(response.b));
        } else {
            liveData.setValue(Resource.error(response.b));
        }
    }


    @Override
    public final void a(@NotNull b_2<AuthToken> call, @NotNull Throwable t) {
        t.getMessage();
        // The error carries no data, the same as an error for a null response.b, so observers
        // can't tell these two cases apart.
        liveData.setValue(Resource.error(null));

    }

}
