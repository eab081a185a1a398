/*
 * Maps a UserAccount call into Resource values: b publishes response.b as success or error by
 * response.a.q, and a publishes Resource.error(null).
 */
package viewmodel;

import androidx.lifecycle.MutableLiveData;

import at.b_2;
import at.d_2;
import at.d0_2;
import app.models.UserAccount;
import app.network.Resource;

 public final class LoggingObserverFormatted implements d_2<UserAccount> {

    public final MutableLiveData liveData;

    public LoggingObserverFormatted(MutableLiveData liveData) {
        this.liveData = liveData;
    }


    @Override
    public final void b( b_2<UserAccount> call,  d0_2<UserAccount> response) {
        if (response.a.q) {
            liveData.setValue(Resource.success(response.b));
        } else {

            liveData.setValue(Resource.error(response.b));
            // Here response.b fills the %s slot as an argument instead of being joined into the
            // format text.
            dt.a_2.a.f("Errror%s", new Object[]{response.b});
        }
    }

    @Override
    public final void a( b_2<UserAccount> call,  Throwable t) {
        t.getMessage();
        liveData.setValue(Resource.error(null));

    }
}
