/*
 * An abstract RecyclerView adapter base holding what the continue-watching list needs for movie
 * playback: the context, settings, both catalogue repositories and the auth manager, all fixed at
 * construction. Its holder type sits in the middle of a chain: HomeFragmentTask extends
 * AdSourceHelper.CastPlayerFragmentAdapter and is extended by AdSourceHelper.ViewHolder, while
 * AdSourceHelper extends this adapter, so the two files depend on each other. HomeFragmentTask's
 * static helpers take a picked movie stream to the built-in player through
 * ImageLoader.startStreaming, or to a Cast device through a queue popup menu.
 */
package app.ads2;

import android.content.Context;
import android.net.Uri;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;
import com.prinerex.R;

import app.binding.ProgressViewBinding;
import app.core.ImageLoader;
import content.MediaInfo2;
import content.MediaItem;
import extractor.BottomSheetDialog2;
import managers.AuthManager;
import streams.StreamLink;
import viewmodel.ItemRepository;
import viewmodel.SearchRequestHolder;

/**
 * The home's continue-watching row under the name its movie callbacks use (a movie's servers,
 * qualities and player chooser): what the row shares with {@link AdSourceHelper}, the row itself.
 * Its holder, {@link HomeFragmentTask}, plays or casts a movie of the row.
 */
public abstract class HomeFragment2 extends RecyclerView.Adapter<HomeFragment2.HomeFragmentTask> {
    public final Context context;
    /** The settings store (server dialog, player chooser, resolver key). */
    public final config.AppConfig settingsManager;
    /**
     * Supplies findByKey for movie lookups and, through its remote field, the api that
     * AdSourceHelper uses.
     */
    public final ItemRepository mediaRepository;
    public final SearchRequestHolder animeRepository;
    /** The signed-in user and the profile picked. */
    public final AuthManager profileManager;
    /** The extractor of the last hosted link picked. */
    public BottomSheetDialog2 linkResolver;
    /** The AdMob rewarded ad loaded for the row's unlock. */
    public RewardedAd rewardedAd;

    protected HomeFragment2(Context context, config.AppConfig settingsManager, ItemRepository mediaRepository,
            SearchRequestHolder animeRepository, AuthManager profileManager) {
        this.context = context;
        this.settingsManager = settingsManager;
        this.mediaRepository = mediaRepository;
        this.animeRepository = animeRepository;
        this.profileManager = profileManager;
    }

    /**
     * A title of the row under the name the movie callbacks use; it is also the row's
     * {@link AdSourceHelper.CastPlayerFragmentAdapter}, which plays series and anime episodes.
     */
    public abstract static class HomeFragmentTask extends AdSourceHelper.CastPlayerFragmentAdapter {
        public static final int viewType = 0;
        /**
         * homeFragment and fragment hold the same adapter passed in as helper; the constructor
         * accepts only an AdSourceHelper.
         */
        public final HomeFragment2 homeFragment;
        public final HomeFragment2 fragment;

        protected HomeFragmentTask(AdSourceHelper helper, ProgressViewBinding binding) {
            super(helper, binding);
            this.homeFragment = helper;
            this.fragment = helper;
        }

        /**
         * Plays the movie's stream at position (its server and DRM values) at the url, the quality
         * picked or the link itself, in the built-in player.
         */
        public static void startStream(HomeFragmentTask task, MediaItem mediaItem, int position, MediaInfo2 request, String url) {
            // There is no link when the movie has no stream list or position is past its end, and
            // position must not be negative. For example, two links with position 2 give null, so
            // HLS 0 and a null link are passed on.
            StreamLink link = mediaItem.getStreamLinks() == null || position >= mediaItem.getStreamLinks().size()
                    ? null : mediaItem.getStreamLinks().get(position);
            ImageLoader.startStreaming(task.homeFragment.context, mediaItem, url, link == null ? 0 : link.getHls(), link);
        }

        /**
         * Sends the movie at the url to the connected Cast device, through the queue menu
         * ({@link CastMenuItemClickListener}) anchored on the row's play button.
         */
        public static void startCast(HomeFragmentTask task, CastSession castSession, String url, MediaItem mediaItem) {
            // Only the title and poster go into the metadata; unlike castMedia, there is no
            // subtitle and no episode still.
            MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
            metadata.putString(MediaMetadata.KEY_TITLE, mediaItem.getTitle());
            if (mediaItem.getPosterPath() != null) {
                metadata.addImage(new WebImage(Uri.parse(mediaItem.getPosterPath())));
            }
            MediaInfo mediaInfo = new MediaInfo.Builder(url).setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                    .setMetadata(metadata).build();
            RemoteMediaClient client = castSession.getRemoteMediaClient();
            // With no remote client, the call ends with no menu.
            if (client == null) {
                return;
            }
            // Anchored on this task's play button, whatever title the holder now shows.
            androidx.appcompat.widget.PopupMenu menu = new androidx.appcompat.widget.PopupMenu(task.homeFragment.context, task.binding.playButton);
            menu.getMenuInflater().inflate(R.menu.popup_add_to_queue, menu.getMenu());
            // The movie itself is passed with kind 0, where castMedia's episode form passes null.
            menu.setOnMenuItemClickListener(new CastMenuItemClickListener(task, mediaInfo, client, url, mediaItem, 0));
            menu.show();
        }
    }

    @NonNull
    @Override
    public abstract HomeFragmentTask onCreateViewHolder(@NonNull ViewGroup parent, int viewType);
}
