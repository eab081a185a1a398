/*
 * Dispatches a click to one of nine behaviours chosen by kind, with data holding the host screen
 * or view holder and extra the tapped item. Kinds 0, 4 and 7 open bottom dialogs: a four-part
 * rating form, a title list for a genre and a report form. Kinds 1 and 6 fetch a movie by id and
 * hand it to an observer. Kinds 2, 3 and 8 start a details screen carrying the item. Kind 5
 * decides how a movie stream starts, and any other kind requests phone-number verification. The
 * casts of data and extra must match the kind, or onClick throws ClassCastException.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.prinerex.R;
import com.prinerex.ui.animes.AnimeDetailsActivity;
import com.prinerex.ui.base.BaseActivity;
import com.prinerex.ui.moviedetails.MovieDetailsActivity;
import com.prinerex.ui.seriedetails.SerieDetailsActivity;
import com.prinerex.ui.streaming.StreamingetailsActivity;
import com.prinerex.ui.users.PhoneAuthActivity;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthOptions;
import com.google.firebase.auth.PhoneAuthProvider;
import com.xw.repo.BubbleSeekBar;

import java.util.concurrent.TimeUnit;

import genres.Genre;
import content.MediaItem;
import app.ui.callbacks2.CategoryAdapter;
import app.ui.callbacks2.ContentAdapter;
import app.ui.callbacks2.MovieDetailsObserver;
import app.ui.callbacks2.MultiActionClickListener2;
import app.ui.callbacks2.SerieListAdapter;
import app.ui.genres.GenreMoviesFragment;
import app.ui.genres.GenreSwitchMapper;
import app.ui.related.RelatedAdapter;
import app.ui.related.RelatedObserver;
import app.ui.streaming.StreamingHost;
import app.core.DialogHelper;
import app.core.ImageLoader;

public final class DetailsClickListener2 implements View.OnClickListener {
    /**
     * Selects the branch in onClick; any value outside 0 to 8 falls through to the
     * phone-verification default.
     */
    public final int kind;
    /**
     * Host object for the branch: an activity, a view holder or a fragment's holder, depending on
     * kind.
     */
    public final Object data;
    /**
     * Item for the branch: a MediaItem for kinds 0 to 3 and 5 to 8, a Genre for kind 4, and the
     * phone number string for the default.
     */
    public final Object extra;

    public DetailsClickListener2(int kind, Object data, Object extra) {
        this.kind = kind;
        this.data = data;
        this.extra = extra;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        Object extra = this.extra;
        Object data = this.data;
        switch (kind) {
            case 0:
                AnimeDetailsActivity animeDetailsActivity = (AnimeDetailsActivity) data;
                MediaItem mediaItem = (MediaItem) extra;
                // A null user id stops here with a login-required toast, before any dialog is
                // built.
                if (animeDetailsActivity.authManager.getUserInfo().getId() == null) {
                    Toast.makeText(animeDetailsActivity, animeDetailsActivity.getText(R.string.review_require_login), Toast.LENGTH_SHORT).show();
                    return;
                }
                Dialog dialog = new Dialog(animeDetailsActivity);
                // The feature must be requested before setContentView, or Android throws.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_review);
                // Cancelable, so the back key can close the review dialog as well as the close
                // button.
                dialog.setCancelable(true);
                WindowManager.LayoutParams params = androidx.appcompat.app.m_2.c(0, dialog.getWindow());
                com.applovin.exoplayer2.a.q0_2.p(dialog, params);
                // The dialog is anchored at the bottom and fills the window.
                params.gravity = Gravity.BOTTOM;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.MATCH_PARENT;
                BubbleSeekBar storySeekbar = dialog.findViewById(R.id.storySeekbar);
                TextView userRatingText = dialog.findViewById(R.id.userRating);
                TextView titleText = dialog.findViewById(R.id.movietitle);
                BubbleSeekBar charactersSeekbar = dialog.findViewById(R.id.caractersSeekbar);
                BubbleSeekBar motionDesignSeekbar = dialog.findViewById(R.id.mottionsdesginSeekbar);
                BubbleSeekBar musicSeekbar = dialog.findViewById(R.id.musicSeekbar);
                titleText.setText(mediaItem.getTitle());
                // Every seek bar listener gets all four bars and the rating text, so whichever bar
                // moves, its listener can read the other three when updating the shown rating;
                // story and music share the SeekBarTextListener class.
                storySeekbar.setOnProgressChangedListener(new SeekBarTextListener(userRatingText, storySeekbar, charactersSeekbar, motionDesignSeekbar, musicSeekbar));
                charactersSeekbar.setOnProgressChangedListener(new SeekBarTextUpdater(userRatingText, storySeekbar, charactersSeekbar, motionDesignSeekbar, musicSeekbar));
                motionDesignSeekbar.setOnProgressChangedListener(new SeekBarTextUpdaterAlt(userRatingText, storySeekbar, charactersSeekbar, motionDesignSeekbar, musicSeekbar));
                musicSeekbar.setOnProgressChangedListener(new SeekBarTextListener(userRatingText, storySeekbar, charactersSeekbar, motionDesignSeekbar, musicSeekbar));
                Button reportButton = dialog.findViewById(R.id.view_report);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(dialog, 0));
                // RatingSubmitClickListener receives the four bar objects rather than their
                // values, so it sees their positions at the moment of the press, not at dialog
                // creation.
                reportButton.setOnClickListener(new RatingSubmitClickListener(animeDetailsActivity, mediaItem, storySeekbar, charactersSeekbar, motionDesignSeekbar, musicSeekbar, dialog));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                androidx.appcompat.widget.j1_2.m(dialog, 0, dialog.findViewById(R.id.bt_close), params);
                return;
            case 1:
                CategoryAdapter.CategoryHolder categoryHolder = (CategoryAdapter.CategoryHolder) data;
                // Looks up the full movie by its id, converted to a string, using the current
                // access token; the result goes to a MovieDetailsObserver built on this holder.
                android.support.v4.media.e_2.i(categoryHolder.adapter.mediaRepository.getMovie(String.valueOf(((content.MediaItem) extra).getId()), categoryHolder.adapter.tokenManager.getToken().getAccessToken()).g(yi.a_2.IO)).c(new MovieDetailsObserver(categoryHolder));
                return;
            case 2:
                SerieListAdapter.SerieViewHolder serieViewHolder = (SerieListAdapter.SerieViewHolder) data;
                MediaItem mediaItem2 = (MediaItem) extra;
                serieViewHolder.getClass();
                // Opens the series details screen with the tapped item passed whole as the "movie"
                // extra, which putExtra accepts only because MediaItem is Parcelable or
                // Serializable.
                Intent intent = new Intent(serieViewHolder.adapter.context, SerieDetailsActivity.class);
                intent.putExtra("movie", mediaItem2);
                serieViewHolder.adapter.context.startActivity(intent);
                return;
            case 3:
                ContentAdapter.ItemHolder itemHolder = (ContentAdapter.ItemHolder) data;
                MediaItem mediaItem3 = (MediaItem) extra;
                itemHolder.getClass();
                // Same pattern as kind 2, but it opens the movie details screen.
                Intent intent2 = new Intent(itemHolder.adapter.context, MovieDetailsActivity.class);
                intent2.putExtra("movie", mediaItem3);
                itemHolder.adapter.context.startActivity(intent2);
                return;
            case 4:
                GenreMoviesFragment.GenreHolder genreHolder = (GenreMoviesFragment.GenreHolder) data;
                Genre genre = (Genre) extra;
                genreHolder.getClass();
                GenreMoviesFragment genreMoviesFragment = genreHolder.fragment;
                // The dialog is built on the fragment's context, which must be a BaseActivity,
                // since the observer below is bound to it.
                Dialog genreDialog = new Dialog(genreMoviesFragment.context);
                WindowManager.LayoutParams genreParams = androidx.appcompat.app.m_2.c(0, androidx.appcompat.widget.i1_2.d(genreDialog, 1, R.layout.dialog_movies_by_genres, false));
                com.applovin.exoplayer2.a.q0_2.p(genreDialog, genreParams);
                genreParams.gravity = Gravity.BOTTOM;
                genreParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                genreParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                RecyclerView recyclerView = genreDialog.findViewById(R.id.rv_movies_genres);
                ((TextView) genreDialog.findViewById(R.id.movietitle)).setText(genre.getName());
                // The fragment's genreId carries the tapped genre, and each open builds a new
                // mapped LiveData from it through GenreSwitchMapper.
                genreMoviesFragment.genreId.setValue(String.valueOf(genre.getId()));
                androidx.lifecycle.LiveData genreMovies = androidx.lifecycle.h1_2.c(genreMoviesFragment.genreId, new GenreSwitchMapper(genreMoviesFragment));
                // ObserverDispatcher2 with kind 5 gets the genre holder and this dialog's list.
                ObserverDispatcher2 genreObserver = new ObserverDispatcher2(5, genreHolder, recyclerView);
                genreMovies.observe((BaseActivity) genreMoviesFragment.context, genreObserver);
                // The observer is bound to the activity's lifecycle, not the dialog's; without
                // removal on dismiss, each opened dialog would leave an observer attached until
                // the activity ends, and repeated opens would pile them up.
                genreDialog.setOnDismissListener(d -> genreMovies.removeObserver(genreObserver));
                genreDialog.show();
                genreDialog.getWindow().setAttributes(genreParams);
                androidx.appcompat.widget.i1_2.m(genreDialog, 9, genreDialog.findViewById(R.id.bt_close), genreParams);
                return;
            case 5:
                MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) data;
                MediaItem mediaItem4 = (MediaItem) extra;
                movieDetailsActivity.getClass();
                // Checks run in a fixed order and the first match wins: availability, VPN,
                // presence of videos, a premium item when s0_2.c gives 1, web view mode, forced
                // ads, ad unlocking, then the free and premium fallbacks.
                if (mediaItem4.getEnableStream() != 1) {
                    Toast.makeText(movieDetailsActivity, R.string.stream_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
                    return;
                } else if (movieDetailsActivity.settingsManager.getSettings().getVpn() == 1 && movieDetailsActivity.vpnDetected) {
                    movieDetailsActivity.binding.backButton.performClick();
                    ImageLoader.showMessage(movieDetailsActivity.getApplicationContext(), movieDetailsActivity.getString(R.string.vpn_message));
                    return;
                } else if (mediaItem4.getVideos() == null || mediaItem4.getVideos().isEmpty()) {
                    DialogHelper.showNoStreamDialog(movieDetailsActivity);
                    return;
                } else if (mediaItem4.getPremium() == 1 && com.applovin.exoplayer2.a.s0_2.c(movieDetailsActivity.authManager) == 1) {
                    // prepare() on streamHelper runs before startStream only in this premium case.
                    movieDetailsActivity.streamHelper.prepare();
                    movieDetailsActivity.startStream(mediaItem4);
                    return;
                } else if (movieDetailsActivity.settingsManager.getSettings().getEnableWebview() == 1) {
                    Dialog dialog3 = new Dialog(movieDetailsActivity);
                    dialog3.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog3.setContentView(R.layout.episode_webview);
                    dialog3.setCancelable(false);
                    WindowManager.LayoutParams params3 = androidx.appcompat.app.m_2.c(0, dialog3.getWindow());
                    com.applovin.exoplayer2.a.q0_2.p(dialog3, params3);
                    params3.gravity = Gravity.BOTTOM;
                    params3.width = WindowManager.LayoutParams.MATCH_PARENT;
                    params3.height = WindowManager.LayoutParams.MATCH_PARENT;
                    // The started task is stored in the activity's countDownTimer field, so other
                    // code in the activity can reach it.
                    movieDetailsActivity.countDownTimer = new MovieDetailsActivity.StreamTask(movieDetailsActivity, dialog3, mediaItem4).start();
                    dialog3.show();
                    dialog3.getWindow().setAttributes(params3);
                    return;
                } else if (mediaItem4.getForceAds() == 1) {
                    movieDetailsActivity.showAdThenStream(mediaItem4, true);
                    return;
                } else if (movieDetailsActivity.settingsManager.getSettings().getWatchAdsToUnlock() == 1 && mediaItem4.getPremium() != 1 && com.applovin.exoplayer2.a.s0_2.c(movieDetailsActivity.authManager) == 0) {
                    movieDetailsActivity.showAdThenStream(mediaItem4, true);
                    return;
                } else if (movieDetailsActivity.settingsManager.getSettings().getWatchAdsToUnlock() == 0 && mediaItem4.getPremium() == 0) {
                    movieDetailsActivity.startStream(mediaItem4);
                    return;
                } else if (com.applovin.exoplayer2.a.s0_2.c(movieDetailsActivity.authManager) != 1 || mediaItem4.getPremium() != 0) {
                    DialogHelper.showPremiumDialog(movieDetailsActivity);
                    return;
                } else {
                    movieDetailsActivity.startStream(mediaItem4);
                    return;
                }
            case 6:
                RelatedAdapter.RelatedHolder relatedHolder = (RelatedAdapter.RelatedHolder) data;
                MediaItem mediaItem5 = (MediaItem) extra;
                RelatedAdapter relatedAdapter = relatedHolder.adapter;
                // Same lookup as kind 1, but it passes the id unconverted and calls e(hi.b_2.a())
                // before RelatedObserver subscribes.
                relatedAdapter.mediaRepository.getMovie(mediaItem5.getId(), relatedAdapter.tokenManager.getToken().getAccessToken()).g(yi.a_2.IO).e(hi.b_2.a()).c(new RelatedObserver(relatedHolder));
                return;
            case 7:
                SerieDetailsActivity serieDetailsActivity = (SerieDetailsActivity) data;
                MediaItem mediaItem6 = (MediaItem) extra;
                serieDetailsActivity.getClass();
                String title = mediaItem6.getTitle();
                String posterPath = mediaItem6.getPosterPath();
                Dialog reportDialog = new Dialog(serieDetailsActivity);
                reportDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                reportDialog.setContentView(R.layout.dialog_report);
                // Not cancelable, so the back key leaves the report dialog open and the close
                // button is the visible way out.
                reportDialog.setCancelable(false);
                WindowManager.LayoutParams reportParams = androidx.appcompat.app.m_2.c(0, reportDialog.getWindow());
                com.applovin.exoplayer2.a.q0_2.p(reportDialog, reportParams);
                reportParams.gravity = Gravity.BOTTOM;
                reportParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                reportParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                EditText reportInput = reportDialog.findViewById(R.id.et_post);
                TextView reportTitleText = reportDialog.findViewById(R.id.movietitle);
                ImageView posterImage = reportDialog.findViewById(R.id.image_movie_poster);
                reportTitleText.setText(title);
                ImageLoader.loadImage(serieDetailsActivity, posterImage, posterPath);
                reportDialog.findViewById(R.id.bt_close).setOnClickListener(new SettingsDismissClickListener(reportDialog, 7));
                // The submit listener gets the input field itself and the title, so it reads the
                // report text at the moment of the press.
                reportDialog.findViewById(R.id.view_report).setOnClickListener(new MultiActionClickListener2(serieDetailsActivity, reportInput, title, reportDialog, 5));
                reportDialog.show();
                reportDialog.getWindow().setAttributes(reportParams);
                com.applovin.exoplayer2.a.r0_2.f(reportDialog, 22, reportDialog.findViewById(R.id.bt_close), reportParams);
                return;
            case 8:
                StreamingHost.StreamingHolder streamingHolder = (StreamingHost.StreamingHolder) data;
                MediaItem mediaItem7 = (MediaItem) extra;
                streamingHolder.getClass();
                StreamingHost streamingHost = streamingHolder.host;
                Intent intent3 = new Intent(streamingHost.context, StreamingetailsActivity.class);
                intent3.putExtra("movie", mediaItem7);
                streamingHost.context.startActivity(intent3);
                return;
            default:
                PhoneAuthActivity phoneAuthActivity = (PhoneAuthActivity) data;
                String phoneNumber = (String) extra;
                // A new verification request is sent only while countDownTimer is null; otherwise
                // a wait toast is shown and nothing is sent.
                if (phoneAuthActivity.countDownTimer == null) {
                    PhoneAuthProvider.ForceResendingToken forceResendingToken = phoneAuthActivity.resendToken;
                    FirebaseAuth firebaseAuth = phoneAuthActivity.firebaseAuth;
                    PhoneAuthOptions.Builder builder = new PhoneAuthOptions.Builder(firebaseAuth);
                    builder.b = phoneNumber;
                    Long timeout = 60L;
                    TimeUnit timeUnit = TimeUnit.SECONDS;
                    // Converting 60 seconds to seconds leaves 60, so the value stored is 60.
                    builder.c = timeUnit.convert(timeout.longValue(), timeUnit);
                    builder.f = phoneAuthActivity;
                    builder.d = phoneAuthActivity.verificationCallbacks;
                    builder.g = forceResendingToken;
                    PhoneAuthProvider.a(builder.a());
                    return;
                }
                Toast.makeText(phoneAuthActivity, R.string.countdown_wait, Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
