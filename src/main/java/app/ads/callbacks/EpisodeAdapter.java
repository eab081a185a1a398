/*
 * Each bind takes the episode at the row's position, loads its still and texts, attaches a
 * progress source chosen by the resume setting, and sets a fresh EpisodeItemClickListener on the
 * row. onItemClick saves the player's state and then shows a server dialog, opens the embed
 * screen, runs the extractor sheet or plays the first link. Every playing path ends in
 * startPlayback, which sends one PlaybackRequest to the player and refills downloadRequest.
 * Binding, detaching and clicking all share adlLoaded-style gating through adLoaded, which
 * controls the ad preload. The context is the player screen throughout, and most steps cast it
 * back.
 */
package app.ads.callbacks;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appnext.ads.interstitial.Interstitial;
import com.appnext.base.Appnext;
import com.appodeal.ads.Appodeal;
import com.prinerex.R;
import com.prinerex.ui.player.activities.EasyPlexMainPlayer;
import com.prinerex.ui.player.activities.EmbedActivity;
import com.ironsource.mediationsdk.IronSource;
import com.vungle.warren.Vungle;

import java.util.ArrayList;
import java.util.List;

import app.binding.ProgressBinding;
import app.core.ImageLoader;
import app.ui.callbacks.MultiObserver;
import app.ui.callbacks2.AppodealInitCallback;
import app.ui.callbacks2.EpisodeItemClickListener;
import app.ui.dialogs.StreamChoiceListener;
import config.AppConfig;
import content.MediaInfo2;
import extractor.BottomSheetDialog2;
import episodes.Episode;
import streams.StreamLink;
import playback.PlaybackRequest;
import playermodel.PlayerUiModel;
import quality.QualityOption;
import viewmodel.ItemRepository;

/**
 * Adapter for the episodes of one season. The first bind of a cycle starts preloading an
 * interstitial for the configured ad network. Tapping a row resolves a stream link and passes a
 * PlaybackRequest to the hosting player activity.
 */
public final class EpisodeAdapter extends RecyclerView.Adapter<EpisodeAdapter.EpisodeViewHolder> {
    /**
     * Set only on the Appnext preload branch, so it stays null under any other network.
     */
    public Interstitial interstitial;

    /**
     * Gives each row either its status LiveData or its details request, depending on the resume
     * setting.
     */
    public final ItemRepository viewModel;
    /**
     * Not set by the constructor. While it is null, getItemCount reports 0, so no row is bound.
     */
    public List<Episode> episodes;
    /**
     * These four values are fixed for the adapter's life and copied into every request and
     * downloadRequest that startPlayback builds.
     */
    public final String contentId;
    public final String seasonNumber;
    public final String contentTitle;
    public final String contentType;
    /**
     * Null until the first startPlayback; each call replaces it with the details of the episode
     * just played.
     */
    public MediaInfo2 downloadRequest;
    /**
     * Collects the handle that each startPlayback creates.
     */
    public final ji.a_2 disposables = new ji.a_2();

    /**
     * The player screen, kept as a Context; the casts back to it rely on the constructor's
     * parameter type.
     */
    public final Context context;

    /**
     * Read at bind and click time, so a changed ad network, resume or server-dialog setting
     * applies from the next bind or click.
     */
    public final AppConfig prefs;
    public final managers.TokenManager remoteConfig;
    /**
     * startPlayback reads its user info to set the download's user id.
     */
    public final managers.AuthManager settings;
    /** The settings store under the name the Unity ad listener reads. */
    public final AppConfig settingsManager;

    /**
     * Created anew on each AppLovin preload, replacing any earlier one.
     */
    public MaxInterstitialAd maxInterstitial;
    /**
     * Makes only the first bind of a cycle start an ad load. Detach events and every item click
     * set it back to false, so a later bind loads again.
     */
    public boolean adLoaded = false;
    /**
     * onItemClick casts this to EasyPlexMainPlayer to hide the episodes panel, so any other host
     * type fails there.
     */
    public final AdsCallback host;

    /**
     * context is typed as EasyPlexMainPlayer because the adapter casts it back for the lifecycle
     * owner, the ad SDKs and playback.
     */
    public EpisodeAdapter(String contentId, String seasonNumber, String contentTitle, String type,
                                     AdsCallback host, managers.AuthManager settings, AppConfig prefs, managers.TokenManager config, ItemRepository viewModel,
                                     EasyPlexMainPlayer context) {
        this.contentId = contentId;
        this.seasonNumber = seasonNumber;
        this.contentTitle = contentTitle;
        this.contentType = type;
        this.host = host;
        this.settings = settings;
        this.prefs = prefs;
        // prefs and settingsManager always name the same AppConfig.
        this.settingsManager = prefs;
        this.remoteConfig = config;
        this.viewModel = viewModel;
        this.context = context;
    }

    @NonNull
    @Override
    public EpisodeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // false leaves attaching the row to the RecyclerView, as inflating for a row requires.
        ProgressBinding binding = ProgressBinding.inflate(inflater, parent, false);
        return new EpisodeViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull EpisodeViewHolder vh, int position) {
        // position indexes episodes directly, so rows keep the list's order.
        Episode ep = episodes.get(position);
        // Loaded on every bind, so a recycled row shows the new episode's still.
        ImageLoader.loadImage(context, vh.binding.episodeImage, ep.getStillPath());
        // adLoaded becomes true even when adsCode matches no network or a required key is null.
        // Binds in that case do not retry the load.
        if (!adLoaded) {
            // The network is chosen by comparing against string resources. An unmatched value
            // loads nothing.
            String adsCode = prefs.getSettings().getAdNetwork();
            // Matching is exact and case-sensitive; a null adsCode matches no branch, because
            // equals on null returns false.
            if (context.getString(R.string.vungle).equals(adsCode)) {
                // VungleLoadCallback receives the load result.
                Vungle.loadAd(prefs.getSettings().getVungleInterstitialPlacementId(), new VungleLoadCallback());
            } else if (context.getString(R.string.applovin).equals(adsCode)) {
                // AppLovin needs an Activity, hence the cast of context.
                maxInterstitial = new MaxInterstitialAd(prefs.getSettings().getApplovinInterstitialUnitId(), (EasyPlexMainPlayer) context);
                maxInterstitial.loadAd();
            } else if (context.getString(R.string.appnext).equals(adsCode)) {
                // Appnext is initialised on every preload, before its interstitial is created.
                Appnext.init(context);
                interstitial = new Interstitial(context, prefs.getSettings().getAppnextPlacementId());
                // Only loaded here; nothing in this adapter shows it.
                interstitial.loadAd();
            } else if (context.getString(R.string.ironsource).equals(adsCode)
                    && prefs.getSettings().getIronsourceAppKey() != null) {
                // IronSource and Appodeal start only when their app key is non-null.
                IronSource.init(context, prefs.getSettings().getIronsourceAppKey(), IronSource.AD_UNIT.INTERSTITIAL);
            } else if (context.getString(R.string.appodeal).equals(adsCode)
                    && prefs.getSettings().getAppodealAppKey() != null) {
                // Appodeal also needs the Activity, so context is cast again.
                Appodeal.initialize((EasyPlexMainPlayer) context, prefs.getSettings().getAppodealAppKey(),
                        Appodeal.INTERSTITIAL, new AppodealInitCallback(1));
            }
            adLoaded = true;
        }

        vh.binding.episodeName.setText(ep.getName());
        // Episode 3 shows as "3 -".
        vh.binding.episodeNumber.setText(ep.getEpisodeNumber() + " -");
        vh.binding.episodeOverview.setText(ep.getOverview());

        // Status 1 observes a LiveData scoped to the player activity. Any other value queries
        // details with the api token and feeds a DownloadProgressObserver for this row.
        if (prefs.getSettings().getResumeOffline() == 1) {
            // Removing the earlier observer first keeps a recycled row from showing updates for
            // the episode it held before.
            if (vh.statusData != null) {
                vh.statusData.removeObserver(vh.statusObserver);
            }
            vh.statusData = viewModel.observeStatus(ep.getId());
            // Built with this holder and episode, so its updates land on this row.
            vh.statusObserver = new MultiObserver(1, vh, ep);
            // The player screen is the lifecycle owner, so updates stop once that screen is
            // destroyed.
            vh.statusData.observe((EasyPlexMainPlayer) context, vh.statusObserver);
        } else {
            // Each bind starts a new details request for the episode id as text with the settings'
            // API key; its result goes to a DownloadProgressObserver for this holder and episode.
            viewModel
                    .findDetails(String.valueOf(ep.getId()), prefs.getSettings().apiKey)
                    .g(yi.a_2.b)
                    .e(hi.b_2.a())
                    .c(new DownloadProgressObserver(vh, ep));
        }

        // Built anew on each bind so it captures the current holder, episode and position.
        vh.binding.episodeLayout.setOnClickListener(new EpisodeItemClickListener(vh, ep, position, 1));
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Lets the next bind preload again after the list is detached.
        adLoaded = false;
        // Appodeal's interstitial is destroyed whatever network is configured.
        Appodeal.destroy(Appodeal.INTERSTITIAL);
    }


    @Override
    public void onViewDetachedFromWindow(@NonNull EpisodeViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Runs for every row that scrolls out of view, so preloading can restart often while
        // scrolling.
        adLoaded = false;
        // Destroyed here as well, so a loaded Appodeal interstitial is dropped each time a row
        // leaves the window.
        Appodeal.destroy(Appodeal.INTERSTITIAL);
    }

    @Override
    public int getItemCount() {
        return episodes != null ? episodes.size() : 0;
    }

    /**
     * Row holder. adapter lets callbacks reach the adapter's context, settings and host.
     */
    public final class EpisodeViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public final ProgressBinding binding;
        /** The status data this row observes and its observer, replaced on each bind. */
        private LiveData statusData;
        private Observer statusObserver;
        // owning adapter, read by the download progress observer
        final EpisodeAdapter adapter = EpisodeAdapter.this;
        /**
         * adapter, outer, this$0 and outer() all give the same adapter instance.
         */
        public final EpisodeAdapter outer = EpisodeAdapter.this;
        public final EpisodeAdapter this$0 = EpisodeAdapter.this;
        public static final int DEFAULT_VALUE = 0;

        final EpisodeAdapter outer() {
            return EpisodeAdapter.this;
        }

        /** Same as startPlayback (a quality picked for the episode). */
        public final void playEpisode(int index, Episode episode, StreamLink streamLink, String finalUrl) {
            startPlayback(index, episode, streamLink, finalUrl);
        }

        /** Same as startPlayback (a quality picked in the extractor's list, StreamChoiceListener 2). */
        public final void onStreamSelected(int index, Episode episode, StreamLink streamLink, String finalUrl) {
            startPlayback(index, episode, streamLink, finalUrl);
        }

        /** Same as onItemClick (an interstitial closed before the episode plays). */
        public final void onEpisodeClick(Episode episode, int position, Context context) {
            onItemClick(episode, position, context);
        }

        public EpisodeViewHolder(ProgressBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Hides the episodes panel and saves the watch position and progress before switching.
         * host and context must both be EasyPlexMainPlayer.
         */
        @SuppressLint("StaticFieldLeak")
        public final void onItemClick(Episode episode, int position, Context context) {
            // Reset before any dialog or playback, so the next bind preloads again even if this
            // click goes no further.
            adLoaded = false;
            ((EasyPlexMainPlayer) host).binding.episodesPanel.setVisibility(View.GONE);
            ((EasyPlexMainPlayer) context).saveWatchPosition();
            ((EasyPlexMainPlayer) context).savePlaybackProgress();
            // Setting 1 lets the user pick among all videos. Any other value plays the first
            // video.
            if (prefs.getSettings().getServerDialogSelection() == 1) {
                // Sized to the videos list as it stands now, with one label per video.
                String[] labels = new String[episode.getVideos().size()];

                for (int i = 0; i < episode.getVideos().size(); i++) {
                    // Labels follow the order of getVideos, so the dialog index maps straight back
                    // to a video. Example: "server - lang".
                    labels[i] = episode.getVideos().get(i).getServer() + " - " + episode.getVideos().get(i).getLang();
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
                builder.setTitle(context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                // The listener gets this holder, the episode, the context and the position, so the
                // chosen index can be played for this same row.
                builder.setItems(labels, new ServerChoiceClickListener(this, episode, context, position, 0));

                // create and show the alert dialog
                builder.show();

            } else {
                // The video list must have at least one entry, or get(0) throws
                // IndexOutOfBoundsException.
                String url = episode.getVideos().get(0).getLink();
                // Embedded links open in EmbedActivity through the "link" extra and skip the
                // PlaybackRequest.
                if (episode.getVideos().get(0).getEmbed() == 1) {
                    // The embed screen gets only the link, so this path builds no PlaybackRequest
                    // or downloadRequest.
                    Intent intent = new Intent(EpisodeAdapter.this.context, EmbedActivity.class);
                    intent.putExtra("link", url);
                    EpisodeAdapter.this.context.startActivity(intent);
                } else {
                    // Links from supported hosts go through extraction first. All other links play
                    // as they are.
                    if (episode.getVideos().get(0).getSupportedHosts() == 1) {
                        // A new sheet is made per click, so its callback and extraction belong to
                        // this click only.
                        BottomSheetDialog2 sheetDialog = new BottomSheetDialog2(context);

                        // key and token are static, so they apply to every BottomSheetDialog2.
                        // When either check fails, the previous key stays in place.
                        if (prefs.getSettings().getExtractorKey() != null) {
                            if (!android.support.v4.media.a_2.q(prefs)) {
                                BottomSheetDialog2.key = prefs.getSettings().getExtractorKey();
                            }
                        }
                        // Unlike key, token is overwritten on every extraction with the app-wide
                        // extractor key.
                        BottomSheetDialog2.token = app.core.AppConfig.extractorKey;

                        // The callback is assigned before extract is called, so results have a
                        // receiver.
                        sheetDialog.callback = new SourceLoadCallback(this) {
                            // Runs when extraction finishes; position and episode are those of
                            // this click.
                            @Override
                            public void onLinksLoaded(ArrayList<QualityOption> sources, boolean forceFinal) {
                                // When forceFinal is true, the user picks a quality, and null
                                // sources only show a toast. When false, the first source plays,
                                // so sources must be non-null and non-empty.
                                if (forceFinal) {
                                    if (sources != null) {
                                        // Labels follow the order of the sources, so the picked
                                        // index names the same source in StreamChoiceListener.
                                        CharSequence[] labels = new CharSequence[sources.size()];

                                        for (int i = 0; i < sources.size(); i++) {
                                            labels[i] = sources.get(i).label;
                                        }

                                        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
                                        builder.setTitle(context.getString(R.string.select_qualities));
                                        builder.setCancelable(true);
                                        // Gets the row position, this callback, the episode and
                                        // the sources so that it can resolve the pick.
                                        builder.setItems(labels, new StreamChoiceListener(position, 2,
                                                this, episode, sources));

                                        // create and show the alert dialog
                                        builder.show();
                                    } else {
                                        Toast.makeText(context, "NULL", Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    // With two sources, for example, the first plays and the
                                    // second is ignored, with no dialog shown.
                                    String finalUrl = sources.get(0).url;
                                    // Plays the source's link but passes the episode's first video
                                    // as the stream link, so the server, stream type, header and
                                    // DRM come from that video.
                                    startPlayback(position, episode, episode.getVideos().get(0), finalUrl);
                                }
                            }

                            @Override
                            public void onError() {
                                // Only a toast is shown; nothing plays, and the episodes panel
                                // hidden at the start stays hidden.
                                Toast.makeText(context, "Error", Toast.LENGTH_SHORT).show();
                            }
                        };
                        // Extraction starts only after key, token and callback are set.
                        sheetDialog.extract(episode.getVideos().get(0).getLink());

                    } else {
                        // The stored link plays unchanged, and the same first video supplies the
                        // server and DRM values.
                        String finalUrl = episode.getVideos().get(0).getLink();
                        startPlayback(position, episode, episode.getVideos().get(0), finalUrl);
                    }
                }
            }
        }

        /**
         * Starts playback first, then builds downloadRequest for the same episode. A missing or
         * empty vote average counts as 0; non-numeric text throws NumberFormatException.
         */
        public final void startPlayback(int index, Episode episode, StreamLink streamLink, String finalUrl) {
            Integer id = android.support.v4.media.b_2.h(episode);
            String title = episode.getName();
            String poster = episode.getStillPath();
            // The backdrop reuses the still image.
            String backdrop = poster;
            // The server, video id, stream type, header and DRM all come from streamLink, so on
            // onItemClick's own paths they are the first video's values.
            String server = streamLink.getServer();
            // The "S0" prefix is fixed. Season "1", episode 5, name "Pilot" gives "S01E5 : Pilot",
            // and season "12" gives "S012E5 : Pilot".
            String vidTitle = "S0" + seasonNumber + "E" + episode.getEpisodeNumber() + " : " + episode.getName();
            int videoId = streamLink.getVideoId();
            String watchType = "1";
            int types = streamLink.getStreamType();
            // For example, "7.5" gives 7.5, and "" or null gives 0.
            float vote = TextUtils.isEmpty(episode.getVoteAverage()) ? 0f : Float.parseFloat(episode.getVoteAverage());
            // Arguments are positional, and several are Strings, so swapped values still compile.
            PlaybackRequest request = PlaybackRequest.create(contentId, null, server,
                    watchType, vidTitle, finalUrl, poster, null, id,
                    seasonNumber, String.valueOf(episode.getId()), contentTitle, title, contentType,
                    index, String.valueOf(episode.getId()), ((PlayerUiModel)((EasyPlexMainPlayer)context).getPlayerController()).getPremium()
                    , videoId, ((PlayerUiModel)((EasyPlexMainPlayer)context).getPlayerController()).getGenre(), ((PlayerUiModel)((EasyPlexMainPlayer)context).getPlayerController()).getExternalId(),
                    episode.getSkipIntroEnabled(), episode.getSkipIntroDuration()
                    , ((PlayerUiModel)((EasyPlexMainPlayer)context).getPlayerController()).getStartPosition(), ((PlayerUiModel)((EasyPlexMainPlayer)context).getPlayerController()).getMediaCategory(),
                    vote, streamLink.getDrmUuid(), streamLink.getDrmLicenseUri(),
                    streamLink.getDrm());
            ((EasyPlexMainPlayer) context).startPlayback(request);

            // Built after playback has started, with contentId in both id arguments and the still
            // as the backdrop.
            downloadRequest = new MediaInfo2(contentId
                    , contentId, backdrop, vidTitle, "", "");
            downloadRequest.setVoteAverage(vote);
            // The category, external id, genre, media id and season id come from the player model
            // rather than the episode, and are read after startPlayback was called.
            downloadRequest.mediaCategory = ((PlayerUiModel)((EasyPlexMainPlayer)context).getPlayerController()).getMediaCategory();
            downloadRequest.setExternalId(((PlayerUiModel)((EasyPlexMainPlayer)context).getPlayerController()).getExternalId());
            // setTitle sets vidTitle again, the same text the constructor received.
            downloadRequest.setTitle(vidTitle);
            downloadRequest.setStillPath(episode.getStillPath());
            downloadRequest.episodeNumber = episode.getEpisodeNumber();
            downloadRequest.serieName = contentTitle;
            downloadRequest.mediaType = "1";
            downloadRequest.setMediaId(contentId);
            // position keeps the index argument, which onItemClick's paths pass as the row's
            // position.
            downloadRequest.position = index;
            // header and linkHeader both take the stream link's header.
            downloadRequest.header = streamLink.getHeader();
            downloadRequest.episodeName = episode.getName();
            downloadRequest.linkHeader = streamLink.getHeader();
            downloadRequest.playerMediaId = ((PlayerUiModel)((EasyPlexMainPlayer)context).getPlayerController()).getMediaId();
            downloadRequest.seasonNumber = seasonNumber;
            downloadRequest.contentType = contentType;
            downloadRequest.setGenre(((PlayerUiModel)((EasyPlexMainPlayer)context).getPlayerController()).getGenre());
            downloadRequest.setSeasonId(((PlayerUiModel)((EasyPlexMainPlayer)context).getPlayerController()).getSeasonId());
            // settings.getUserInfo() must be non-null. userId stays unset when there is no user
            // id.
            if (settings.getUserInfo().getId() != null) {
                // Stored as text, so an id of 42 becomes "42".
                downloadRequest.userId = String.valueOf(settings.getUserInfo().getId());
            }
            androidx.fragment.app.c1_2 action = new androidx.fragment.app.c1_2(this, 12);
            ni.c_2 d = new oi.a_2(action)
                    .d(yi.a_2.b)
                    .a();
            // The handle is kept in the adapter's disposables.
            disposables.b(d);
        }
    }
}
