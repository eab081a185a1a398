/*
 * Backs a RecyclerView list of watch-history titles (items), binding each into a holder that shows
 * its still, a resume bar and buttons, and that, once its click gate clears, fetches the title's
 * servers and hands the chosen one to the built-in player, a download or a Cast device. Holders
 * register themselves in bound on first bind, so castMedia can find the row now showing a title
 * and anchor its menu there. Resume positions arrive asynchronously from the device store or the
 * server. Each holder remembers the key it last bound (resumeKey), and results for any other key
 * are dropped. The shared Row fields downloads and media are set to that key right before a
 * position is forwarded. Playback runs in order: bind, a gate callback, startPlayback, a server
 * pick, and finally playEpisode or startStream, which the many static play* names all reach.
 */
package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LifecycleOwner;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;
import com.prinerex.R;

import java.util.ArrayList;
import java.util.List;

import anime.AnimeInfo;
import app.binding.ProgressViewBinding;
import app.core.DialogHelper;
import app.core.ImageLoader;
import app.network.ApiService;
import app.payment.ui.ScreenStateObserver;
import app.ui.callbacks.ClickDispatcher;
import app.ui.callbacks2.ItemLongClickListener;
import app.ui.callbacks2.ServerDialogClickListener;
import app.ui.dialogs.ClickDispatcher2;
import app.ui.dialogs.StreamOptionClickListener2;
import app.ui.handlers.ClickListener;
import app.ui.listeners.MultiClickListener;
import content.MediaInfo2;
import content.MediaItem;
import downloads.DownloadProgress;
import episodes.Episode;
import extractor.BottomSheetDialog2;
import managers.AuthManager;
import managers.TokenManager;
import playback.PlaybackRequest;
import repository.MediaRepository;
import streams.StreamLink;
import viewmodel.ItemRepository;
import viewmodel.SearchRequestHolder;

/**
 * The home's continue-watching row: the titles of the watch history (items), each with the
 * position reached. Its holder plays a title from where it stopped (behind the premium, web view
 * and rewarded-ad gate of ClickDispatcher2 16): a movie's servers, a series or anime episode's
 * servers, then its qualities and player. Other screens' callbacks name the row, its holder and
 * the context of a pick in several ways ({@link HomeFragment2}, cast.CastPlayerFragment,
 * downloads.DownloadsAdapter, {@link StreamAdapterOwner}, app.observers.Observer); each is this
 * class, a class of it or a subclass that adds nothing.
 */
public class AdSourceHelper extends HomeFragment2 {
    /**
     * The titles in display order; index p binds into holder position p. getItemCount treats null
     * as an empty list, but onBindViewHolder reads it directly.
     */
    public List<MediaInfo2> items = new ArrayList<>();
    /** The settings store under the names the callbacks read it by. */
    public final config.AppConfig settings;
    public final config.AppConfig appConfig;
    public final config.AppConfig config;
    /** The signed-in user (the premium check s0_2.c reads it). */
    public final AuthManager adConfig;
    /**
     * The same object as adConfig; it is also the authManager stored as profileManager in
     * HomeFragment2.
     */
    public final AuthManager authManager;
    public final TokenManager adManager;
    /**
     * The remote service taken from the ItemRepository and shared with the repository built below;
     * startPlayback calls it directly for series and anime episode lookups.
     */
    public final ApiService api;
    /** Resume positions (on the device or on the server). */
    public final MediaRepository repository;
    public final ji.a_2 disposables = new ji.a_2();
    public MaxRewardedAd maxRewardedAd;
    public BottomSheetDialog2 bottomSheetDialog;
    /** The web view of the countdown unlock loads once per countdown. */
    public boolean webViewLoaded;
    public CountDownTimer countDownTimer;
    public CountDownTimer countdownTimer;
    /** The title whose resume position is being shown (see {@link Row}). */
    public final Row downloads = new Row();
    /**
     * Shared by every row, not kept per holder: ResumeObserver and the offline observer overwrite
     * its id just before forwarding a position, so its value only holds for that hand-off.
     */
    public final Row media = new Row();

    public AdSourceHelper(Context context, config.AppConfig settings, ItemRepository mediaRepository,
            SearchRequestHolder animeRepository, AuthManager authManager, TokenManager tokenManager) {
        super(context, settings, mediaRepository, animeRepository, authManager);
        this.settings = settings;
        this.appConfig = settings;
        this.config = settings;
        this.adConfig = authManager;
        this.authManager = authManager;
        this.adManager = tokenManager;
        // mediaRepository.remote must already be set, since both api and repository are derived
        // from it here.
        this.api = mediaRepository.remote;
        // A MediaRepository owned by this adapter, built on the same api and context; showResume
        // reads local and remote positions through it.
        this.repository = new MediaRepository(api, context);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public HomeFragmentTask onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToParent false because RecyclerView attaches holder views itself.
        // Every holder created is a ViewHolder, which is what makes the casts to HomeFragmentTask
        // in the static movie helpers hold.
        return new ViewHolder(this, ProgressViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull HomeFragmentTask holder, int position) {
        // All binding is delegated to the holder, which also registers itself and restarts its
        // resume lookup for the new title.
        holder.bind(items.get(position));
    }

    /** The app key the catalogue's requests carry. */
    final String apiKey() {
        return settingsManager.getSettings().apiKey;
    }

    /**
     * Sends an episode of the row at the url to the connected Cast device, through the queue menu
     * anchored on the row's play button (on the screen once no row shows the title).
     */
    public static void castMedia(AdSourceHelper helper, AnimeInfo anime, String url, CastSession castSession, MediaInfo2 info, MediaInfo2 source) {
        // Only the first episode of the lookup is used, for its still; getEpisodes() must be
        // non-empty or this throws.
        Episode episode = anime.getEpisodes().get(0);
        // Episodes are described with the movie media type, using the row title as title and the
        // series name as subtitle.
        MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
        metadata.putString(MediaMetadata.KEY_TITLE, source.getTitle());
        metadata.putString(MediaMetadata.KEY_SUBTITLE, source.serieName);
        // Falls back to the title's poster when the episode has no still; with neither, no image
        // is attached.
        String still = episode.getStillPath() != null ? episode.getStillPath() : source.getPosterPath();
        if (still != null) {
            metadata.addImage(new WebImage(Uri.parse(still)));
        }
        MediaInfo mediaInfo = new MediaInfo.Builder(url).setStreamType(MediaInfo.STREAM_TYPE_BUFFERED).setMetadata(metadata).build();
        RemoteMediaClient client = castSession.getRemoteMediaClient();
        // Without a remote media client there is nothing to load into, so the call ends silently
        // with no menu.
        if (client == null) {
            return;
        }
        // rowOf finds a bound holder whose current title is this exact object; a recycled holder
        // that now shows another title is not found.
        CastPlayerFragmentAdapter row = helper.rowOf(info);
        // Anchor choice: the found row's play button, else the activity's content root. A context
        // that isn't an Activity, with no row found, leaves no anchor and nothing is shown.
        View anchor = row != null ? row.binding.playButton
                : helper.context instanceof Activity ? ((Activity) helper.context).findViewById(android.R.id.content) : null;
        if (anchor == null) {
            return;
        }
        androidx.appcompat.widget.PopupMenu menu = new androidx.appcompat.widget.PopupMenu(helper.context, anchor);
        menu.getMenuInflater().inflate(R.menu.popup_add_to_queue, menu.getMenu());
        // The row form of CastMenuItemClickListener gets the holder with kind 0; the fallback gets
        // only the context with kind 1, so it has no row to act on.
        menu.setOnMenuItemClickListener(row != null ? new CastMenuItemClickListener(row, mediaInfo, client, url, null, 0)
                : new CastMenuItemClickListener(helper.context, mediaInfo, client, url, null, 1));
        menu.show();
    }

    /**
     * Every holder ever bound, added once on first bind and never removed here; each entry points
     * at whatever title it last bound.
     */
    private final List<CastPlayerFragmentAdapter> bound = new ArrayList<>();

    private CastPlayerFragmentAdapter rowOf(MediaInfo2 info) {
        for (CastPlayerFragmentAdapter row : bound) {
            // Reference comparison: an equal but distinct MediaInfo2 does not match.
            if (row.info == info) {
                return row;
            }
        }
        return null;
    }

    /**
     * The ids of the title whose resume position the progress observers are handed: the movie's
     * or episode's id (getCurrent().getId(), getEpisode().getId()). It is set just before the
     * position reaches the observer, so each row's position is checked against its own title.
     */
    public static final class Row {
        /**
         * Null when the last title had no numeric id.
         */
        Integer id;

        /**
         * Both getters return this same object, so getCurrent().getId() and getEpisode().getId()
         * read one id, whether the title is a movie or an episode.
         */
        public Row getCurrent() {
            return this;
        }

        public Row getEpisode() {
            return this;
        }

        public Integer getId() {
            return id;
        }
    }

    /**
     * Parses a decimal id: "42" gives 42. Null, "", "12a" or a value beyond int range give null
     * instead of throwing, which callers treat as no resume position.
     */
    static Integer idOf(String id) {
        try {
            return id == null ? null : Integer.valueOf(id);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * A title of the row: its still, title, resume bar and buttons (play: ClickDispatcher2 16, the
     * gate; details: ClickListener 15; remove: MultiClickListener 14; a long press shows its id).
     * Once the gate lets the title play (onAdCompleted, onRewardGranted, openMedia, startPlayback)
     * the title's servers are fetched and offered.
     */
    public abstract static class CastPlayerFragmentAdapter extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
        public static final int viewType = 0;
        public static final int STATE = 0;
        public static final int DEFAULT_VALUE = 0;
        public static final int requestCode = 0;
        public static int counter;
        /**
         * Counts holders constructed across all adapters; it is incremented in the constructor and
         * never decremented here.
         */
        public static int instanceCount;
        /**
         * helper, outer, owner, this$0, adSourceHelper and adapter all hold the same adapter, set
         * once in the constructor; each callback reads whichever name it was written against.
         */
        public final AdSourceHelper helper;
        public final AdSourceHelper outer;
        public final AdSourceHelper owner;
        public final AdSourceHelper this$0;
        public final AdSourceHelper adSourceHelper;
        /** The list again, as the player sheets' rows read it (OptionClickListener 7). */
        public final AdSourceHelper adapter;
        /** The holder itself, and the title it shows. */
        public final CastPlayerFragmentAdapter holder;
        public final ProgressViewBinding binding;
        /**
         * The title last passed to bind; rowOf matches on it.
         */
        public MediaInfo2 info;
        /** The key of the title the resume bar is shown for, and the device position it observes. */
        Integer resumeKey;
        /**
         * The local-position LiveData and observer now attached, kept so a rebind can detach them;
         * both stay null in remote mode.
         */
        private androidx.lifecycle.LiveData<DownloadProgress> resumeData;
        private androidx.lifecycle.Observer<DownloadProgress> resumeObserver;

        protected CastPlayerFragmentAdapter(AdSourceHelper helper, ProgressViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.helper = helper;
            this.outer = helper;
            this.owner = helper;
            this.this$0 = helper;
            this.adSourceHelper = helper;
            this.adapter = helper;
            this.holder = this;
            instanceCount++;
        }

        final void bind(MediaInfo2 item) {
            info = item;
            // Holders are recycled, so the contains check keeps each one in bound only once.
            if (!helper.bound.contains(this)) {
                helper.bound.add(this);
            }
            // mediaType "1" (series) and "anime" count as episodes; anything else, movies
            // included, is shown as a standalone title.
            boolean episode = "1".equals(item.mediaType) || "anime".equals(item.mediaType);
            // Episodes read as series name and episode title, for example "Show : Pilot".
            binding.title.setText(episode ? item.serieName + " : " + item.getTitle() : item.getTitle());
            // A backdrop that is null, empty or the literal text "null" is skipped in favour of
            // the poster.
            String still = item.getBackdropPath() != null && !item.getBackdropPath().isEmpty() && !"null".equals(item.getBackdropPath())
                    ? item.getBackdropPath() : item.getPosterPath();
            ImageLoader.loadImage(helper.context, binding.poster, still);
            // Reset on every bind, so a recycled holder never keeps the previous title's bar.
            binding.progressLayout.setVisibility(View.GONE);
            binding.progressText.setVisibility(View.VISIBLE);
            // The play button and the whole item both go through the same gate with kind 16, each
            // listener capturing this bind's item.
            binding.playButton.setOnClickListener(new ClickDispatcher2(16, this, item));
            binding.itemLayout.setOnClickListener(new ClickDispatcher2(16, this, item));
            binding.infoButton.setOnClickListener(new ClickListener(15, this, item));
            binding.removeButton.setOnClickListener(new MultiClickListener(14, this, item));
            binding.itemLayout.setOnLongClickListener(new ItemLongClickListener(this, item, 3));
            // Called last, after info and the listeners are set, so any position that arrives
            // belongs to the title now bound.
            showResume(item, episode);
        }

        /**
         * The resume bar: the position kept on the device (resumeOffline 1) or on the server for
         * the movie or the episode.
         */
        private void showResume(MediaInfo2 item, boolean episode) {
            // Episodes are keyed by their current episode and movies by the title itself. The
            // remote call below sends this string, while the local store gets the parsed key.
            String id = episode ? item.currentEpisodeId : item.getId();
            Integer key = idOf(id);
            // Detaching the previous LiveData first keeps a recycled holder from receiving the old
            // title's local position.
            if (resumeData != null) {
                resumeData.removeObserver(resumeObserver);
                resumeData = null;
            }
            // Set even when null, so a remote answer still in flight for the old title fails the
            // key check in ResumeObserver and is dropped.
            resumeKey = key;
            if (key == null) {
                return;
            }
            // Offline resume (setting 1) reads only the device store; the method returns
            // afterwards, so the server is never asked in that mode.
            if (helper.settings.getSettings().getResumeOffline() == 1) {
                // Observing needs a LifecycleOwner; with a plain Context no local position is
                // shown.
                if (helper.context instanceof LifecycleOwner) {
                    ScreenStateObserver observer = new ScreenStateObserver(this, 7);
                    resumeData = helper.repository.getLocalResume(key);
                    resumeObserver = progress -> {
                        // media is shared by all rows, so it is set to this row's key right before
                        // the position goes to the observer.
                        helper.media.id = key;
                        observer.onChanged(progress);
                    };
                    resumeData.observe((LifecycleOwner) helper.context, resumeObserver);
                }
                return;
            }
            ii.j_2 observer;
            // A selected profile with an id gets the profile observer for movies and episodes
            // alike; otherwise the observer depends on episode versus movie.
            if (helper.profileManager.getProfile() != null && helper.profileManager.getProfile().getProfileId() != null) {
                observer = new DownloadProgressObserver2((HomeFragment2.HomeFragmentTask) this);
            } else {
                observer = episode ? new PlaybackProgressObserver(this) : new DownloadProgressObserver(this);
            }
            // Each request gets its own ResumeObserver carrying this key, so a late answer for a
            // title the holder no longer shows is dropped.
            helper.repository.getRemoteResume(id, helper.apiKey()).subscribeOn(yi.a_2.IO).observeOn(hi.b_2.mainThread())
                    .subscribe(new ResumeObserver(this, key, observer));
        }

        /** Plays the title once the gate let it: the ad was watched, or none was needed. */
        public final void onAdCompleted(MediaInfo2 item) {
            startPlayback(item);
        }

        public final void onRewardGranted(MediaInfo2 item) {
            startPlayback(item);
        }

        public final void openMedia(MediaInfo2 item) {
            startPlayback(item);
        }

        /**
         * Fetches the title (a movie's details, or the episode with its servers) and offers its
         * servers; the pick plays through the server list's callbacks.
         */
        public final void startPlayback(MediaInfo2 item) {
            // One pick object per play request carries the holder and title to whichever server
            // listener is chosen below.
            StreamAdapterOwner pick = new StreamAdapterOwner(this, item);
            // mediaType selects the lookup: "0" fetches the movie by its id, "1" the series
            // episode by episodeTmdb, and "anime" the anime episode by episodeId. Any other type
            // does nothing.
            if ("0".equals(item.mediaType)) {
                helper.mediaRepository.findByKey(item.getId(), helper.apiKey()).subscribeOn(yi.a_2.IO).observeOn(hi.b_2.mainThread())
                        .subscribe(movie -> showMovieServers(pick, movie, item), error -> failed());
            } else if ("1".equals(item.mediaType)) {
                helper.api.getSeriesEpisodeShow(item.episodeTmdb, helper.apiKey()).subscribeOn(yi.a_2.IO).observeOn(hi.b_2.mainThread())
                        .subscribe(anime -> showEpisodeServers(pick, anime, item), error -> failed());
            } else if ("anime".equals(item.mediaType)) {
                helper.api.getAnimeEpisodeShow(item.episodeId, helper.apiKey()).subscribeOn(yi.a_2.IO).observeOn(hi.b_2.mainThread())
                        .subscribe(anime -> showAnimeServers(pick, anime, item), error -> failed());
            }
        }

        private void failed() {
            Toast.makeText(helper.context, "Error", Toast.LENGTH_SHORT).show();
        }

        private boolean askServer() {
            // Only the value 1 shows the server list; any other value plays the first server
            // without asking.
            return helper.settings.getSettings().getServerDialogSelection() == 1;
        }

        private void showMovieServers(StreamAdapterOwner pick, MediaItem movie, MediaInfo2 item) {
            List<StreamLink> links = movie.getStreamLinks();
            // Null or empty links show the no-stream dialog and stop before any listener is built.
            if (links == null || links.isEmpty()) {
                DialogHelper.showNoStreamDialog(helper.context);
                return;
            }
            StreamClickListener listener = new StreamClickListener(pick, movie, com.applovin.exoplayer2.e.e.g_2.b(helper.context), item, 0);
            // The labels are built from the same list in the same order, so list index i names
            // getStreamLinks().get(i).
            offer(names(links), listener);
        }

        private void showEpisodeServers(StreamAdapterOwner pick, AnimeInfo anime, MediaInfo2 item) {
            // Series episodes list their servers in the first episode's getVideos(), and anime in
            // its getStreamLinks(). Each check stops with the no-stream dialog when that list is
            // missing or empty.
            if (anime.getEpisodes() == null || anime.getEpisodes().isEmpty() || anime.getEpisodes().get(0).getVideos() == null
                    || anime.getEpisodes().get(0).getVideos().isEmpty()) {
                DialogHelper.showNoStreamDialog(helper.context);
                return;
            }
            offer(names(anime.getEpisodes().get(0).getVideos()), new ServerDialogClickListener(1, pick, anime, item));
        }

        private void showAnimeServers(StreamAdapterOwner pick, AnimeInfo anime, MediaInfo2 item) {
            if (anime.getEpisodes() == null || anime.getEpisodes().isEmpty() || anime.getEpisodes().get(0).getStreamLinks() == null
                    || anime.getEpisodes().get(0).getStreamLinks().isEmpty()) {
                DialogHelper.showNoStreamDialog(helper.context);
                return;
            }
            offer(names(anime.getEpisodes().get(0).getStreamLinks()), new StreamOptionClickListener2(3, pick, anime, item));
        }

        private static CharSequence[] names(List<StreamLink> links) {
            CharSequence[] names = new CharSequence[links.size()];
            for (int i = 0; i < links.size(); i++) {
                StreamLink link = links.get(i);
                // A server without a name is labelled by its 1-based position, and a language is
                // appended after " - ": a null server at index 0 with language "en" gives "1 -
                // en".
                String name = link.getServer() != null ? link.getServer() : String.valueOf(i + 1);
                names[i] = link.getLang() != null && !link.getLang().isEmpty() ? name + " - " + link.getLang() : name;
            }
            return names;
        }

        /** The servers in a list when the settings ask for one, else the first server at once. */
        private void offer(CharSequence[] names, android.content.DialogInterface.OnClickListener listener) {
            // The dialog is built even when it won't be shown, because the listener needs a
            // DialogInterface to be called with.
            AlertDialog.Builder builder = new AlertDialog.Builder(helper.context, R.style.MyAlertDialogTheme);
            builder.setTitle(helper.context.getString(R.string.select_qualities));
            builder.setCancelable(true);
            builder.setItems(names, listener);
            AlertDialog dialog = builder.create();
            if (askServer()) {
                dialog.show();
            } else {
                // Without the setting, the first server (index 0) is picked at once through the
                // same listener, so both paths share one handling; on this path the dialog is
                // never shown.
                listener.onClick(dialog, 0);
            }
        }

        /** The built-in player with the episode of the row at the url (link: the server picked). */
        static void playEpisode(CastPlayerFragmentAdapter adapter, AnimeInfo anime, MediaInfo2 item, int position, String url) {
            Episode episode = anime.getEpisodes().get(0);
            // getVideos() is used when position falls inside it, as on the series path; otherwise
            // getStreamLinks() is used, as on the anime path. Position 2 with three videos takes
            // videos; with one video it takes stream links.
            List<StreamLink> links = episode.getVideos() != null && position < episode.getVideos().size() ? episode.getVideos()
                    : episode.getStreamLinks();
            // An out-of-range or negative position gives no link. The request then carries null
            // for the server and DRM strings and 0 for HLS and DRM.
            StreamLink link = links != null && position >= 0 && position < links.size() ? links.get(position) : null;
            String episodeId = String.valueOf(episode.getId());
            float vote;
            try {
                // A rating such as "7.5" becomes 7.5f; null or non-numeric text becomes 0.
                vote = episode.getVoteAverage() == null ? 0f : Float.parseFloat(episode.getVoteAverage());
            } catch (NumberFormatException e) {
                vote = 0f;
            }
            // The series id is preferred, with the title id as fallback. The episode id fills two
            // slots, and missing skip-intro values become 0.
            PlaybackRequest request = PlaybackRequest.create(item.serieId != null ? item.serieId : item.getId(), null,
                    link == null ? null : link.getServer(), item.mediaType, item.getTitle(), url,
                    episode.getStillPath() != null ? episode.getStillPath() : item.getBackdropPath(), null, idOf(item.episodeTmdb),
                    item.seasonName, episodeId, item.seasonId, episode.getName(), item.seasonNumber, item.position, episodeId,
                    episode.getPremium(), link == null || link.getHls() == null ? 0 : link.getHls(), item.getExternalId(),
                    item.getPosterPath(), episode.getSkipIntroEnabled() == null ? 0 : episode.getSkipIntroEnabled(),
                    episode.getSkipIntroDuration() == null ? 0 : episode.getSkipIntroDuration(), null, item.getGenre(), vote,
                    link == null ? null : link.getDrmUuid(), link == null ? null : link.getDrmLicenseUri(),
                    link == null || link.getDrm() == null ? 0 : link.getDrm());
            // The player activity is addressed by a class-name string, so a missing activity shows
            // up only when it is started.
            Intent intent = new Intent().setClassName(adapter.helper.context, "com.prinerex.ui.player.activities.EasyPlexMainPlayer");
            intent.putExtra("easyplex_media_key", request);
            adapter.helper.context.startActivity(intent);
        }

        /** Names the episode callbacks use for playing it in the built-in player. */
        public static void startPlayback(CastPlayerFragmentAdapter adapter, AnimeInfo anime, MediaInfo2 item, int position, String url) {
            // These static names are interchangeable: each passes its arguments unchanged to
            // playEpisode.
            playEpisode(adapter, anime, item, position, url);
        }

        public static void playLink(CastPlayerFragmentAdapter adapter, AnimeInfo anime, MediaInfo2 item, int position, String url) {
            playEpisode(adapter, anime, item, position, url);
        }

        public static void playDirect(CastPlayerFragmentAdapter adapter, AnimeInfo anime, MediaInfo2 item, int position, String url) {
            playEpisode(adapter, anime, item, position, url);
        }

        public static void playQuality(CastPlayerFragmentAdapter adapter, AnimeInfo anime, MediaInfo2 item, int position, String url) {
            playEpisode(adapter, anime, item, position, url);
        }

        public static void playServer(CastPlayerFragmentAdapter adapter, AnimeInfo anime, MediaInfo2 item, int position, String url) {
            playEpisode(adapter, anime, item, position, url);
        }

        public static void playStream(CastPlayerFragmentAdapter adapter, AnimeInfo anime, MediaInfo2 item, int position, String url) {
            playEpisode(adapter, anime, item, position, url);
        }

        public static void startEpisode(CastPlayerFragmentAdapter adapter, AnimeInfo anime, MediaInfo2 item, int position, String url) {
            playEpisode(adapter, anime, item, position, url);
        }

        public static void startCast(CastPlayerFragmentAdapter adapter, AnimeInfo anime, MediaInfo2 item, int position, String url) {
            // Despite its name, this plays in the built-in player rather than on a Cast device.
            playEpisode(adapter, anime, item, position, url);
        }

        /** Downloads the episode's link with the download manager the app hands links to. */
        public static void queueDownload(CastPlayerFragmentAdapter adapter, AnimeInfo anime, MediaInfo2 item, int position, String url) {
            // Only the first episode and the url are used; position and item are ignored.
            ImageLoader.startDownload(adapter.helper.context, url, anime.getEpisodes().get(0), adapter.helper.settings);
        }

        /** Names the movie callbacks use for playing it in the built-in player. */
        public static void playItem(CastPlayerFragmentAdapter adapter, MediaItem movie, int position, MediaInfo2 item, String url) {
            // The cast holds for every holder this adapter creates, because ViewHolder extends
            // HomeFragmentTask; any other CastPlayerFragmentAdapter subclass would throw
            // ClassCastException.
            HomeFragment2.HomeFragmentTask.startStream((HomeFragment2.HomeFragmentTask) adapter, movie, position, item, url);
        }

        public static void loadSource(CastPlayerFragmentAdapter adapter, MediaItem movie, int position, MediaInfo2 item, String url) {
            HomeFragment2.HomeFragmentTask.startStream((HomeFragment2.HomeFragmentTask) adapter, movie, position, item, url);
        }

        public static void onVideoSelected(CastPlayerFragmentAdapter adapter, MediaItem movie, int position, MediaInfo2 item, String url) {
            HomeFragment2.HomeFragmentTask.startStream((HomeFragment2.HomeFragmentTask) adapter, movie, position, item, url);
        }

        /**
         * What a pick in a server, quality or player list of the title was made from: the row's
         * holder and the title. The callbacks name it in several ways, each a class here.
         */
        public static class CastPlayerFragmentAdapterHolder extends app.observers.Observer {
            /**
             * Each class in this chain only forwards the holder and title to
             * app.observers.Observer, so an instance of any of them carries the same two values.
             */
            protected CastPlayerFragmentAdapterHolder(CastPlayerFragmentAdapter adapter, MediaInfo2 item) {
                super(adapter, item);
            }
        }

        public static class DownloadsAction extends CastPlayerFragmentAdapterHolder {
            protected DownloadsAction(CastPlayerFragmentAdapter adapter, MediaInfo2 item) {
                super(adapter, item);
            }
        }

        public static class DownloadsCommand extends DownloadsAction {
            protected DownloadsCommand(CastPlayerFragmentAdapter adapter, MediaInfo2 item) {
                super(adapter, item);
            }
        }

        public static class HomeFragmentHost extends DownloadsCommand {
            protected HomeFragmentHost(CastPlayerFragmentAdapter adapter, MediaInfo2 item) {
                super(adapter, item);
            }
        }

        public static class ServerClick extends HomeFragmentHost {
            protected ServerClick(CastPlayerFragmentAdapter adapter, MediaInfo2 item) {
                super(adapter, item);
            }
        }
    }

    /**
     * The row's holder: a HomeFragmentTask and so a CastPlayerFragmentAdapter, under the name the
     * downloads callbacks cast it to.
     */
    public static class ViewHolder extends HomeFragment2.HomeFragmentTask {
        public ViewHolder(AdSourceHelper helper, ProgressViewBinding binding) {
            super(helper, binding);
        }
    }

    /** Hands a resume position to the row's progress observer with the row's title as current. */
    static final class ResumeObserver implements ii.j_2<DownloadProgress> {
        private final CastPlayerFragmentAdapter row;
        private final Integer id;
        private final ii.j_2 observer;

        ResumeObserver(CastPlayerFragmentAdapter row, Integer id, ii.j_2 observer) {
            this.row = row;
            this.id = id;
            this.observer = observer;
        }

        @Override
        public void b(DownloadProgress progress) {
            // The holder may have been rebound since the request started; a key mismatch, or a
            // null current key, drops the result.
            if (!id.equals(row.resumeKey)) {
                return;
            }
            // Both shared Rows are set to this row's key, so the forwarded observer checks the
            // position against the right title.
            row.helper.downloads.id = id;
            row.helper.media.id = id;
            observer.b(progress);
        }

        @Override
        public void onError(Throwable e) {
            // Errors for a title the holder no longer shows are dropped the same way.
            if (!id.equals(row.resumeKey)) {
                return;
            }
            observer.onError(e);
        }
    }
}
