/*
 * Holds the download screen's state across view recreation: the data source and repository, a sort
 * order starting with no sort key ascending, a search query, paused, active and completed item
 * fields, a loading relay and a retry action bound to this model. The fragment resets the query
 * and pushes true into the loading relay.
 */
package app.ui.clicks;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.applovin.exoplayer2.v0_2;

import app.download.DownloadRepository;
import data.DownloadDataSource;
import injection.Injection;
import sorting.Ordering;
import sorting.Sorting;
import sorting.SortingState;

public final class DownloadListViewModel extends AndroidViewModel {

    public final DownloadDataSource repository;
    public final DownloadRepository downloadManager;

    public final SortingState sortOrder = new SortingState(new Sorting(
            Sorting.SortBy.none, Ordering.Direction.ASC
    ));

    public String searchQuery;

    public final v0_2 pausedItems = new v0_2(5);
    public final v0_2 activeItems = new v0_2(5);
    public final v0_2 completedItems = new v0_2(5);

    public final subjects.QueryRelay<Boolean> loading = new subjects.QueryRelay<>();

    public final com.appodeal.ads.adapters.admob.rewarded_video.a_2 retryAction =
            new com.appodeal.ads.adapters.admob.rewarded_video.a_2(this, 8);

    /**
     * Both dependencies come from the Application rather than an activity, so the model never
     * holds a screen it may outlive.
     */
    public DownloadListViewModel(Application app) {
        super(app);
        repository = Injection.provideDataSource(app);
        downloadManager = DownloadRepository.getInstance(app);
    }

}
