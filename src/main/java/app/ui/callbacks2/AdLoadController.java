/*
 * Abstract RecyclerView adapter base that holds the stores a row needs and one rewarded ad.
 * setup() must run before rows use the stores; it copies each argument into every alias field, so
 * the aliases refer to the same objects. The row count comes from episodes when set, else from
 * castList. loadRewardedAd() fills rewardedAd asynchronously and RewardManager.show() clears it.
 * SeriesApi reads mediaRepository and settingsManager, so it also needs setup() first.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;
import com.prinerex.R;
import com.prinerex.ui.player.activities.EmbedActivity;

import java.util.ArrayList;
import java.util.List;

import app.core.DialogHelper;
import app.core.ImageLoader;
import cast.CastInfo;
import config.AppConfig;
import episodes.Episode2;
import extractor.BottomSheetDialog2;
import managers.AuthManager;
import managers.TokenManager;
import repository.MediaRepository;

/**
 * The home's latest-episodes row (and, when the home hands it casts, its cast row). The first
 * commit's listeners reach the adapter as AdLoadController, NavigationAdapter or
 * NavigationConstantsHolder and a row as AdLoadHandler or NavigationConstants: every adapter is a
 * {@link NavigationConstantsHolder} and every row a {@link NavigationConstantsHolder.NavigationConstants},
 * and the other names are their supertypes. An episode plays after the checks of
 * app.ui.dialogs.PlayEpisodeClickListener (premium, the web page countdown, a rewarded ad).
 */
public abstract class AdLoadController extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** The episodes of the row. */
    public List<Episode2> episodes;
    /** The casts of the row, when the home uses it for its cast row. */
    public List<CastInfo> castList;

    /**
     * Set by setup() together with activity; both name the same Context.
     */
    public Context context;
    public Context activity;
    /**
     * setup() sets all six AppConfig fields below to the same settings object.
     */
    public AppConfig settingsManager;
    public AppConfig settings;
    public AppConfig config;
    public AppConfig appConfig;
    public AppConfig userStore;
    public AppConfig adsProvider;
    /**
     * After setup(), authManager and preferences share one AuthManager.
     */
    public AuthManager authManager;
    public AuthManager preferences;
    public TokenManager tokenManager;
    public MediaRepository mediaRepository;

    /** The web page countdown before an episode plays. */
    public CountDownTimer countDownTimer;
    public boolean adWebViewLoaded;

    /** The series request of an episode row (ClickDispatcher2 6), under the name it calls. */
    public final SeriesApi api = new SeriesApi();

    public final class SeriesApi {
        /** The series with this id, asked with the app key. */
        public ii.h_2<content.MediaItem> fetchEpisodes(String id) {
            // Throws a NullPointerException if called before setup(), since mediaRepository and
            // settingsManager are still null.
            return mediaRepository.api.getSeriesShow(id, settingsManager.getSettings().apiKey);
        }
    }

    /**
     * Null until a load succeeds, and null again after a failed load or RewardManager.show().
     * loadRewardedAd() takes null to mean no ad is held.
     */
    public RewardedAd rewardedAd;
    public RewardedAd interstitialAd;
    public MaxRewardedAd maxRewardedAd;
    public final RewardManager rewardManager = new RewardManager();
    /** The link extractor of the last hosted link. */
    public BottomSheetDialog2 bottomSheet;

    /** The row's stores, handed over by the home before the row is shown. */
    public void setup(Context context, AppConfig settings, AuthManager authManager, TokenManager tokenManager,
                      MediaRepository mediaRepository) {
        this.context = context;
        this.activity = context;
        this.settingsManager = settings;
        this.settings = settings;
        this.config = settings;
        this.appConfig = settings;
        this.userStore = settings;
        this.adsProvider = settings;
        this.authManager = authManager;
        this.preferences = authManager;
        this.tokenManager = tokenManager;
        this.mediaRepository = mediaRepository;
    }

    @Override
    public int getItemCount() {
        // episodes takes priority, so when both lists are set the cast list is not counted. For
        // example, 5 episodes and 8 casts give 5, null episodes and 8 casts give 8, and both null
        // give 0.
        if (episodes != null) {
            return episodes.size();
        }
        return castList == null ? 0 : castList.size();
    }

    /** Loads the rewarded ad that unlocks an episode, once; a failed load leaves none. */
    public void loadRewardedAd() {
        // Returns early when an ad is already held or the settings give no unit id, so a held ad
        // is never replaced by a new load.
        if (rewardedAd != null || settingsManager.getSettings().getRewardedUnitId() == null) {
            return;
        }
        // The load is asynchronous, and its result arrives only through the callback below.
        RewardedAd.load(context, settingsManager.getSettings().getRewardedUnitId(), new AdRequest.Builder().build(),
                new RewardedAdLoadCallback() {
                    @Override
                    public void onAdLoaded(RewardedAd ad) {
                        rewardedAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        // Clearing the field on failure lets the next loadRewardedAd() call try
                        // again.
                        rewardedAd = null;
                    }
                });
    }

    /** The rewarded ad waiting for a premium episode: a premium user's episode drops it. */
    public final class RewardManager {
        public void show() {
            // Dropping the reference makes the next loadRewardedAd() call fetch a fresh ad;
            // nothing is displayed here.
            rewardedAd = null;
        }
    }

    /** Hands an episode of the row to whoever listens (set by the screen that shows the row). */
    public interface OnEpisodeClickListener {
        void onClick(Episode2 episode);
    }

    /** The episode last handed to clickListener. */
    public Episode2 item;
    /**
     * This class never assigns it; screens set it directly.
     */
    public OnEpisodeClickListener clickListener;

    /**
     * A row under the name the ad callbacks give it; the row's work is in
     * {@link app.ui.callbacks2.NavigationConstants.ViewHolder}.
     */
    public static class AdLoadHandler extends NavigationConstantsHolder.NavigationConstants {
        /**
         * Passes the adapter, item view and both bindings unchanged to NavigationConstants and
         * keeps no state of its own.
         */
        public AdLoadHandler(NavigationConstantsHolder adapter, android.view.View view, app.binding.ItemEpisodesBinding binding,
                             app.binding.ItemAvatarBinding castBinding) {
            super(adapter, view, binding, castBinding);
        }
    }
}
