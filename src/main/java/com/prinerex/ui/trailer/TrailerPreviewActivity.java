/*
 * Shows one title's trailer preview and starts its trailer. onCreate copies the injected settings
 * into settings, inflates the binding, and registers an ObserverDispatcher of kind 14 on media
 * before posting the "movie" extra, which hands the title back to this activity. The title field
 * is shared: playAll, playTrailer and setupActions write it, and setupPlayers passes on whatever
 * was written last. backdrop is known only after loadBackdrop, so a link trailer started earlier
 * is given a null backdrop.
 */
package com.prinerex.ui.trailer;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;

import com.prinerex.ui.player.activities.YoutubePlayer;

import java.util.List;

import javax.inject.Inject;

import app.binding.TrailerPreviewBinding;
import app.core.ImageLoader;
import app.ui.dialogs.ObserverDispatcher;
import content.MediaItem;
import genres.Genre;

/**
 * A title's trailer preview: the title sent in the "movie" extra is shown (ObserverDispatcher 14:
 * backdrop, title, genres, overview) and its trailer plays by the settings' trailer source: a
 * YouTube trailer in the YouTube player, a trailer link in the built-in player.
 */
public class TrailerPreviewActivity extends AppCompatActivity {
    @Inject
    public config.AppConfig settingsManager;
    /** The same settings store, as the title's other observer reads it (DispatchingObserver 10). */
    public config.AppConfig settings;

    public TrailerPreviewBinding binding;
    public final MutableLiveData<MediaItem> media = new MutableLiveData<>();
    private String title;
    private String backdrop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        j7.a_2.p(this);
        super.onCreate(savedInstanceState);
        // settings is null until this copy runs, so the other observer can only read it after
        // onCreate has reached this point.
        settings = settingsManager;
        binding = TrailerPreviewBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        binding.closeButton.setOnClickListener(v -> finish());
        // The observer is registered before setValue below, so the extra is not missed; it is
        // delivered once the activity becomes active, and a missing extra posts null.
        media.observe(this, new ObserverDispatcher(this, 14));
        media.setValue(getIntent().getParcelableExtra("movie"));
    }

    /** The trailer source "All": the YouTube trailer when there is one, else the trailer link. */
    public void setupPlayers(String trailerId, String previewPath, String poster, String trailerUrl) {
        // A YouTube id wins whenever it is present: trailerId "abc" opens the YouTube player,
        // while a null trailerId falls through to the link branch.
        if (trailerId != null && !trailerId.isEmpty()) {
            playTrailer(trailerId, title, poster, true);
        } else {
            // A trailer link beats previewPath; since playAll always passes null as previewPath, a
            // call from there with no trailerUrl hands null on to startTrailer.
            playTrailer(trailerUrl != null && !trailerUrl.isEmpty() ? trailerUrl : previewPath, title, poster, false);
        }
    }

    public void playAll(String trailerId, String title, String poster, String trailerUrl) {
        this.title = title;
        setupPlayers(trailerId, null, poster, trailerUrl);
    }

    /** Plays a YouTube trailer (link is its video id) or a trailer link. */
    public void playTrailer(String link, String title, String poster, boolean youtube) {
        this.title = title;
        if (youtube) {
            Intent intent = new Intent(this, YoutubePlayer.class);
            intent.putExtra("link", link);
            startActivity(intent);
        } else {
            // backdrop is whatever loadBackdrop stored last, or null if it has not run yet.
            ImageLoader.startTrailer(this, link, title, backdrop, settingsManager, poster);
        }
    }

    public void playSingle(String link, String title, String poster, boolean youtube) {
        playTrailer(link, title, poster, youtube);
    }

    public void loadBackdrop(String path) {
        backdrop = path;
        ImageLoader.loadImage(this, binding.backdropImage, path);
    }

    public void setGenres(List<Genre> genres) {
        StringBuilder names = new StringBuilder();
        if (genres != null) {
            for (Genre genre : genres) {
                // The separator is written before every name but the first, so [Drama, Crime]
                // gives "Drama, Crime"; a null or empty list clears the text.
                if (names.length() > 0) {
                    names.append(", ");
                }
                names.append(genre.getName());
            }
        }
        binding.genresText.setText(names);
    }

    /** The title's rating line (DispatchingObserver 10 fills it with the text it reads). */
    public void setRating(String rating) {
        // setText replaces the whole line, including anything setGenres wrote, so the order of
        // these calls decides what is shown.
        binding.genresText.setText(rating);
    }

    /** The title's running time, in minutes, shown after its genres. */
    public void setDuration(Integer minutes) {
        if (minutes != null) {
            // The duration is appended to the current text, so it must come after setGenres or
            // setRating: 95 gives "Drama · 95 min", and null leaves the text unchanged.
            binding.genresText.append(" \u00b7 " + minutes + " min");
        }
    }

    /** The rest of the title's screen: the play button. */
    public void loadDetails(MediaItem item) {
        setupActions(item);
    }

    /** The play button plays the trailer again. */
    public void setupActions(MediaItem item) {
        title = item.getTitle();
        // Each click builds a fresh ObserverDispatcher of kind 14 and feeds it the same item,
        // repeating what the media observer did on load.
        binding.playButton.setOnClickListener(v -> new ObserverDispatcher(this, 14).onChanged(item));
    }

    /** The links found for a hosted trailer; a picked one plays (ServerPickerClickListener). */
    public final class LinksCallback {
        public final TrailerPreviewActivity owner = TrailerPreviewActivity.this;
    }
}
