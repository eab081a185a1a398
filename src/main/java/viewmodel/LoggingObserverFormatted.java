package viewmodel;

import androidx.lifecycle.MutableLiveData;

import at.b_2;
import at.d_2;
import at.d0_2;
import logging.Logger;
import app.models.UserAccount;
import app.network.Resource;

 /**
  * Same handling as LoggingObserver, except the body is passed to the logger as a format argument.
  */
 public final class LoggingObserverFormatted implements d_2<UserAccount> {

    public final MutableLiveData liveData;

    public LoggingObserverFormatted(MutableLiveData liveData) {
        this.liveData = liveData;
    }


    @Override
    public final void onSuccess( b_2<UserAccount> call,  d0_2<UserAccount> response) {
        if (response.raw.successful) {
            liveData.setValue(Resource.success(response.body));
        } else {

            liveData.setValue(Resource.error(response.body));
            // The body fills the %s placeholder, so its text is not itself used as a format
            // pattern.
            Logger.LoggerInstance.log("Errror%s", new Object[]{response.body});
        }
    }

    @Override
    public final void onError( b_2<UserAccount> call,  Throwable t) {
        t.getMessage();
        liveData.setValue(Resource.error(null));

    }
}
