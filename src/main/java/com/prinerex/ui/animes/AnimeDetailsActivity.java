package com.prinerex.ui.animes;

import androidx.appcompat.app.AppCompatActivity;

public class AnimeDetailsActivity extends AppCompatActivity {
    public app.binding.AnimeDetailsBinding binding;
    public static int REQUEST_CODE, ID, DEFAULT_FLAG, STATE, SCREEN_STATE, INIT_STATE, DEFAULT_VALUE;
    public static class AnimeEpisodeHolder { public AnimeDetailsActivity activity, owner, val$e; }
    public static class ResumeObserver {}
    public static class StatusObserver {}
    public static class AddFavoriteObserver {}
    public static class RemoveFavoriteObserver {}
}
