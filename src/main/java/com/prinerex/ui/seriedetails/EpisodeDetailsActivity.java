/*
 * Builds the episode screen from the Episode2 in the intent, then routes playback. updateEpisode
 * fills the views and binds the play button to the episode. The unlock paths (onRewardEarned,
 * EpisodeTimer's end and EpisodeUnityLoadListener) all call playEpisode, which picks one of four
 * ways to play. The single-link paths (the sheet's built-in player choice, a picked quality, a
 * lone resolved quality) all end in startPlayer, which hands the link and settingsManager to the
 * built-in player.
 */
package com.prinerex.ui.seriedetails;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.prinerex.R;
import com.prinerex.ui.player.activities.EmbedActivity;

import java.util.List;

import javax.inject.Inject;

import app.core.ImageLoader;
import app.resolver.LinkResolver;
import app.seasons.QualitySelectionCallback;
import app.ui.dialogs.AdChoiceClickListener;
import app.ui.dialogs.ClickDispatcher2;
import app.ui.dialogs.InterstitialClickListener;
import app.ui.dialogs.SettingsDismissListener;
import app.ui.listeners2.PhoneAuthClickListener;
import config.AppConfig;
import episodes.Episode2;
import managers.AuthManager;
import managers.TokenManager;
import streams.StreamLink;

/**
 * One episode's screen (a latest episode of a series, in the extra "movie"): it shows the episode
 * and plays it behind the premium and watch-an-ad checks (app.ui.dialogs.ClickDispatcher2 kind
 * 11). Playing opens an embedded link in EmbedActivity, resolves a hosted link first, offers the
 * player sheet when the settings ask for it, or plays the link in the built-in player.
 */
public class EpisodeDetailsActivity extends AppCompatActivity {
    /** Values the first commit's listeners read from this class; none of them changes. */
    public static int initState;
    public static int DEFAULT_VALUE;
    public static int INIT_MARKER;
    public static int REQUEST_CODE;
    public static int requestCode;
    public static int counter;
    public static int mode;
    public static int SCREEN_STATE;

    /** The settings store, under each name the screen's listeners read it by. */
    @Inject
    public AppConfig settingsManager;
    @Inject
    public AppConfig settings;
    @Inject
    public AppConfig appConfig;
    @Inject
    public AppConfig configProvider;
    @Inject
    public AppConfig appConfigProvider;
    /** The signed-in user, for the premium check. */
    @Inject
    public AuthManager adConfigHolder;
    @Inject
    public TokenManager adManager;

    /** The episode shown. */
    public Episode2 episode;
    public RewardedAd rewardedAd;
    /** The watch-an-ad countdown, while it runs. */
    public CountDownTimer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        j7.a_2.p(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_episode_details);
        // The intent must carry an Episode2 under "movie", because updateEpisode reads it at once;
        // a missing extra leaves episode null and the next line throws a NullPointerException.
        episode = getIntent().getParcelableExtra("movie");
        findViewById(R.id.back_button).setOnClickListener(new PhoneAuthClickListener(this, 5));
        updateEpisode(episode, episode.getVideos());
    }

    /** Shows the episode (its videos come with it) and sets the play button to it. */
    public void updateEpisode(Episode2 episode, List<StreamLink> videos) {
        // Replaces the screen's episode, which EpisodeTimer's onFinish later plays. The name line
        // has no zero padding, so season 2, episode 5 named Pilot reads "S2E5 : Pilot".
        this.episode = episode;
        ((TextView) findViewById(R.id.episode_serie_name)).setText(episode.getSerieName());
        ((TextView) findViewById(R.id.episode_name)).setText(
                "S" + episode.getSeasonNumber() + "E" + episode.getEpisodeNumber() + " : " + episode.getEpisodeName());
        ImageLoader.loadImage(this, (ImageView) findViewById(R.id.episode_still), episode.getStillPath());
        Button play = findViewById(R.id.play_episode_button);
        // Each update binds a new listener to this episode and replaces the earlier one, so the
        // button always plays the episode shown.
        play.setOnClickListener(new ClickDispatcher2(11, this, episode));
    }

    /**
     * Plays the episode: an embedded link opens in EmbedActivity, a hosted link is resolved to its
     * qualities (QualitySelectionCallback picks how they play), else the player sheet or the
     * built-in player gets the link.
     */
    public void playEpisode(Episode2 episode) {
        // The checks run in a fixed order: embed flag, then resolver type, then the chooser
        // setting. An embedded episode therefore never reaches the resolver or the sheet, even
        // when those are set. The flag is compared as the text "1", so a null flag simply fails.
        if ("1".equals(episode.getEmbed())) {
            Intent intent = new Intent(this, EmbedActivity.class);
            intent.putExtra("link", episode.getLink());
            startActivity(intent);
        } else if (episode.getResolverType() != null && episode.getResolverType() == 1) {
            LinkResolver resolver = new LinkResolver(this);
            // The base URL is a static field, so it holds for every LinkResolver from now on. Both
            // it and the listener are set before find runs.
            LinkResolver.baseUrl = app.core.AppConfig.downloadBaseUrl;
            resolver.listener = new QualitySelectionCallback(this, episode);
            resolver.find(episode.getLink());
        } else if (settingsManager.getSettings().getShowPlayerChooser() == 1) {
            // The sheet is built anew on every play and is not cancelable, so back presses do not
            // close it and only its buttons can.
            Dialog dialog = new Dialog(this);
            // 1 is Window.FEATURE_NO_TITLE, so the sheet has no title bar.
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.dialog_bottom_stream);
            dialog.setCancelable(false);
            WindowManager.LayoutParams params = androidx.appcompat.app.m_2.c(0, dialog.getWindow());
            com.applovin.exoplayer2.a.q0_2.p(dialog, params);
            // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT for both sides, so the sheet fills the
            // window from its bottom edge.
            params.gravity = 80;
            params.width = -1;
            params.height = -1;
            ((LinearLayout) dialog.findViewById(R.id.vlc)).setOnClickListener(new InterstitialClickListener(4, this, episode, dialog));
            ((LinearLayout) dialog.findViewById(R.id.mxPlayer)).setOnClickListener(new AdChoiceClickListener(this, episode, dialog, 8));
            ((LinearLayout) dialog.findViewById(R.id.webCast)).setOnClickListener(view -> {
                ImageLoader.playInWebCast(this, episode.getLink(), episode, settingsManager);
                dialog.hide();
            });
            ((LinearLayout) dialog.findViewById(R.id.easyplexPlayer)).setOnClickListener(view -> {
                // The built-in player choice plays the episode's own link through startPlayer, the
                // same call as the last branch.
                startPlayer(episode, episode.getLink());
                dialog.hide();
            });
            dialog.findViewById(R.id.bt_close).setOnClickListener(new SettingsDismissListener(dialog, 11));
            dialog.show();
            // The edited parameters take effect only when written back to the window here, after
            // show.
            dialog.getWindow().setAttributes(params);
        } else {
            // No embed flag, no resolver type and no chooser setting: the stored link plays
            // directly.
            startPlayer(episode, episode.getLink());
        }
    }

    /** Plays the url of the episode in the built-in player. */
    public void startPlayer(Episode2 episode, String url) {
        // Every direct play ends here, so changing how the built-in player opens needs only this
        // line.
        ImageLoader.playInEasyPlex(this, url, episode, settingsManager);
    }

    /** The same, for a quality the user picked. */
    public void playEpisode(Episode2 episode, String url) {
        // Forwards unchanged; the url is the chosen quality's address rather than the episode's
        // stored link.
        startPlayer(episode, url);
    }

    /** The same, for the only quality a link resolved to. */
    public void playEpisodeLink(Episode2 episode, String url) {
        startPlayer(episode, url);
    }

    /** A rewarded ad watched to unlock the episode: it plays. */
    public void onRewardEarned(Episode2 episode) {
        // Starts the routing again from the embed check instead of going straight to the player.
        playEpisode(episode);
    }

    /** The 10-second countdown of the watch-an-ad unlock; the episode plays when it ends. */
    public static final class EpisodeTimer extends CountDownTimer {
        public final EpisodeDetailsActivity activity;

        public EpisodeTimer(EpisodeDetailsActivity activity) {
            // 10000 ms in total with a tick each 1000 ms; the ticks do nothing, and only the end
            // matters.
            super(10000, 1000);
            this.activity = activity;
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            // The field is cleared before playing. The episode played is activity.episode at the
            // moment the timer ends, which can differ from the one shown when it started.
            activity.timer = null;
            activity.playEpisode(activity.episode);
        }
    }
}
