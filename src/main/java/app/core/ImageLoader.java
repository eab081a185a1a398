/*
 * Gathers the screens' shared static helpers; the only shared state is the two public counters.
 * External player and download launches all build an Intent and pass through start, which adds a
 * new-task flag outside an activity and falls back to the package's store page when the app is
 * missing. Built-in player launches instead pack a PlaybackRequest under the "easyplex_media_key"
 * extra. Items and headers are read only through titleOf, posterOf and headersOf, so a new item or
 * header type is handled in those three places. Many public methods just forward to one launcher,
 * so changing a launcher changes every alias of it.
 */
package app.core;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.appnext.base.Appnext;
import com.appodeal.ads.Appodeal;
import com.bumptech.glide.Glide;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;

import java.util.Locale;

import config.AppConfig;
import content.MediaInfo2;
import content.MediaItem;
import episodes.Episode;
import episodes.Episode2;
import playback.PlaybackRequest;
import streams.StreamLink;

/**
 * The app's shared helpers: image loading, sizes and formats, toasts, the device id, window and
 * toolbar set-up, and the launchers that hand a stream to the built-in player, to an external
 * player (VLC, MX Player, Web Video Caster) or to an external download manager (ADM, 1DM).
 *
 * The launchers take the item being played as an Object: their callers hand over an Episode,
 * Episode2, MediaItem or MediaInfo2, and only its title and poster are read. The last argument is
 * the settings store (config.AppConfig), whose user agent goes out as a header, or the chosen
 * StreamLink, whose own user agent and referer go out; anything else sends no header.
 */
public final class ImageLoader {
    /**
     * Package names of the target apps. Each one both selects the app for the intent and builds
     * the store link used when that app is not installed.
     */
    private static final String VLC = "org.videolan.vlc";
    private static final String MX_PLAYER = "com.mxtech.videoplayer.ad";
    private static final String MX_PLAYER_PRO = "com.mxtech.videoplayer.pro";
    private static final String WEB_VIDEO_CASTER = "com.instantbits.cast.webvideo";
    private static final String ADM = "com.dv.adm";
    private static final String ONE_DM = "idm.internet.download.manager";

    /** Read by callers only to have this class loaded first. */
    public static int state;
    /** How many Appnext ads opened since the count was last reset. */
    public static int adOpenCount;

    /**
     * The class has only static members, so no instance is ever made.
     */
    private ImageLoader() {
    }

    /** The backend's base URL: the "prinerex.baseUrl" setting where one is given. */
    public static String getBaseUrl() {
        // System.getProperty returns the fallback when the property is unset, so without that
        // setting the download base URL from app.core.AppConfig is used.
        return System.getProperty("prinerex.baseUrl", app.core.AppConfig.downloadBaseUrl);
    }

    // ---- images ----

    /** Loads the image at the url into the view, cropped to fill it. */
    public static void loadImage(Context context, ImageView view, String url) {
        // Glide ties the load to the given context's lifecycle; centerCrop scales the image to
        // cover the whole view and cuts off what overflows.
        Glide.with(context).load(url).centerCrop().into(view);
    }

    /** Shows the app's icon in the view. */
    public static void loadLogo(Context context, ImageView view) {
        // The icon comes from the package manager, so it is whatever launcher icon the installed
        // app declares.
        view.setImageDrawable(context.getApplicationInfo().loadIcon(context.getPackageManager()));
    }

    /** Empties the view. */
    public static void clearImage(Context context, ImageView view) {
        // Clearing the drawable leaves the view blank.
        view.setImageDrawable(null);
    }

    // ---- sizes, text and numbers ----

    public static int dpToPx(Context context, int dp) {
        // applyDimension multiplies by the screen density and Math.round gives the nearest pixel:
        // 16 dp at density 2.75 is exactly 44 px, while 15 dp is 41.25 and rounds to 41.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    public static int getDimensionPx(Context context, int dp) {
        // Same as dpToPx; the argument is a dp count, not a resource id.
        return dpToPx(context, dp);
    }

    public static boolean isRtl(Locale locale) {
        // Decided by the locale's script direction alone, not by the current layout; Arabic and
        // Hebrew locales, for example, give true.
        return TextUtils.getLayoutDirectionFromLocale(locale) == View.LAYOUT_DIRECTION_RTL;
    }

    /**
     * A time in milliseconds as "1:02:03", or "02:03" under an hour; with alwaysHours the hours
     * are shown even when zero ("0:02:03").
     */
    public static String formatDuration(long millis, boolean alwaysHours) {
        // Negative times clamp to zero, and integer division drops the leftover milliseconds:
        // 3723500 ms is 3723 s, which splits into 1 hour, 2 minutes and 3 seconds.
        long seconds = Math.max(0L, millis) / 1000L;
        long hours = seconds / 3600L;
        long minutes = seconds % 3600L / 60L;
        long rest = seconds % 60L;
        if (hours > 0 || alwaysHours) {
            // Locale.US keeps ASCII digits whatever the device language. Hours are not padded, so
            // 10 hours shows as 10:00:00.
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, rest);
        }
        // Under an hour, the minutes are padded to two digits: 123000 ms gives 02:03.
        return String.format(Locale.US, "%02d:%02d", minutes, rest);
    }

    public static String formatSize(long millis, boolean alwaysHours) {
        return formatDuration(millis, alwaysHours);
    }

    /** A count as shown beside "views": 950, 1.2K, 3.4M. */
    public static String formatCount(Integer count) {
        // A null count is shown as 0.
        int value = count == null ? 0 : count.intValue();
        if (value < 1000) {
            return String.valueOf(value);
        }
        if (value < 1000000) {
            // One decimal from the scaled value: 1240 becomes 1.24 and prints 1.2K, and the same
            // step at 1000000 gives 1.0M.
            return String.format(Locale.US, "%.1fK", value / 1000.0);
        }
        return String.format(Locale.US, "%.1fM", value / 1000000.0);
    }

    /**
     * The mean of the review dialog's bars that count: the flag is set where the dialog hides its
     * third bar (the movie review's motion design), which then counts for nothing.
     */
    public static float computeAverage(float first, float second, float third, float fourth, boolean thirdHidden) {
        // Float division keeps the fraction: bars 4, 4, 0 (hidden) and 2 give 10 / 3 = 3.33, while
        // the same four bars all shown give 10 / 4 = 2.5.
        return thirdHidden ? (first + second + fourth) / 3.0f : (first + second + third + fourth) / 4.0f;
    }

    /** The mean of the four bars, all shown (the anime and series reviews). */
    public static float calculateRating(float first, float second, float third, float fourth, boolean label) {
        return computeAverage(first, second, third, fourth, false);
    }

    /** The subtitle format of a file, from its extension: SRT, WebVTT or SSA/ASS. */
    public static String getSubtitleType(Context context, Uri uri) {
        // A Uri with no path counts as an empty one. Lower-casing makes the extension test
        // case-insensitive, so Movie.VTT is treated as WebVTT.
        String path = uri.getPath() == null ? "" : uri.getPath().toLowerCase(Locale.US);
        if (path.endsWith(".vtt")) {
            return "text/vtt";
        }
        if (path.endsWith(".ass") || path.endsWith(".ssa")) {
            return "text/x-ssa";
        }
        // Anything not matched, including a file with no extension, falls through to SubRip.
        return "application/x-subrip";
    }

    /**
     * The Uri of a subtitle file: a file link names the unzipped file (1.srt, 1.vtt) in the app's
     * subtitle folder, the external files' data folder; null while there is no such file. A link of
     * any other scheme is its own Uri.
     */
    public static Uri resolveUri(Context context, Uri uri) {
        // Content and network links pass through unchanged; only file links are looked up on local
        // storage.
        if (!"file".equals(uri.getScheme())) {
            return uri;
        }
        // Only the link's last path segment is used as the file name, so its folder part is
        // ignored.
        java.io.File file = new java.io.File(context.getExternalFilesDir(android.os.Environment.getDataDirectory().getAbsolutePath()), uri.getLastPathSegment());
        // Callers must handle null, which means no file of that name exists in the folder.
        return file.exists() ? Uri.fromFile(file) : null;
    }

    // ---- messages ----

    public static void showToast(Context context, String message) {
        // Toast.makeText needs a thread with a Looper, so call this from the main thread.
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showMessage(Context context, String message) {
        showToast(context, message);
    }

    // ---- device and network ----

    /** The device's id, which keys the resume positions and watch progress saved on it. */
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // ANDROID_ID can come back null; in that case callers get an empty string, never null.
        return id == null ? "" : id;
    }

    public static String getUserId(Context context) {
        // Returns the device id itself, so every account on one device gets the same value.
        return getDeviceId(context);
    }

    /** True while the active connection is a mobile data one. */
    public static boolean isMobileNetwork(Context context) {
        NetworkInfo info = activeNetwork(context);
        // Needs a connected network whose type is mobile; Wi-Fi, no network, or a network still
        // connecting all give false.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    /** True while a connection is up, so a list may load again. */
    public static boolean shouldRefresh(Context context) {
        NetworkInfo info = activeNetwork(context);
        // Any connected network type counts; a network still connecting does not.
        return info != null && info.isConnected();
    }

    private static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager becomes null, which both callers read as not connected.
        return manager == null ? null : manager.getActiveNetworkInfo();
    }

    // ---- window and toolbar ----

    /**
     * Hides (or shows again) the status and navigation bars, after delayMillis (at once for 0).
     */
    public static void hideSystemUi(Activity activity, boolean hide, int delayMillis) {
        View decorView = activity.getWindow().getDecorView();
        // setSystemUiVisibility replaces the whole flag set, so showing keeps only LAYOUT_STABLE
        // and clears the hide flags. IMMERSIVE_STICKY lets a swipe show the bars briefly before
        // they hide again.
        int flags = hide
                ? View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                : View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        // A delay of zero or less applies the flags now, on the caller's thread, which must be the
        // UI thread.
        if (delayMillis <= 0) {
            decorView.setSystemUiVisibility(flags);
        } else {
            // The delayed call is posted to the main looper and is not cancelled by a later call,
            // so when two calls overlap, the one that runs last sets the bars' state.
            new Handler(Looper.getMainLooper()).postDelayed(() -> decorView.setSystemUiVisibility(flags), delayMillis);
        }
    }

    public static void setupWindow(Activity activity, boolean hide, int delayMillis) {
        // Forwards to hideSystemUi with the same arguments.
        hideSystemUi(activity, hide, delayMillis);
    }

    public static void configureWindow(Activity activity, boolean hide, int delayMillis) {
        hideSystemUi(activity, hide, delayMillis);
    }

    /** Lets the layout run under a transparent status bar. */
    public static void applyWindowFlags(Activity activity) {
        Window window = activity.getWindow();
        // A transparent status bar only shows the layout through it once the layout extends under
        // it, which the flags below request.
        window.setStatusBarColor(Color.TRANSPARENT);
        View decorView = window.getDecorView();
        // ORs into the current flags instead of replacing them, so hide flags set earlier stay in
        // force.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    public static void applyLanguage(Activity activity) {
        applyWindowFlags(activity);
    }

    /** Makes the toolbar the activity's action bar, without a title; the bar view (if any) moves below the status bar. */
    public static void setupToolbar(AppCompatActivity activity, Toolbar toolbar, View bar) {
        activity.setSupportActionBar(toolbar);
        // Cleared after setSupportActionBar, which puts the activity's title on the toolbar.
        toolbar.setTitle("");
        // With no bar view, only the toolbar is set up and no padding changes.
        if (bar != null) {
            applyStatusBarPadding(activity, bar);
        }
    }

    public static void setupToolbar(AppCompatActivity activity, Toolbar toolbar) {
        setupToolbar(activity, toolbar, null);
    }

    /** Pads the view's top by the status bar's height. */
    public static void applyStatusBarPadding(Activity activity, View view) {
        // Reads the platform's own status_bar_height dimension; where it is not found, the id is 0
        // and the padding becomes 0.
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int height = id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
        // Sets the top padding rather than adding to it, so calling twice does not pad twice; the
        // other three sides keep their values.
        view.setPadding(view.getPaddingLeft(), height, view.getPaddingRight(), view.getPaddingBottom());
    }

    // ---- ads ----

    /** Starts the SDK of the ad network the settings name (the others start on first use). */
    public static void initAds(AppConfig settings, Activity activity, Object interstitial) {
        app.settings.Settings values = settings.getSettings();
        // Names are matched exactly and case-sensitively, so a null, unknown or differently
        // spelled network starts no SDK.
        String network = values.getAdNetwork();
        if ("AppNext".equals(network)) {
            Appnext.init(activity);
        } else if ("Appodeal".equals(network) && values.getAppodealAppKey() != null) {
            Appodeal.initialize(activity, values.getAppodealAppKey(), Appodeal.INTERSTITIAL);
        } else if ("Ironsource".equals(network) && values.getIronsourceAppKey() != null) {
            IronSource.init(activity, values.getIronsourceAppKey());
        }
    }

    /**
     * Banner slot of a details screen. The ad networks here are stand-ins that serve no banner, so
     * the screen's layout is left as it is.
     */
    public static void loadBannerAds(AppConfig settings, Activity activity, Object first, Object second, Object third, Object fourth) {
    }

    /** Shows the Unity interstitial that has just loaded. */
    public static void startPlayerScreen(Activity activity, String rewardPlacementId, String interstitialPlacementId, AppConfig settings) {
        // With a null listener, the outcome of the show is not reported back to this app.
        UnityAds.show(activity, interstitialPlacementId, null);
    }

    // ---- sharing ----

    /** Offers the title and the site's address to the apps that take shared text. */
    public static void handleMediaClick(Context context, MediaItem item, AppConfig settings, String type) {
        // The title wins, and the name is used only when the title is null.
        String title = item.getTitle() != null ? item.getTitle() : item.getName();
        String site = settings.getSettings().getSiteUrl();
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, title);
        // When no site URL is set, only the title is sent; otherwise the title and the URL go on
        // two lines.
        send.putExtra(Intent.EXTRA_TEXT, site == null ? title : title + "\n" + site);
        Intent chooser = Intent.createChooser(send, title);
        // Starting an activity from a non-activity context requires FLAG_ACTIVITY_NEW_TASK, or
        // startActivity throws.
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }

    // ---- the built-in player ----

    /**
     * An intent for the built-in player, EasyPlexMainPlayer (named here, not linked, so these
     * helpers build before the player does).
     */
    private static Intent playerIntent(Context context) {
        // setClassName takes the context's package, so the player class is looked up within this
        // app.
        return new Intent().setClassName(context, "com.prinerex.ui.player.activities.EasyPlexMainPlayer");
    }

    /** Plays an episode (Episode or Episode2) at the url in the built-in player. */
    public static void playInEasyPlex(Context context, String url, Object episode, Object settings) {
        PlaybackRequest request;
        // Anything that is not Episode2 is cast to Episode, so passing another type throws
        // ClassCastException.
        if (episode instanceof Episode2) {
            Episode2 item = (Episode2) episode;
            String id = String.valueOf(item.getId());
            Float vote = item.getVoteAverage();
            // A missing type is sent as "1" and a missing vote as 0; season number and season id
            // become strings, or null when absent.
            request = PlaybackRequest.create(id, null, null, item.getType() == null ? "1" : item.getType(), item.getName(), url,
                    item.getStillPath(), null, item.getEpisodeId(), valueOrNull(item.getSeasonNumber()), String.valueOf(item.getEpisodeId()),
                    valueOrNull(item.getSeasonId()), item.getEpisodeName(), item.getSeasonName(), 0, String.valueOf(item.getEpisodeId()),
                    item.getPremium(), 0, null, item.getPosterPath(), 0, 0, null, null, vote == null ? 0f : vote, null, null, 0);
        } else {
            Episode item = (Episode) episode;
            String id = String.valueOf(item.getId());
            // Only the first video link is read, for the server, HLS flag and DRM values; with no
            // links, these go as null and 0.
            StreamLink video = item.getVideos() == null || item.getVideos().isEmpty() ? null : item.getVideos().get(0);
            // The Episode's vote is a string: parseVote turns "7.5" into 7.5 and anything
            // unparsable into 0.
            request = PlaybackRequest.create(id, null, video == null ? null : video.getServer(), "1", item.getName(), url,
                    item.getStillPath(), null, item.getId(), null, id, item.getSeasonId(), item.getName(), null, 0, id,
                    item.getPremium(), video == null ? 0 : intOf(video.getHls()), null, item.getStillPath(), intOf(item.getSkipIntroEnabled()),
                    intOf(item.getSkipIntroDuration()), null, null, parseVote(item.getVoteAverage()),
                    video == null ? null : video.getDrmUuid(), video == null ? null : video.getDrmLicenseUri(), video == null ? 0 : intOf(video.getDrm()));
        }
        Intent intent = playerIntent(context);
        // The request travels as one extra, so PlaybackRequest has to be Parcelable or
        // Serializable for putExtra to accept it.
        intent.putExtra("easyplex_media_key", request);
        context.startActivity(intent);
    }

    /**
     * Plays a title (a movie or a live channel) at the url in the built-in player; the stream link,
     * when given, brings its server and DRM values.
     */
    public static void startStreaming(Context context, MediaItem media, String url, Integer hls, StreamLink link) {
        // Only a type of exactly "streaming" is kept; every other type, including null, is sent as
        // "0".
        String type = "streaming".equals(media.getType()) ? "streaming" : "0";
        Float vote = media.getVoteAverage();
        // A null link leaves the server and DRM values at null and 0, and intOf makes a null hls
        // read as 0.
        PlaybackRequest request = PlaybackRequest.create(media.getId(), media.getId(), link == null ? null : link.getServer(), type,
                media.getTitle(), url, media.getBackdropPath(), null, null, null, null, null, null, null, null, null, media.getPremium(),
                intOf(hls), media.getImdbExternalId(), media.getPosterPath(), 0, 0, null, null, vote == null ? 0f : vote,
                link == null ? null : link.getDrmUuid(), link == null ? null : link.getDrmLicenseUri(), link == null ? 0 : intOf(link.getDrm()));
        Intent intent = playerIntent(context);
        intent.putExtra("easyplex_media_key", request);
        // The whole item also goes along under "movie", so MediaItem must be a type an Intent
        // extra can carry as well.
        intent.putExtra("movie", media);
        context.startActivity(intent);
    }

    /** Plays a trailer at the url in the built-in player. */
    public static void startTrailer(Context context, String url, String title, String backdrop, Object settings, String poster) {
        Intent intent = playerIntent(context);
        // No DRM, HLS flag or vote is sent; these go as 0 or null, and only the title, url,
        // backdrop and poster are filled in.
        intent.putExtra("easyplex_media_key", PlaybackRequest.create("4", null, null, "trailer", title, url, backdrop, null, null, null,
                null, null, null, null, null, null, null, 0, null, poster, 0, 0, null, null, 0f, null, null, 0));
        context.startActivity(intent);
    }

    // ---- external players ----

    public static void playInVlc(Context context, String url, Object media, Object extra) {
        openExternal(context, VLC, url, media, extra);
    }

    /** MX Player Pro when it is installed, else the free MX Player. */
    public static void playInMxPlayer(Context context, String url, Object media, Object extra) {
        // getLaunchIntentForPackage returns null when the package is not installed or has no
        // launcher activity, and that null picks the free package instead.
        boolean pro = context.getPackageManager().getLaunchIntentForPackage(MX_PLAYER_PRO) != null;
        openExternal(context, pro ? MX_PLAYER_PRO : MX_PLAYER, url, media, extra);
    }

    public static void playInWebCast(Context context, String url, Object media, Object extra) {
        openExternal(context, WEB_VIDEO_CASTER, url, media, extra);
    }

    /**
     * Hands the url as a video to the app of the package, with the item's title and poster and
     * the headers; where that app is missing, its store page opens instead.
     */
    private static void openExternal(Context context, String packageName, String url, Object media, Object extra) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(url), "video/*");
        // Targeting one package means no chooser: either that app opens, or start falls back to
        // its store page.
        intent.setPackage(packageName);
        intent.putExtra("title", titleOf(media));
        intent.putExtra("poster", posterOf(media));
        // One headers bundle is sent under two extra names, so the target app finds it under
        // either key.
        Bundle headers = headersOf(extra);
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
        intent.putExtra("headers", headers);
        intent.putExtra("secure_uri", true);
        start(context, intent, packageName);
    }

    // ---- external download managers ----

    /**
     * Downloads the url with ADM; the file takes the title of the item, and the stream link or the
     * settings give the headers.
     */
    public static void startDownload(Context context, String url, Object media, Object extra) {
        download(context, ADM, url, titleOf(media), extra);
    }

    /** Downloads the url with ADM under the given title. */
    public static void startDownload(Context context, String title, String url, String poster) {
        // Sends no headers, since headersOf(null) gives an empty bundle.
        download(context, ADM, url, title, null);
    }

    /**
     * Downloads the url with ADM, named after the episode when isEpisode is set, else after the
     * item.
     */
    public static void startDownload(Context context, String url, Object media, Object settings, Episode episode, boolean isEpisode) {
        // The episode's name is used only when isEpisode is set and the episode is non-null;
        // otherwise titleOf(media) is used, which may be null.
        download(context, ADM, url, isEpisode && episode != null ? episode.getName() : titleOf(media), settings);
    }

    /** The same with 1DM. */
    public static void downloadWith1Dm(Context context, String url, Object media, Object settings, Episode episode, boolean isEpisode) {
        download(context, ONE_DM, url, isEpisode && episode != null ? episode.getName() : titleOf(media), settings);
    }

    public static void downloadWith1Dm(Context context, String url, Object media, Object settings) {
        download(context, ONE_DM, url, titleOf(media), settings);
    }

    private static void download(Context context, String packageName, String url, String title, Object extra) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Unlike openExternal, no MIME type is set; only the link itself is sent.
        intent.setData(Uri.parse(url));
        intent.setPackage(packageName);
        intent.putExtra("title", title);
        // The same title serves as both display title and file name, so a null title sends null
        // for both.
        intent.putExtra("filename", title);
        intent.putExtra("headers", headersOf(extra));
        start(context, intent, packageName);
    }

    private static void start(Context context, Intent intent, String packageName) {
        if (!(context instanceof Activity)) {
            // Same rule as for sharing: a non-activity context needs a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            // Throws ActivityNotFoundException when no app handles the intent, which here means
            // the target package is missing.
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // The market: scheme opens the package's store page in whatever store app handles it.
            Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
            if (!(context instanceof Activity)) {
                store.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            try {
                context.startActivity(store);
            } catch (ActivityNotFoundException ignored) {
                // No store app either: there is nothing to open.
            }
        }
    }

    private static Bundle headersOf(Object extra) {
        Bundle headers = new Bundle();
        if (extra instanceof StreamLink) {
            StreamLink link = (StreamLink) extra;
            // Empty and null values are skipped, so an unset user agent or referer never sends an
            // empty header.
            if (link.getUserAgent() != null && !link.getUserAgent().isEmpty()) {
                headers.putString("User-Agent", link.getUserAgent());
            }
            if (link.getReferer() != null && !link.getReferer().isEmpty()) {
                headers.putString("Referer", link.getReferer());
            }
        } else if (extra instanceof AppConfig) {
            // The settings supply only a user agent, never a referer.
            String userAgent = ((AppConfig) extra).getSettings().getUserAgent();
            if (userAgent != null && !userAgent.isEmpty()) {
                headers.putString("User-Agent", userAgent);
            }
        }
        // Always a bundle, never null; it is empty for null or any other type.
        return headers;
    }

    private static String titleOf(Object media) {
        // Each supported type is read with its own getter; an unknown or null item gives null,
        // which goes out as a null title.
        if (media instanceof Episode) {
            return ((Episode) media).getName();
        }
        if (media instanceof Episode2) {
            return ((Episode2) media).getName();
        }
        if (media instanceof MediaItem) {
            MediaItem item = (MediaItem) media;
            // The title comes first and the name is the fallback, as in sharing.
            return item.getTitle() != null ? item.getTitle() : item.getName();
        }
        if (media instanceof MediaInfo2) {
            return ((MediaInfo2) media).getTitle();
        }
        return null;
    }

    private static String posterOf(Object media) {
        if (media instanceof Episode) {
            // Episodes give their still image and the other types their poster; unknown types give
            // null.
            return ((Episode) media).getStillPath();
        }
        if (media instanceof Episode2) {
            return ((Episode2) media).getStillPath();
        }
        if (media instanceof MediaItem) {
            return ((MediaItem) media).getPosterPath();
        }
        if (media instanceof MediaInfo2) {
            return ((MediaInfo2) media).getPosterPath();
        }
        return null;
    }

    private static int intOf(Integer value) {
        // Null reads as 0 for the request's int flags.
        return value == null ? 0 : value.intValue();
    }

    private static String valueOrNull(Integer value) {
        // Null stays null, not the string "null" that String.valueOf would give for a null
        // Integer.
        return value == null ? null : String.valueOf(value);
    }

    private static float parseVote(String vote) {
        try {
            // Malformed text such as "N/A" ends up in the catch and also gives 0.
            return vote == null ? 0f : Float.parseFloat(vote);
        } catch (NumberFormatException e) {
            return 0f;
        }
    }

    // ---- names the callers use for the launchers above ----

    public static void startEpisodeStream(Context context, String url, Object episode, Object settings) {
        // These three aliases all open playInVlc, whatever their names say.
        playInVlc(context, url, episode, settings);
    }

    public static void playEpisodeLink(Context context, String url, Object episode, Object settings) {
        playInVlc(context, url, episode, settings);
    }

    public static void playSeriesEpisode(Context context, String url, Object episode, Object settings) {
        playInVlc(context, url, episode, settings);
    }

    public static void playEpisode(Context context, String url, Object episode, Object settings) {
        // These four aliases all go to playInMxPlayer.
        playInMxPlayer(context, url, episode, settings);
    }

    public static void startEpisodePlayer(Context context, String url, Object episode, Object settings) {
        playInMxPlayer(context, url, episode, settings);
    }

    public static void playMediaLink(Context context, String url, Object media, Object extra) {
        playInMxPlayer(context, url, media, extra);
    }

    public static void streamEpisode(Context context, String url, Object episode, Object settings) {
        playInMxPlayer(context, url, episode, settings);
    }

    public static void openStream(Context context, String url, Object media, Object extra) {
        // These five aliases all go to playInWebCast.
        playInWebCast(context, url, media, extra);
    }

    public static void playStream(Context context, String url, Object media, Object extra) {
        playInWebCast(context, url, media, extra);
    }

    public static void openEpisodeStream(Context context, String url, Object episode, Object settings) {
        playInWebCast(context, url, episode, settings);
    }

    public static void playMedia(Context context, MediaItem media, Object settings, String url) {
        // playMedia and playMovie take the item before the url, the reverse of the other aliases;
        // both pass the settings as the header source.
        playInWebCast(context, url, media, settings);
    }

    public static void playMovie(Context context, MediaItem media, Object settings, String url) {
        playInWebCast(context, url, media, settings);
    }

    /** The single's answer delivered on the main thread (the merged click cases' form of it). */
    public static <T> ii.h_2<T> onMainThread(ii.h_2<T> source) {
        return source.observeOn(hi.b_2.a());
    }
}
