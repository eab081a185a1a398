/*
 * Handles a choice in a list dialog; which is the chosen row, and kind decides how owner and data
 * are read. Kind 0 plays the chosen link of a movie from its details activity. Kind 1 downloads
 * the chosen subtitle archive and loads it into the player five seconds later. Kind 2 plays the
 * chosen stream of the first season's first episode from a genres adapter. Any other kind saves a
 * subtitle size in settings. Each branch casts owner and data to the types it needs, so a
 * mismatched pairing fails with ClassCastException.
 */
package app.moviedetails.listeners;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.appcompat.widget.j1_2;

import com.prinerex.R;
import com.prinerex.ui.moviedetails.MovieDetailsActivity;
import com.prinerex.ui.player.activities.EasyPlexMainPlayer;
import com.prinerex.ui.player.activities.EmbedActivity;
import com.prinerex.ui.settings.SettingsActivity;
import com.google.android.gms.cast.framework.Session;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.ads.callbacks.GenresAdapter;
import app.media.model.Company;
import content.MediaItem;
import app.core.AppConfig;
import app.core.SubtitleDownloadTask;
import app.ui.dialogs.MenuActionHandler;
import playback.PlaybackRequest;
import app.model.SubtitleInfo;
import playback.SrtSubtitleRunnable;

import extractor.BottomSheetDialog2;
import app.ads.DispatchTask;
import app.ads.SubtitleChooser;
import app.ads.SubtitlePlayRunnable;

public final class DialogItemClickListener implements DialogInterface.OnClickListener {
    public final Object owner;
    public final Object data;
    /**
     * Selects the branch in onClick: 0, 1, 2, or any other value for the settings branch. It must
     * agree with the types passed as owner and data.
     */
    public final int kind;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (kind) {
            case 0:
                MovieDetailsActivity activity = (MovieDetailsActivity) owner;
                MediaItem movie = (MediaItem) data;

                activity.getClass();

                // A non-empty search query or app name on the chosen link overwrites the global in
                // AppConfig before playback; a null or empty value leaves the earlier global in
                // place.
                if (movie.getLinks().get(which).getSearchQuery() != null &&
                        !movie.getLinks().get(which).getSearchQuery().isEmpty()) {
                    AppConfig.searchQuery = movie.getLinks().get(which).getSearchQuery();
                }
                if (movie.getLinks().get(which).getAppName() != null &&
                        !movie.getLinks().get(which).getAppName().isEmpty()) {
                    AppConfig.appName = movie.getLinks().get(which).getAppName();
                }
                // An embed link opens EmbedActivity with its URL in the "link" extra, and no other
                // route is tried.
                if (movie.getLinks().get(which).getEmbed() == 1) {
                    String url = movie.getLinks().get(which).getUrl();

                    Intent intent = new Intent(activity, EmbedActivity.class);
                    intent.putExtra("link", url);
                    activity.startActivity(intent);
                } else {
                    // An external flag of 1 comes before casting and the player preference: the
                    // link goes straight to playDirect.
                    if (movie.getLinks().get(which).getExternal() == 1) {
                        activity.playDirect(movie, which, movie.getLinks().get(which));
                        return;
                    }
                    // Casting is used only when a session exists and is connected. Otherwise the
                    // player-type preference decides: 1 gives playInternal, and any other value
                    // gives playExternal.
                    Session session = activity.castSession;
                    if (session == null || !session.isConnected()) {
                        if (activity.appPrefs.getPrefs().getPlayerType() == 1) {
                            String url = movie.getLinks().get(which).getUrl();
                            activity.playInternal(which, movie, movie.getLinks().get(which), url);
                            return;
                        }
                        String url = movie.getLinks().get(which).getUrl();
                        activity.playExternal(which, movie, movie.getLinks().get(which), url);
                        return;
                    }
                    activity.castStream(movie, movie.getLinks().get(which).getUrl());
                }
                return;
            case 1:
                SubtitleChooser subtitleChooser = (SubtitleChooser) owner;
                List subtitles = (List) data;
                subtitleChooser.getClass();
                // The archive goes to subs.zip inside the player's external files directory, with
                // the data directory's absolute path given as the type string.
                String dataDirectory = Environment.getDataDirectory().getAbsolutePath();
                EasyPlexMainPlayer player = subtitleChooser.player;
                String subsPath = player.getExternalFilesDir(dataDirectory) + "/subs.zip";
                MenuActionHandler menuActionHandler = new MenuActionHandler(which, subtitleChooser, subtitles);
                // The async task gets the chosen subtitle's zip link as its single argument, plus
                // a MenuActionHandler built with the same index and list.
                new SubtitleDownloadTask(subsPath, menuActionHandler).execute(new String[]{((SubtitleInfo) subtitles.get(which)).getZipDownloadLink()});
                Toast.makeText(player, "The " + ((SubtitleInfo) subtitles.get(which)).getLanguageName() + player.getString(R.string.ready_5sec), Toast.LENGTH_LONG).show();
                player.activityRef.refreshSubtitles();
                // The subtitle is applied on a fixed five-second main-looper delay, not when the
                // download ends. srt, vtt and ssa each post their own runnable. The matching is
                // case-sensitive, so "SRT" or any other format posts nothing.
                if ("srt".equals(((SubtitleInfo) subtitles.get(which)).getSubFormat())) {
                    new Handler(Looper.getMainLooper()).postDelayed(new SrtSubtitleRunnable(subtitleChooser, subtitles, which), 5000);
                } else if ("vtt".equals(((SubtitleInfo) subtitles.get(which)).getSubFormat())) {
                    new Handler(Looper.getMainLooper()).postDelayed(new SubtitlePlayRunnable(subtitleChooser, subtitles, which), 5000);
                } else if ("ssa".equals(((SubtitleInfo) subtitles.get(which)).getSubFormat())) {
                    new Handler(Looper.getMainLooper()).postDelayed(new DispatchTask(which, subtitleChooser, subtitles, 0), 5000);
                }
                dialogInterface.dismiss();
                return;
            case 2:
                GenresAdapter genresAdapter = (GenresAdapter) owner;
                MediaItem movie2 = (MediaItem) data;
                genresAdapter.getClass();

                // Only the first season and its first episode are used, and which indexes that
                // episode's stream links. Both lists must be non-empty, and the links must number
                // more than which.
                if (movie2.getSeasons().get(0).getEpisodes().get(0).getStreamLinks().get(which).getSearchQuery() != null &&
                        !movie2.getSeasons().get(0).getEpisodes().get(0).getStreamLinks().get(which).getSearchQuery().isEmpty()) {
                    AppConfig.searchQuery = movie2.getSeasons().get(0).getEpisodes().get(0).getStreamLinks().get(which).getSearchQuery();
                }
                if (movie2.getSeasons().get(0).getEpisodes().get(0).getStreamLinks().get(which).getAppName() != null &&
                        !movie2.getSeasons().get(0).getEpisodes().get(0).getStreamLinks().get(which).getAppName().isEmpty()) {
                    AppConfig.appName = movie2.getSeasons().get(0).getEpisodes().get(0).getStreamLinks().get(which).getAppName();
                }
                // These values are gathered once for both play paths. tmdbId and episodeNumber are
                // both the episode id as text, and seasonName2 equals seasonName.
                String seasonNumber = String.valueOf(movie2.getSeasons().get(0).getSeasonNumber());
                Integer episodeId = android.support.v4.media.b_2.h(movie2.getSeasons().get(0).getEpisodes().get(0));
                String episodeName = movie2.getSeasons().get(0).getEpisodes().get(0).getName();
                String episodeNumber = String.valueOf(movie2.getSeasons().get(0).getEpisodes().get(0).getId());
                String seasonName = movie2.getSeasons().get(0).getName();
                String seasonName2 = movie2.getSeasons().get(0).getName();
                String tmdbId = String.valueOf(movie2.getSeasons().get(0).getEpisodes().get(0).getId());
                String posterPath = movie2.getSeasons().get(0).getEpisodes().get(0).getStillPath();
                // A rating that is empty, missing or not a number gives 0.
                float rating;
                try {
                    rating = Float.parseFloat(movie2.getSeasons().get(0).getEpisodes().get(0).getRating());
                } catch (NumberFormatException | NullPointerException e) {
                    rating = 0f;
                }
                String host = movie2.getSeasons().get(0).getEpisodes().get(0).getStreamLinks().get(which).getServer();
                // The title starts from what e_2.f returns for "S0", the season name and "E", then
                // appends the episode number, " : " and the episode name.
                String episodeTitle = android.support.v4.media.session.e_2.f("S0", seasonName, "E")
                        .append(movie2.getSeasons().get(0).getEpisodes().get(0).getEpisodeNumber()).append(" : ")
                        .append(movie2.getSeasons().get(0).getEpisodes().get(0).getName()).toString();
                String linkUrl = movie2.getSeasons().get(0).getEpisodes().get(0).getStreamLinks().get(which).getUrl();
                String slug = movie2.getSlug();
                Integer runtime = movie2.getSeasons().get(0).getEpisodes().get(0).getSkipIntroDuration();
                String voteAverage = movie2.getSeasons().get(0).getEpisodes().get(0).getVoteAverage();
                int id = movie2.getSeasons().get(0).getEpisodes().get(0).getStreamLinks().get(which).getVideoId();
                int providerId = movie2.getSeasons().get(0).getEpisodes().get(0).getStreamLinks().get(which).getVideoId();
                String quality = movie2.getSeasons().get(0).getEpisodes().get(0).getStreamLinks().get(which).getQuality();
                String language = movie2.getSeasons().get(0).getEpisodes().get(0).getStreamLinks().get(which).getLang();
                // After the loop, companyName holds only the last company's name. With no
                // companies the field keeps its previous value, which still reaches the playback
                // request.
                Iterator<Company> it = movie2.getCompanies().iterator();
                while (it.hasNext()) {
                    genresAdapter.companyName = it.next().getCompanyName();
                }
                int embed = movie2.getSeasons().get(0).getEpisodes().get(0).getStreamLinks().get(which).getEmbed();
                Context context = genresAdapter.context;
                // Embed links open in EmbedActivity; external links go through a bottom sheet; all
                // others start playback directly.
                if (embed == 1) {
                    Intent intent = new Intent(context, EmbedActivity.class);
                    intent.putExtra("link", linkUrl);
                    context.startActivity(intent);
                } else {
                    if (movie2.getSeasons().get(0).getEpisodes().get(0).getStreamLinks().get(which).getExternal() == 1) {
                        // Each external pick makes a new sheet and replaces any earlier one held
                        // by the adapter.
                        genresAdapter.sheet = new BottomSheetDialog2(context);
                        config.AppConfig config = genresAdapter.config;
                        // The static dialog builder is replaced only when an extractor key exists
                        // and a_2.q returns false; otherwise the previous builder stays.
                        if (config.getPrefs().getExtractorKey() != null && !android.support.v4.media.a_2.q(config)) {
                            BottomSheetDialog2.dialogBuilder = j1_2.e(config, genresAdapter.sheet);
                        }
                        BottomSheetDialog2 sheet = genresAdapter.sheet;
                        String downloadBaseUrl = AppConfig.downloadBaseUrl;
                        sheet.getClass();
                        // downloadBaseUrl is static, so this assignment sets it for every
                        // BottomSheetDialog2 instance.
                        BottomSheetDialog2.downloadBaseUrl = downloadBaseUrl;
                        BottomSheetDialog2 bottomSheetDialog2 = genresAdapter.sheet;
                        // The callback holds all the episode details and is attached before play
                        // is called with the link.
                        bottomSheetDialog2.playerCallback = new GenresAdapter.PlayerLauncherCallback(genresAdapter, movie2, host, episodeTitle, posterPath, episodeId, seasonName, tmdbId, seasonNumber, episodeName, seasonName2, episodeNumber, id, slug, runtime, voteAverage, rating, quality, language, providerId);
                        bottomSheetDialog2.play(linkUrl);
                    } else {
                        // This direct path casts the context to EasyPlexMainPlayer, so any other
                        // context fails. A null skip-intro duration is passed as 0, and the rating
                        // uses the 0 fallback above.
                        PlaybackRequest playbackRequest = PlaybackRequest.create(movie2
                                .getId(), null, host, "1", episodeTitle, linkUrl, posterPath, null, episodeId, seasonName, tmdbId, seasonNumber, episodeName, seasonName2, null, episodeNumber, movie2.getPremium(), 0, movie2.getImdbExternalId(), movie2.getPosterPath(), 0, runtime == null ? 0 : runtime, null, genresAdapter
                                .companyName, rating, null, null, 0);

                        genresAdapter.getClass();

                        ((EasyPlexMainPlayer) context).startPlayback(playbackRequest);
                    }
                }
                return;
            default:
                // The chosen size string is saved under "subs_size". The label then reads it back
                // with "16f" as the default and formats it into the current-subtitle text.
                SettingsActivity activity2 = (SettingsActivity) owner;
                final ArrayList<String> subSizes = (ArrayList) data;
                activity2.prefsEditor.putString("subs_size", subSizes.get(which)).apply();
                activity2.prefs.getString("subs_size", "16f");
                activity2.binding.subtitleSizeText.setText(String.format(
                        activity2.getString(R.string.current_subtitle),
                        activity2.prefs.getString("subs_size", "16f"))
                );
                dialogInterface.dismiss();
                return;
        }
    }

    public DialogItemClickListener(int kind, Object owner, Object data) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
    }
}
