/*
 * Binds live TV rows, sets up the configured interstitial network on the first bind after each
 * reset, and starts a channel's stream once its ad flow ends. onBindViewHolder loads images and
 * text, initialises one network when adsLoaded is false, and hands card clicks to
 * ActionClickListener. Ad listeners such as AppLovinRefreshListener and AppnextCloseListener2 call
 * the static startPlayback, which clears adsLoaded and builds a PlaybackRequest from the item's
 * stream links or its single link. Detaching the list or any row also clears adsLoaded and
 * destroys Appodeal ads, so the next bind sets ads up again.
 */
package app.ads.callbacks;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.RowLivetvBinding;
import app.core.DialogHelper;
import app.core.ImageLoader;
import app.ui.dialogs.ActionClickListener;
import app.ui.dialogs.InterstitialClickListener;
import app.ui.handlers.ClickHandler;
import config.AppConfig;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appnext.ads.interstitial.Interstitial;
import com.appnext.base.Appnext;
import com.appodeal.ads.Appodeal;
import com.prinerex.R;
import com.prinerex.ui.player.activities.EasyPlexMainPlayer;
import com.ironsource.mediationsdk.IronSource;
import com.vungle.warren.Vungle;
import content.MediaItem;
import playback.PlaybackRequest;

import org.jetbrains.annotations.NotNull;

public final class LiveTvAdapter extends x4.BaseListAdapter {
    
    /**
     * Rows match when their getId() values are equal, so the old item's id must be non-null; a
     * matched row is rebound only when MediaItem.equals reports a change.
     */
    public static final DiffUtil.ItemCallback<MediaItem> DIFF_CALLBACK = new DiffUtil.ItemCallback<MediaItem>() {
        @Override
        @SuppressLint("DiffUtilEquals")
        public final boolean areContentsTheSame(MediaItem oldItem, @NotNull MediaItem newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public final boolean areItemsTheSame(MediaItem oldItem, MediaItem newItem) {
            return oldItem.getId().equals(newItem.getId());
        }
    };
    /**
     * Cast to EasyPlexMainPlayer in startPlayback to hide the overlay and live TV list, so the
     * host must be that activity.
     */
    public final AdsCallback host;
    public Interstitial appnextAd;
    /**
     * Gates the one-time ad setup in onBindViewHolder; startPlayback and both detach callbacks set
     * it back to false.
     */
    public boolean adsLoaded = false;
    /**
     * Assigned here only in the AppLovin branch of onBindViewHolder; AppLovinRefreshListener
     * reloads it after each hidden ad.
     */
    public MaxInterstitialAd applovinAd;
    public final Context context;
    public final managers.AuthManager adSettings;
    public final AppConfig settings;
    /** The settings store under the name the Unity ad listener reads. */
    public final AppConfig appConfig;
    public final managers.TokenManager navigator;

    /**
     * context is stored as a plain Context but is cast back to EasyPlexMainPlayer for the
     * AppLovin, IronSource, Appodeal and playback calls, so it must be that activity.
     */
    public LiveTvAdapter(EasyPlexMainPlayer context, AdsCallback host, managers.AuthManager adSettings, AppConfig settings, managers.TokenManager navigator) {
        super(DIFF_CALLBACK);
        this.context = context;
        this.host = host;
        this.adSettings = adSettings;
        this.settings = settings;
        this.appConfig = settings;
        this.navigator = navigator;
    }
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // attachToRoot is false because RecyclerView attaches the row itself; the holder's row
        // view is the binding's root.
        RowLivetvBinding binding = (RowLivetvBinding) DataBindingUtil.inflate(inflater, R.layout.row_player_livetv, viewGroup,
                false, null);
        return new LiveTvViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        LiveTvViewHolder holder = (LiveTvViewHolder) viewHolder;
        MediaItem item = (MediaItem) getItem(position);
        LiveTvAdapter adapter = holder.adapter;
        RowLivetvBinding binding = holder.binding;
        // Falls back to the backdrop only when the poster path is null; an empty poster string is
        // still used.
        if (item.getPosterPath() != null) {
            ImageLoader.loadImage(adapter.context, binding.poster, item.getPosterPath());
        } else {
            ImageLoader.loadImage(adapter.context, binding.poster, item.getBackdropPath());
        }
        binding.title.setText(item.getTitle());
        binding.subtitle.setText(item.getSubtitle());

        // Runs once per reset, so binding more rows does not reload ads. The network is picked by
        // matching the configured name against string resources; an unknown name, or IronSource or
        // Appodeal without an app key, sets nothing up.
        if (!adapter.adsLoaded) {
            AppConfig settings = adapter.settings;
            String adNetwork = settings.getSettings().getAdNetwork();
            Context context = adapter.context;
            // Calling equals on the resource string means a null adNetwork fails every match
            // instead of throwing.
            if (context.getString(R.string.vungle).equals(adNetwork)) {
                Vungle.loadAd(settings.getSettings().getVungleInterstitialPlacementId(), new VungleLoadCallback3());
            } else if (context.getString(R.string.applovin).equals(adNetwork)) {
                // The instance is kept on the adapter so listeners can show and reload it; the
                // cast needs context to be EasyPlexMainPlayer.
                adapter.applovinAd = new MaxInterstitialAd(settings.getSettings().getApplovinInterstitialUnitId(), (EasyPlexMainPlayer) context);
                adapter.applovinAd.loadAd();
            } else if (context.getString(R.string.appnext).equals(adNetwork)) {
                Appnext.init(context);
                adapter.appnextAd = new Interstitial(context, settings.getSettings().getAppnextPlacementId());
                adapter.appnextAd.loadAd();
            } else if (context.getString(R.string.ironsource).equals(adNetwork) && settings.getSettings().getIronsourceAppKey() != null) {
                IronSource.init((EasyPlexMainPlayer) context, settings.getSettings().getIronsourceAppKey(), IronSource.AD_UNIT.INTERSTITIAL);
                IronSource.loadInterstitial();
            } else if (context.getString(R.string.appodeal).equals(adNetwork) && settings.getSettings().getAppodealAppKey() != null) {
                Appodeal.initialize((EasyPlexMainPlayer) context, settings.getSettings().getAppodealAppKey(), Appodeal.INTERSTITIAL);
            }
            // Set whichever branch ran, even none, so a failed setup is not retried until
            // startPlayback or a detach clears the flag.
            adapter.adsLoaded = true;
        }

        binding.card.setOnClickListener(new ActionClickListener(11, holder, item));
    }

    /**
     * Clears adsLoaded so the next bind redoes ad setup, hides the player's overlay and live TV
     * list, then chooses how to play from streamMode and the server selection setting.
     */
    public static void startPlayback(LiveTvAdapter adapter, MediaItem item) {
        adapter.adsLoaded = false;
        EasyPlexMainPlayer player = (EasyPlexMainPlayer) adapter.host;
        player.hidePlayerOverlay();
        player.binding.liveTvList.setVisibility(View.GONE);

        AppConfig settings = adapter.settings;
        int streamMode = settings.getSettings().getStreamMode();
        Context context = adapter.context;

        // streamMode 1 plays from getStreamLinks(); any other value plays item.getLink() with no
        // header, user agent or stream type.
        if (streamMode == 1) {
            // The overlay and list are already hidden when the no-stream dialog appears.
            if (item.getStreamLinks() == null || item.getStreamLinks().isEmpty()) {
                DialogHelper.showNoStreamDialog(context);
                return;
            }
            // With selection 1 the user picks a source, each row labelled server then quality,
            // e.g. server S1 at 720p gives "S1 - 720p"; otherwise the first link plays without
            // asking.
            if (settings.getSettings().getServerDialogSelection() == 1) {
                String[] qualityArray = new String[item.getStreamLinks().size()];
                for (int i2 = 0; i2 < item.getStreamLinks().size(); i2++) {
                    qualityArray[i2] = item.getStreamLinks().get(i2).getServer() + " - "
                            + item.getStreamLinks().get(i2).getQuality();
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
                builder.setTitle(context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(qualityArray, new StreamSourceClickListener(adapter, item, 0));
                builder.show();
            } else {
                String posterPath = item.getPosterPath();
                String title = item.getTitle();
                // Only the id, the type "streaming", the title, the poster and the first link's
                // URL, header, user agent and stream type are set; the other positions are null or
                // zero.
                PlaybackRequest request = PlaybackRequest.create(item.getId(), null, null, "streaming",
                        title, item.getStreamLinks().get(0).getLink(), posterPath, null, null, null, null, null,
                        null, null, null, null, null, 0, null, null, 0, 0, null, null,
                        0.0f, item.getStreamLinks().get(0).getHeader(),
                        item.getStreamLinks().get(0).getUserAgent(),
                        item.getStreamLinks().get(0).getStreamType());
                ((EasyPlexMainPlayer) context).startPlayback(request);
            }
        } else {
            String posterPath = item.getPosterPath();
            String title = item.getTitle();
            String link = item.getLink();
            // Same request shape, but the URL is item.getLink(), the header and user agent are
            // null, and the stream type is 0.
            PlaybackRequest request = PlaybackRequest.create(item.getId(), null, null, "streaming",
                    title, link, posterPath, null, null, null, null, null,
                    null, null, null, null, null, 0, null, null, 0, 0, null, null,
                    0.0f, null, null, 0);
            ((EasyPlexMainPlayer) context).startPlayback(request);
        }
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        adsLoaded = false;
        Appodeal.destroy(Appodeal.BANNER);
        Appodeal.destroy(Appodeal.INTERSTITIAL);
        Appodeal.destroy(Appodeal.REWARDED_VIDEO);
    }

    /**
     * Runs whenever any row leaves the window, such as by scrolling off screen, so ordinary
     * scrolling clears adsLoaded and destroys Appodeal ads; onDetachedFromRecyclerView does the
     * same for the whole list.
     */
    @Override
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        adsLoaded = false;
        Appodeal.destroy(Appodeal.BANNER);
        Appodeal.destroy(Appodeal.INTERSTITIAL);
        Appodeal.destroy(Appodeal.REWARDED_VIDEO);
    }

    /**
     * An inner class, so each holder is tied to the adapter that created it; listeners reach
     * context, settings and startPlayback's adapter argument through it.
     */
    public final class LiveTvViewHolder extends RecyclerView.ViewHolder {
        public final RowLivetvBinding binding;
        // Outer adapter, reached by the ad listeners declared outside this class.
        public final LiveTvAdapter adapter = LiveTvAdapter.this;
        public static final int DEFAULT_VALUE = 0;
        public static final int viewType = 0;

        final LiveTvAdapter outer() {
            return LiveTvAdapter.this;
        }

        public LiveTvViewHolder(RowLivetvBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Shows the watch-to-unlock dialog for item, sized to wrap its content in both
         * dimensions.
         */
        public final void showUnlockDialog(MediaItem item) {
            Dialog dialog = new Dialog(LiveTvAdapter.this.context);
            WindowManager.LayoutParams lp = androidx.appcompat.app.m_2.c(0,
                    androidx.appcompat.widget.i1_2.d(dialog, 1, R.layout.watch_to_unlock, false));
            com.applovin.exoplayer2.a.q0_2.p(dialog, lp);
            lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

            // Both click handlers get the dialog along with this holder, and the watch-ads handler
            // also gets the item the dialog was opened for.
            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(
                    new InterstitialClickListener(3, this, item, dialog));
            dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(
                    new ClickHandler(11, this, dialog));
            com.applovin.exoplayer2.a.r0_2.f(dialog, 16, dialog.findViewById(R.id.bt_close), lp);
        }
    }
}
