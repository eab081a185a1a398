package app.ui.dialogs;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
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

/**
 * One click handler is shared by many screens. kind picks the action, data holds the screen or
 * view holder, and extra holds the item. Each branch casts both, so a mismatched pair throws
 * ClassCastException.
 */
public final class DetailsClickListener2 implements View.OnClickListener {
    public final int kind;
    public final Object data;
    public final Object extra;

    public DetailsClickListener2(int i, Object obj, Object obj2) {
        this.kind = i;
        this.data = obj;
        this.extra = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.extra;
        Object obj2 = this.data;
        switch (i) {
            case 0:
                AnimeDetailsActivity animeDetailsActivity = (AnimeDetailsActivity) obj2;
                MediaItem mediaItem = (MediaItem) obj;
                // Reviews need a signed-in user. A null user id only shows a toast and opens no
                // dialog.
                if (animeDetailsActivity.authManager.getUserInfo().getId() == null) {
                    Toast.makeText(animeDetailsActivity, animeDetailsActivity.getText(R.string.review_require_login), 0).show();
                    return;
                }
                Dialog dialog = new Dialog(animeDetailsActivity);
                // Feature 1 is Window.FEATURE_NO_TITLE. It must be requested before
                // setContentView, or Android throws.
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.dialog_review);
                dialog.setCancelable(true);
                WindowManager.LayoutParams params = androidx.appcompat.app.m_2.c(0, dialog.getWindow());
                com.applovin.exoplayer2.a.q0_2.p(dialog, params);
                // Gravity 80 is Gravity.BOTTOM, and -1 is MATCH_PARENT, so the dialog is anchored
                // at the bottom and fills the window.
                params.gravity = 80;
                params.width = -1;
                params.height = -1;
                BubbleSeekBar bubbleSeekBar = (BubbleSeekBar) dialog.findViewById(R.id.storySeekbar);
                TextView textView = (TextView) dialog.findViewById(R.id.userRating);
                TextView textView2 = (TextView) dialog.findViewById(R.id.movietitle);
                BubbleSeekBar bubbleSeekBar2 = (BubbleSeekBar) dialog.findViewById(R.id.caractersSeekbar);
                BubbleSeekBar bubbleSeekBar3 = (BubbleSeekBar) dialog.findViewById(R.id.mottionsdesginSeekbar);
                BubbleSeekBar bubbleSeekBar4 = (BubbleSeekBar) dialog.findViewById(R.id.musicSeekbar);
                textView2.setText(mediaItem.getTitle());
                // Each of the four bars gets its own listener, and every listener receives the
                // rating text view and all four bars.
                bubbleSeekBar.setOnProgressChangedListener(new SeekBarTextListener(textView, bubbleSeekBar, bubbleSeekBar2, bubbleSeekBar3, bubbleSeekBar4));
                bubbleSeekBar2.setOnProgressChangedListener(new SeekBarTextUpdater(textView, bubbleSeekBar, bubbleSeekBar2, bubbleSeekBar3, bubbleSeekBar4));
                bubbleSeekBar3.setOnProgressChangedListener(new SeekBarTextUpdaterAlt(textView, bubbleSeekBar, bubbleSeekBar2, bubbleSeekBar3, bubbleSeekBar4));
                bubbleSeekBar4.setOnProgressChangedListener(new SeekBarTextListener(textView, bubbleSeekBar, bubbleSeekBar2, bubbleSeekBar3, bubbleSeekBar4));
                Button button = (Button) dialog.findViewById(R.id.view_report);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(dialog, 0));
                button.setOnClickListener(new RatingSubmitClickListener(animeDetailsActivity, mediaItem, bubbleSeekBar, bubbleSeekBar2, bubbleSeekBar3, bubbleSeekBar4, dialog));
                dialog.show();
                // The layout params are applied only after show().
                dialog.getWindow().setAttributes(params);
                androidx.appcompat.widget.j1_2.m(dialog, 0, dialog.findViewById(R.id.bt_close), params);
                return;
            case 1:
                CategoryAdapter.CategoryHolder categoryHolder = (CategoryAdapter.CategoryHolder) obj2;
                // Fetches the full movie by id on the IO scheduler with the stored access token,
                // and MovieDetailsObserver receives the result.
                android.support.v4.media.e_2.i(categoryHolder.adapter.mediaRepository.getMovie(String.valueOf(((content.MediaItem) obj).getId()), categoryHolder.adapter.tokenManager.getToken().getAccessToken()).g(yi.a_2.IO)).c(new MovieDetailsObserver(categoryHolder));
                return;
            case 2:
                SerieListAdapter.SerieViewHolder serieViewHolder = (SerieListAdapter.SerieViewHolder) obj2;
                MediaItem mediaItem2 = (MediaItem) obj;
                int i2 = SerieListAdapter.SerieViewHolder.viewType;
                serieViewHolder.getClass();
                Intent intent = new Intent(serieViewHolder.adapter.context, SerieDetailsActivity.class);
                // The same "movie" extra key is used for series, movies and streaming items.
                intent.putExtra("movie", mediaItem2);
                serieViewHolder.adapter.context.startActivity(intent);
                return;
            case 3:
                ContentAdapter.ItemHolder itemHolder = (ContentAdapter.ItemHolder) obj2;
                MediaItem mediaItem3 = (MediaItem) obj;
                int i3 = ContentAdapter.ItemHolder.viewType;
                itemHolder.getClass();
                Intent intent2 = new Intent(itemHolder.adapter.context, MovieDetailsActivity.class);
                intent2.putExtra("movie", mediaItem3);
                itemHolder.adapter.context.startActivity(intent2);
                return;
            case 4:
                GenreMoviesFragment.GenreHolder genreHolder = (GenreMoviesFragment.GenreHolder) obj2;
                Genre genre = (Genre) obj;
                int i4 = GenreMoviesFragment.GenreHolder.viewType;
                genreHolder.getClass();
                GenreMoviesFragment genreMoviesFragment = genreHolder.fragment;
                Dialog dialog2 = new Dialog(genreMoviesFragment.context);
                WindowManager.LayoutParams params2 = androidx.appcompat.app.m_2.c(0, androidx.appcompat.widget.i1_2.d(dialog2, 1, R.layout.dialog_movies_by_genres, false));
                com.applovin.exoplayer2.a.q0_2.p(dialog2, params2);
                params2.gravity = 80;
                params2.width = -1;
                params2.height = -1;
                RecyclerView recyclerView = (RecyclerView) dialog2.findViewById(R.id.rv_movies_genres);
                ((TextView) dialog2.findViewById(R.id.movietitle)).setText(genre.getName());
                // The dialog title shows the genre name, and the genre id is pushed into genreId,
                // which the observer below is built from.
                genreMoviesFragment.genreId.setValue(String.valueOf(genre.getId()));
                // The fragment's context is cast to BaseActivity to act as the lifecycle owner, so
                // it must be one.
                androidx.lifecycle.LiveData genreMovies = androidx.lifecycle.h1_2.c(genreMoviesFragment.genreId, new GenreSwitchMapper(genreMoviesFragment));
                ObserverDispatcher2 genreObserver = new ObserverDispatcher2(5, genreHolder, recyclerView);
                genreMovies.observe((BaseActivity) genreMoviesFragment.context, genreObserver);
                dialog2.setOnDismissListener(d -> genreMovies.removeObserver(genreObserver));
                dialog2.show();
                dialog2.getWindow().setAttributes(params2);
                androidx.appcompat.widget.i1_2.m(dialog2, 9, dialog2.findViewById(R.id.bt_close), params2);
                return;
            case 5:
                MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) obj2;
                MediaItem mediaItem4 = (MediaItem) obj;
                int i5 = MovieDetailsActivity.SCREEN_STATE;
                movieDetailsActivity.getClass();
                // The order of these checks decides the outcome, and the first match returns. They
                // run as: stream disabled, VPN block, no videos, premium, webview, forced ads, ad
                // unlock, free play, and finally the premium dialog.
                if (mediaItem4.getEnableStream() != 1) {
                    Toast.makeText(movieDetailsActivity, R.string.stream_is_currently_not_available_for_this_media, 0).show();
                    return;
                } else if (movieDetailsActivity.settingsManager.getSettings().getVpn() == 1 && movieDetailsActivity.vpnDetected) {
                    movieDetailsActivity.binding.backButton.performClick();
                    ImageLoader.showMessage(movieDetailsActivity.getApplicationContext(), movieDetailsActivity.getString(R.string.vpn_message));
                    return;
                } else if (mediaItem4.getVideos() == null || mediaItem4.getVideos().isEmpty()) {
                    DialogHelper.showNoStreamDialog(movieDetailsActivity);
                    return;
                } else if (mediaItem4.getPremium() == 1 && com.applovin.exoplayer2.a.s0_2.c(movieDetailsActivity.authManager) == 1) {
                    movieDetailsActivity.streamHelper.prepare();
                    movieDetailsActivity.startStream(mediaItem4);
                    return;
                } else if (movieDetailsActivity.settingsManager.getSettings().getEnableWebview() == 1) {
                    Dialog dialog3 = new Dialog(movieDetailsActivity);
                    dialog3.requestWindowFeature(1);
                    dialog3.setContentView(R.layout.episode_webview);
                    // Back and outside taps do not dismiss this dialog, and the StreamTask started
                    // below is given it.
                    dialog3.setCancelable(false);
                    WindowManager.LayoutParams params3 = androidx.appcompat.app.m_2.c(0, dialog3.getWindow());
                    com.applovin.exoplayer2.a.q0_2.p(dialog3, params3);
                    params3.gravity = 80;
                    params3.width = -1;
                    params3.height = -1;
                    // The started timer is kept on the activity.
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
                RelatedAdapter.RelatedHolder relatedHolder = (RelatedAdapter.RelatedHolder) obj2;
                MediaItem mediaItem5 = (MediaItem) obj;
                RelatedAdapter relatedAdapter = relatedHolder.adapter;
                // Unlike case 1, this chain observes on the main thread explicitly.
                relatedAdapter.mediaRepository.getMovie(mediaItem5.getId(), relatedAdapter.tokenManager.getToken().getAccessToken()).g(yi.a_2.IO).e(hi.b_2.a()).c(new RelatedObserver(relatedHolder));
                return;
            case 7:
                SerieDetailsActivity serieDetailsActivity = (SerieDetailsActivity) obj2;
                MediaItem mediaItem6 = (MediaItem) obj;
                int i6 = SerieDetailsActivity.SCREEN_STATE;
                serieDetailsActivity.getClass();
                String title = mediaItem6.getTitle();
                String posterPath = mediaItem6.getPosterPath();
                Dialog dialog4 = new Dialog(serieDetailsActivity);
                dialog4.requestWindowFeature(1);
                dialog4.setContentView(R.layout.dialog_report);
                // Back and outside taps do not dismiss this report dialog.
                dialog4.setCancelable(false);
                WindowManager.LayoutParams params4 = androidx.appcompat.app.m_2.c(0, dialog4.getWindow());
                com.applovin.exoplayer2.a.q0_2.p(dialog4, params4);
                params4.gravity = 80;
                params4.width = -1;
                params4.height = -1;
                EditText editText = (EditText) dialog4.findViewById(R.id.et_post);
                TextView textView3 = (TextView) dialog4.findViewById(R.id.movietitle);
                ImageView imageView = (ImageView) dialog4.findViewById(R.id.image_movie_poster);
                textView3.setText(title);
                ImageLoader.loadImage(serieDetailsActivity, imageView, posterPath);
                dialog4.findViewById(R.id.bt_close).setOnClickListener(new SettingsDismissClickListener(dialog4, 7));
                dialog4.findViewById(R.id.view_report).setOnClickListener(new MultiActionClickListener2(serieDetailsActivity, editText, title, dialog4, 5));
                dialog4.show();
                dialog4.getWindow().setAttributes(params4);
                com.applovin.exoplayer2.a.r0_2.f(dialog4, 22, dialog4.findViewById(R.id.bt_close), params4);
                return;
            case 8:
                StreamingHost.StreamingHolder streamingHolder = (StreamingHost.StreamingHolder) obj2;
                MediaItem mediaItem7 = (MediaItem) obj;
                int i7 = StreamingHost.StreamingHolder.viewType;
                streamingHolder.getClass();
                StreamingHost streamingHost = streamingHolder.host;
                Intent intent3 = new Intent(streamingHost.context, StreamingetailsActivity.class);
                intent3.putExtra("movie", mediaItem7);
                streamingHost.context.startActivity(intent3);
                return;
            default:
                PhoneAuthActivity phoneAuthActivity = (PhoneAuthActivity) obj2;
                String str = (String) obj;
                // A non-null countDownTimer blocks a new verification request and only shows a
                // wait toast.
                if (phoneAuthActivity.countDownTimer == null) {
                    PhoneAuthProvider.ForceResendingToken forceResendingToken = phoneAuthActivity.resendToken;
                    FirebaseAuth firebaseAuth = phoneAuthActivity.firebaseAuth;
                    PhoneAuthOptions.Builder builder = new PhoneAuthOptions.Builder(firebaseAuth);
                    builder.b = str;
                    // The code timeout is 60 seconds, and converting SECONDS to SECONDS leaves it
                    // at 60.
                    Long timeout = 60L;
                    TimeUnit timeUnit = TimeUnit.SECONDS;
                    builder.c = timeUnit.convert(timeout.longValue(), timeUnit);
                    builder.f = phoneAuthActivity;
                    builder.d = phoneAuthActivity.verificationCallbacks;
                    // The stored resend token is passed so that the request is sent as a resend.
                    builder.g = forceResendingToken;
                    PhoneAuthProvider.a(builder.a());
                    return;
                }
                Toast.makeText(phoneAuthActivity, R.string.countdown_wait, 0).show();
                return;
        }
    }
}
