/*
 * Drives the series screen from a view model. onCreate registers observers for the series, the
 * season's episodes and the favourite state, then asks for the series by the id of the intent's
 * item. onLoadSerie fills the views, opens the first season, settles the favourite state and wires
 * the buttons and the history observer. A season pick builds a new SeasonAdapter and loads that
 * season. Resuming runs playMedia, then SerieDetailsCallback, which picks a stream and one of four
 * ways to play; the nested classes are the callback objects these flows pass around.
 */
package com.prinerex.ui.seriedetails;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;
import com.prinerex.R;
import com.prinerex.ui.player.activities.EasyPlexMainPlayer;
import com.prinerex.ui.viewmodels.SerieDetailViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import anime.AnimeInfo;
import app.binding.SerieDetailsBinding;
import cast.CastAdapter;
import app.comment.ui.CommentAdapter;
import app.core.DialogHelper;
import app.core.ImageLoader;
import app.payment.ui.ScreenStateObserver;
import app.seasons.SeasonAdapter;
import app.seasons.StreamChoiceClickListener;
import app.ui.callbacks2.ShowOptionListener;
import app.ui.dialogs.ActionClickListener;
import app.ui.dialogs.ActionClickListener3;
import app.ui.dialogs.ClickDispatcher2;
import app.ui.dialogs.DetailsClickListener2;
import app.ui.dialogs.LiveDataObserver;
import app.ui.dialogs.ObserverDispatcher3;
import app.ui.dialogs.SettingsDismissListener;
import app.ui.handlers.ClickListener;
import config.AppConfig;
import content.MediaInfo2;
import content.MediaItem;
import episodes.Episode;
import extractor.BottomSheetDialog2;
import favorites.FavoriteResult;
import managers.AuthManager;
import managers.TokenManager;
import playback.PlaybackRequest;
import quality.QualityOption;
import seasons.SeasonGroup;
import streams.StreamLink;
import viewmodel.DetailRepositoryHolder;
import viewmodel.ItemRepository;

/**
 * A series' details screen, opened with the series in the extra "movie". It loads the series from
 * the server and shows its title, overview and poster, its seasons in a spinner and the chosen
 * season's episodes (app.seasons.SeasonAdapter: play, download, report, comments of an episode);
 * the buttons add it to the favourites, open its comments, report it, rate it and play its
 * trailer, and the last-watched bar resumes the episode the user watched last.
 */
public class SerieDetailsActivity extends AppCompatActivity {
    /** Values the first commit's listeners read from this class; none of them changes. */
    public static int adLoadState;
    public static int DEFAULT_VALUE;
    public static int ID;
    public static int REQUEST_CODE;
    public static int requestCode;
    public static int instanceCount;

    /** The settings store, under each name the screen's listeners read it by. */
    @Inject
    public AppConfig settingsManager;
    @Inject
    public AppConfig settings;
    @Inject
    public AppConfig configProvider;
    /** The signed-in user (the premium check reads it as preferences). */
    @Inject
    public AuthManager authManager;
    @Inject
    public AuthManager preferences;
    @Inject
    public TokenManager tokenManager;
    /**
     * Handed to every SeasonAdapter built for a season.
     */
    @Inject
    public SharedPreferences sharedPreferences;
    @Inject
    public ItemRepository repository;
    @Inject
    public DetailRepositoryHolder detailRepository;
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    /** The signed-in user, for the favourites listener. */
    public Provider<AuthManager> sessionProvider;

    /**
     * Set in onCreate before any observer is registered; every view access goes through it.
     */
    public SerieDetailsBinding binding;
    public SerieDetailViewModel viewModel;
    /** The same view model, under the name the favourites listener uses. */
    public SerieDetailViewModel serieDetailViewModel;
    /** The series shown. */
    public MediaItem entry;
    /**
     * Set here only from the local bookmarks. When favourites are checked online, the state comes
     * through the view model's favoriteStatus, observed since onCreate.
     */
    public boolean isFavorite;
    /** The adapter of the chosen season's episodes, with the season's id and name. */
    public SeasonAdapter episodesAdapter;
    /**
     * The season id is kept as text. SeasonSelectedListener compares a picked season's id against
     * it to skip reloading the season already shown.
     */
    public String seasonId;
    public String seasonName;
    public CommentAdapter commentAdapter;
    public CastAdapter castAdapter;
    public CastSession castSession;
    public IntroductoryOverlay introductoryOverlay;
    public MaxRewardedAd maxRewardedAd;
    public RewardedAd rewardedAd;
    /**
     * An inner class, so prepare reads the activity's tokenManager at call time rather than at
     * construction.
     */
    public final PlayHelper playHelper = new PlayHelper();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        j7.a_2.p(this);
        super.onCreate(savedInstanceState);
        // The lambda reads the authManager field each time it is called, so it sees the injected
        // value rather than the null the field holds now.
        sessionProvider = () -> authManager;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_serie_details);
        // The factory comes from injection. The same instance is stored under two names, so
        // listeners using either one share it.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(SerieDetailViewModel.class);
        serieDetailViewModel = viewModel;
        // The session is read once at creation, and the play paths use this saved value.
        castSession = CastContext.getSharedInstance(this).getSessionManager().getCurrentCastSession();

        // Only the id of the intent's item is used; the series shown comes from the server through
        // onLoadSerie.
        MediaItem serie = getIntent().getParcelableExtra("movie");
        binding.recyclerViewEpisodes.setLayoutManager(new LinearLayoutManager(this));
        // All three observers are tied to this activity's lifecycle, so they stop when it is
        // destroyed.
        viewModel.serieDetail.observe(this, this::onLoadSerie);
        viewModel.seasonEpisodes.observe(this, new ScreenStateObserver(this, 6));
        viewModel.favoriteStatus.observe(this, new ObserverDispatcher3(this, 7));
        viewModel.loadSerie(serie.getId());
    }

    /** Shows the series that the server sent and sets its buttons up. */
    public void onLoadSerie(MediaItem serie) {
        // A null value from the view model leaves the screen as it was.
        if (serie == null) {
            return;
        }
        // Must be set before onSeasonSelected, which reads the series' id, name, premium flag,
        // poster and IMDb id from it.
        entry = serie;
        binding.serieTitle.setText(serie.getName());
        binding.serieOverview.setText(serie.getOverview());
        ImageLoader.loadImage(this, binding.posterImage, serie.getPosterPath());
        ImageLoader.loadImage(this, binding.backdropImage, serie.getBackdropPath());

        List<SeasonGroup> seasons = serie.getSeasons();
        // A series without seasons gets no spinner items and no episode adapter, so
        // episodesAdapter stays null.
        if (seasons != null && !seasons.isEmpty()) {
            binding.seasonsSpinner.setItem(seasons);
            // Position 0 is selected before the listener is attached, then the first season is
            // loaded directly. When the spinner later reports position 0, the listener finds an
            // adapter and the same seasonId and does not load it twice.
            binding.seasonsSpinner.setSelection(0);
            binding.seasonsSpinner.setOnItemSelectedListener(new SeasonSelectedListener(this));
            onSeasonSelected(seasons.get(0));
        }

        // The online check needs both the setting at 1 and an access token. Otherwise the local
        // bookmark table decides.
        if (settingsManager.getSettings().getFavoriteOnline() == 1 && tokenManager.getToken().getAccessToken() != null) {
            viewModel.checkFavorite(serie.getId());
        } else {
            // The id is parsed as an int for the bookmark and history lookups, so a non-numeric id
            // throws NumberFormatException here.
            isFavorite = repository.bookmarkDao.isFavorite(Integer.parseInt(serie.getId()));
            // The icon shows the local state at once; a bookmarked series shows ic_in_favorite.
            binding.favoriteButton.setImageResource(isFavorite ? R.drawable.ic_in_favorite : R.drawable.add_from_queue);
        }
        // Every button listener is bound to the series the server sent, not to the intent's item.
        binding.favoriteButton.setOnClickListener(new ClickDispatcher2(13, this, serie));
        binding.commentsButton.setOnClickListener(new ClickListener(13, this, serie));
        binding.reportButton.setOnClickListener(new DetailsClickListener2(7, this, serie));
        binding.reviewButton.setOnClickListener(new ActionClickListener3(16, this, serie));
        binding.trailerButton.setOnClickListener(new ActionClickListener(13, this, serie));
        // History is looked up by the series id and the text "1". Each change of that result
        // reaches LiveDataObserver, bound to this screen and series.
        repository.historyDao.getHistory(Integer.parseInt(serie.getId()), "1").observe(this, new LiveDataObserver(2, this, serie));
    }

    /**
     * A season chosen in the spinner: a new adapter for its episodes takes the list, and the
     * season's episodes are loaded from the server into it.
     */
    public void onSeasonSelected(SeasonGroup season) {
        // The id is stored as text before the adapter is built, so the spinner's check compares
        // strings.
        seasonId = String.valueOf(season.getId());
        seasonName = season.getName();
        // A fresh adapter replaces the old one for each season instead of being reused. A null
        // premium value on the series becomes 0.
        episodesAdapter = new SeasonAdapter(entry.getId(), season.getSeasonNumber(), seasonId, season.getSeasonNumber(),
                sharedPreferences, authManager, settingsManager, repository, entry.getName(),
                entry.getPremium() == null ? 0 : entry.getPremium(), tokenManager, this, entry.getPosterPath(), entry,
                null, entry.getImdbExternalId());
        binding.recyclerViewEpisodes.setAdapter(episodesAdapter);
        // Requested once the new adapter is in place, since the loaded episodes go into it.
        viewModel.loadSeason(seasonId);
    }

    /** The download bar of the last-watched episode starts hidden; the resume observer shows it. */
    public void prepareDownloadViews() {
        binding.downloadLayout.setVisibility(View.GONE);
    }

    /** Shows the cast button's introduction once a cast device is around (no cast menu here). */
    public void showIntroductoryOverlay() {
        // Any overlay still held is removed and dropped, so a later one starts fresh.
        if (introductoryOverlay != null) {
            introductoryOverlay.remove();
            introductoryOverlay = null;
        }
    }

    /**
     * Resumes the last-watched episode of the history entry: its streams are loaded from the
     * server and played with the first stream (or the chosen server).
     */
    public void playMedia(MediaInfo2 history, MediaItem serie) {
        // The history entry's episodeTmdb and the settings' API key select the episode. The answer
        // goes to SerieDetailsCallback, along with this screen, the entry and the series.
        repository.remote.getSeriesEpisodeShow(history.episodeTmdb, settingsManager.getSettings().apiKey)
                .g(yi.a_2.b).e(hi.b_2.a()).c(new SerieDetailsCallback(this, history, serie));
    }

    /** Plays the first stream of the episode the server sent for the history entry. */
    public static void playMedia(SerieDetailsActivity activity, MediaInfo2 history, AnimeInfo episodeInfo, MediaItem serie) {
        // Takes the first episode and its first video; an empty list throws
        // IndexOutOfBoundsException here.
        Episode episode = episodeInfo.getEpisodes().get(0);
        playStream(activity, episode.getVideos().get(0).getLink(), history, episodeInfo, serie);
    }

    /** Plays the link of the history entry's episode in the built-in player. */
    public static void playStream(SerieDetailsActivity activity, String url, MediaInfo2 history, AnimeInfo episodeInfo, MediaItem serie) {
        Episode episode = episodeInfo.getEpisodes().get(0);
        StreamLink link = episode.getVideos().get(0);
        // Season 2, episode 7 named Finale gives "S02E7 : Finale"; the 0 is fixed text in the
        // title.
        String title = "S0" + history.seasonNumber + "E" + episode.getEpisodeNumber() + " : " + episode.getName();
        Intent intent = new Intent(activity, EasyPlexMainPlayer.class);
        // The request carries the series id, the title and url, the episode's still, ids and
        // skip-intro values, and the stream's HLS and DRM data. Each null number falls back to 0
        // and a null vote average to 0f. The vote average is text parsed as a float, so a
        // non-numeric value throws NumberFormatException.
        intent.putExtra("easyplex_media_key", PlaybackRequest.create(serie.getId(), null, null, "1", title, url,
                episode.getStillPath(), null, episode.getId(), history.seasonNumber, String.valueOf(episode.getId()),
                history.seasonId, episode.getName(), history.seasonNumber, 0, String.valueOf(episode.getId()),
                serie.getPremium(), link.getHls() == null ? 0 : link.getHls(), serie.getImdbExternalId(), serie.getPosterPath(),
                episode.getSkipIntroEnabled() == null ? 0 : episode.getSkipIntroEnabled(),
                episode.getSkipIntroDuration() == null ? 0 : episode.getSkipIntroDuration(), null, serie.getName(),
                episode.getVoteAverage() == null ? 0f : Float.parseFloat(episode.getVoteAverage()),
                link.getDrmUuid(), link.getDrmLicenseUri(), link.getDrm() == null ? 0 : link.getDrm()));
        // The series also goes in under "movie", the same key this screen reads its own item from.
        intent.putExtra("movie", serie);
        activity.startActivity(intent);
    }

    /** Reads the user's token before a premium episode plays. */
    public final class PlayHelper {
        public void prepare() {
            tokenManager.getToken();
        }
    }

    /** The season spinner's listener. */
    public static final class SeasonSelectedListener implements AdapterView.OnItemSelectedListener {
        public final SerieDetailsActivity activity;

        public SeasonSelectedListener(SerieDetailsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            SeasonGroup season = (SeasonGroup) parent.getItemAtPosition(position);
            // Picking the season already shown does nothing. A different id, or no adapter yet,
            // rebuilds the list.
            if (activity.episodesAdapter == null || !String.valueOf(season.getId()).equals(activity.seasonId)) {
                activity.onSeasonSelected(season);
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    /**
     * The screen, as the resume flow's listeners reach it: val$e and activity are the same
     * activity.
     */
    public static class EpisodesCallback {
        public final SerieDetailsActivity val$e;
        public final SerieDetailsActivity activity;

        public EpisodesCallback(SerieDetailsActivity activity) {
            this.val$e = activity;
            this.activity = activity;
        }
    }

    public static class StreamCallback extends EpisodesCallback {
        public StreamCallback(SerieDetailsActivity activity) {
            super(activity);
        }
    }

    /**
     * Gets the last-watched episode's streams from the server and plays it: on the cast device
     * when one is connected, else with the stream the server dialog picks (or the first one),
     * through the link resolver for hosted links, the player sheet when the settings ask for it,
     * or straight in the built-in player.
     */
    public static class SerieDetailsCallback extends StreamCallback implements ii.j_2<AnimeInfo> {
        public final MediaInfo2 history;
        public final MediaItem serie;

        public SerieDetailsCallback(SerieDetailsActivity activity, MediaInfo2 history, MediaItem serie) {
            super(activity);
            this.history = history;
            this.serie = serie;
        }

        @Override
        public void onSuccess(AnimeInfo episodeInfo) {
            // A missing or empty level (the answer, its episode list, the first episode's videos)
            // shows the no-stream dialog and stops. This guarantees the get(0) calls below have an
            // element.
            if (episodeInfo == null || episodeInfo.getEpisodes() == null || episodeInfo.getEpisodes().isEmpty()
                    || episodeInfo.getEpisodes().get(0).getVideos() == null
                    || episodeInfo.getEpisodes().get(0).getVideos().isEmpty()) {
                DialogHelper.showNoStreamEpisodeDialog(activity);
                return;
            }
            List<StreamLink> videos = episodeInfo.getEpisodes().get(0).getVideos();
            // With the server dialog on, each row reads server and language, such as "Server1 -
            // EN". The tapped row's index picks the same position in videos, and play is told the
            // user chose it.
            if (activity.settingsManager.getSettings().getServerDialogSelection() == 1) {
                String[] servers = new String[videos.size()];
                for (int i = 0; i < videos.size(); i++) {
                    servers[i] = videos.get(i).getServer() + " - " + videos.get(i).getLang();
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.MyAlertDialogTheme);
                builder.setTitle(R.string.source_quality);
                builder.setCancelable(true);
                builder.setItems(servers, (dialog, which) -> play(episodeInfo, videos.get(which), true));
                builder.show();
            } else {
                // Otherwise the first stream plays, marked as not picked.
                play(episodeInfo, videos.get(0), false);
            }
        }

        /** Plays one stream of the episode; picked tells whether the user chose its server. */
        public void play(AnimeInfo episodeInfo, StreamLink link, boolean picked) {
            // The order is hosted link, then cast, then the chooser, then the built-in player. A
            // hosted link is therefore resolved even while a cast device is connected.
            if (link.getSupportedHosts() != null && link.getSupportedHosts() == 1) {
                BottomSheetDialog2 resolver = new BottomSheetDialog2(activity);
                // A static field set before find, so it holds for every BottomSheetDialog2 from
                // now on.
                BottomSheetDialog2.baseUrl = app.core.AppConfig.downloadBaseUrl;
                // A picked stream gets SerieDetailsHolder around this callback. The default stream
                // gets SerieDetailsHandler over a new SeriePlayHandler with the same screen,
                // history and series.
                resolver.listener = picked ? new SerieDetailsActivity.SerieDetailsHolder(this, episodeInfo)
                        : new SerieDetailsHandler(new SeriePlayHandler(activity, history, serie), episodeInfo);
                resolver.find(link.getLink());
            } else if (activity.castSession != null && activity.castSession.isConnected()) {
                castEpisode(episodeInfo, link.getLink());
            } else if (activity.settingsManager.getSettings().getShowPlayerChooser() == 1) {
                Dialog dialog = new Dialog(activity);
                // 1 is Window.FEATURE_NO_TITLE; below, 80 is Gravity.BOTTOM and -1 is
                // MATCH_PARENT, giving a full-size sheet anchored at the bottom.
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.dialog_bottom_stream);
                // Not cancelable, so back presses do not close it and only its buttons can.
                dialog.setCancelable(false);
                WindowManager.LayoutParams params = androidx.appcompat.app.m_2.c(0, dialog.getWindow());
                com.applovin.exoplayer2.a.q0_2.p(dialog, params);
                params.gravity = 80;
                params.width = -1;
                params.height = -1;
                LinearLayout easyplex = dialog.findViewById(R.id.easyplexPlayer);
                easyplex.setOnClickListener(new StreamChoiceClickListener(this, history, episodeInfo, serie, dialog));
                // Wraps this one stream as the only option, labelled by its server, for the vlc
                // row's listener.
                ArrayList<QualityOption> links = new ArrayList<>();
                QualityOption option = new QualityOption();
                option.url = link.getLink();
                option.label = link.getServer();
                links.add(option);
                dialog.findViewById(R.id.vlc).setOnClickListener(
                        new ShowOptionListener(new SerieDetailsIntentHandler(this), links, 0, history, dialog, 9));
                dialog.findViewById(R.id.mxPlayer).setOnClickListener(view -> {
                    // Both external choices pass the history entry rather than the episode,
                    // together with the stream's link.
                    ImageLoader.playInMxPlayer(activity, link.getLink(), history, activity.settingsManager);
                    dialog.hide();
                });
                dialog.findViewById(R.id.webCast).setOnClickListener(view -> {
                    ImageLoader.playInWebCast(activity, link.getLink(), history, activity.settingsManager);
                    dialog.hide();
                });
                dialog.findViewById(R.id.bt_close).setOnClickListener(new SettingsDismissListener(dialog, 10));
                dialog.show();
                // The edited parameters apply only when written back to the window, after show.
                dialog.getWindow().setAttributes(params);
            } else {
                // No hosted link, no cast connection and no chooser setting: the stream's link
                // goes straight to the built-in player.
                playStream(activity, link.getLink(), history, episodeInfo, serie);
            }
        }

        /** Sends the episode's link to the connected cast device. */
        public void castEpisode(AnimeInfo episodeInfo, String url) {
            // For a series named Show, season 1, episode 3 named Past, the title reads "Show :
            // S01E3 : Past". The subtitle is the episode name alone.
            Episode episode = episodeInfo.getEpisodes().get(0);
            MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
            metadata.putString(MediaMetadata.KEY_TITLE, serie.getName() + " : S0" + history.seasonNumber
                    + "E" + episode.getEpisodeNumber() + " : " + episode.getName());
            metadata.putString(MediaMetadata.KEY_SUBTITLE, episode.getName());
            // The still is added only when present, since Uri.parse throws on null.
            if (episode.getStillPath() != null) {
                metadata.addImage(new WebImage(Uri.parse(episode.getStillPath())));
            }
            // The buffered stream type marks the url as on-demand content, not live.
            MediaInfo mediaInfo = new MediaInfo.Builder(url)
                    .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                    .setMetadata(metadata)
                    .build();
            // A missing session or remote client shows a toast and sends nothing.
            RemoteMediaClient client = activity.castSession == null ? null : activity.castSession.getRemoteMediaClient();
            if (client == null) {
                Toast.makeText(activity, R.string.cast_unavailable, Toast.LENGTH_SHORT).show();
                return;
            }
            // A queue of one item, starting at index 0 with repeat mode 0 (repeat off) and no
            // custom data.
            client.queueLoad(new MediaQueueItem[]{new MediaQueueItem.Builder(mediaInfo).build()}, 0, 0, null);
        }

        @Override
        public void onError(Throwable e) {
            // A failed request only shows a toast, and nothing plays.
            Toast.makeText(activity, R.string.stream_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
        }
    }

    /** The resume flow's callback as the link resolver's rows reach it. */
    public static class SeriePlayHandler extends SerieDetailsCallback {
        public SeriePlayHandler(SerieDetailsActivity activity, MediaInfo2 history, MediaItem serie) {
            // Adds nothing to SerieDetailsCallback; the resolver's handler gets a fresh callback
            // carrying the same screen, history and series.
            super(activity, history, serie);
        }
    }

    /** The resolver callback for a server the user picked, reaching the screen as activity. */
    public static class SerieDetailsHolder extends com.prinerex.ui.seriedetails.SerieDetailsHolder {
        public final SerieDetailsActivity activity;

        public SerieDetailsHolder(SerieDetailsCallback callback, AnimeInfo episodeInfo) {
            super(callback, episodeInfo);
            // The screen is copied from the callback, so the resolver's rows reach it directly.
            this.activity = callback.activity;
        }
    }

    /**
     * The owner of a cast-queue popup on this screen (the default case of the queue menu
     * listener com.applovin.impl.mediation.debugger.ui.a.l_2), reaching the screen as context.
     */
    public static class ItemListener {
        public final Context context;

        public ItemListener(Context context) {
            this.context = context;
        }
    }

    /** The server's answer to removing the series from the favourites: a toast. */
    public static final class RemoveFavoriteObserver implements ii.j_2<FavoriteResult> {
        public final SerieDetailsActivity activity;

        public RemoveFavoriteObserver(SerieDetailsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onSuccess(FavoriteResult result) {
            // Any success shows the toast, whatever the result holds; a failure shows nothing.
            Toast.makeText(activity, R.string.removed_from_watchlist, Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(Throwable e) {
        }
    }

    /** The server's answer to adding the series to the favourites: a toast. */
    public static final class AddFavoriteObserver implements ii.j_2<FavoriteResult> {
        public final SerieDetailsActivity activity;

        public AddFavoriteObserver(SerieDetailsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onSuccess(FavoriteResult result) {
            // Any success shows the toast, whatever the result holds; a failure shows nothing.
            Toast.makeText(activity, R.string.added_to_watchlist, Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(Throwable e) {
        }
    }
}
