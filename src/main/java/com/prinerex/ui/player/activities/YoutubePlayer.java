/*
 * Plays the video named by the "link" extra in a YouTubePlayerView. onCreate sets the layout,
 * window and language, and registers the view as a lifecycle observer. It then adds a listener to
 * the view's inner player; when the listener's g runs, it keeps the player it receives and calls f
 * on it with the link and 0. Back presses and configuration changes are forwarded to members of
 * the view.
 */
package com.prinerex.ui.player.activities;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.prinerex.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import app.core.ImageLoader;

import org.jetbrains.annotations.NotNull;

public class YoutubePlayer extends AppCompatActivity {

    public YouTubePlayerView playerView;
    public cg.e_2 youTubePlayer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_basic_example);
        playerView = findViewById(R.id.youtube_player_view);
        ImageLoader.setupWindow(this,true,0);
        ImageLoader.applyLanguage(this);

        String link = getIntent().getStringExtra("link");

        // Registering the view lets it receive this activity's lifecycle events.
        getLifecycle().addObserver(playerView);

        dg.a_2 listener = new dg.a_2() {
            @Override
            public void g(cg.e_2 youTubePlayer) {
                // Kept so the player outlives the callback; nothing else in this activity reads
                // it.
                YoutubePlayer.this.youTubePlayer = youTubePlayer;

                youTubePlayer.f(link,0);


            }
        };


        playerView.c.getYouTubePlayer$core_release().e(listener);


    }

    @Override
    public final void onBackPressed() {
        // While playerView.d.a is true, back calls playerView.c.g.b() and the activity stays open.
        // Only when it is false does the default back handling run.
        if(playerView.d.a){

           playerView.c.g.b();
        }else {
            super.onBackPressed();
        }

    }

    @Override
    public final void onConfigurationChanged(@NotNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Runs after the default handling on every configuration change, such as a rotation, since
        // this activity handles those changes itself.
        playerView.getPlayerUiController().e().a();
    }
}
