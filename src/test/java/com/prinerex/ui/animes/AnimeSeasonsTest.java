package com.prinerex.ui.animes;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.prinerex.AppRun;
import com.prinerex.EasyPlexApp;
import com.prinerex.ui.splash.SplashActivity;
import com.prinerex.ui.viewmodels.AnimeViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.inject.Inject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import content.MediaItem;
import episodes.Episode;

/**
 * The anime details screen's data, through the view model the app builds: the anime with its
 * seasons, and the episodes of the season picked, a page at a time from the server.
 */
@RunWith(RobolectricTestRunner.class)
public class AnimeSeasonsTest {
    static final class Screen {
        @Inject
        ViewModelProvider.Factory viewModelFactory;
    }

    private static <T> List<T> observe(LiveData<T> liveData) {
        List<T> values = new ArrayList<>();
        liveData.observeForever(values::add);
        return values;
    }

    private static List<String> names(List<x4.a0_2<Episode>> lists) {
        return lists.get(lists.size() - 1).stream().map(Episode::getName).collect(Collectors.toList());
    }

    @Test
    public void theAnimesSeasonsAndEachSeasonsEpisodesAreListed() {
        AppRun.startServer();
        AppRun.next(Robolectric.buildActivity(SplashActivity.class).setup().get());
        Screen screen = new Screen();
        ((EasyPlexApp) RuntimeEnvironment.getApplication()).a().b(screen);
        AnimeViewModel viewModel = screen.viewModelFactory.create(AnimeViewModel.class);

        List<MediaItem> anime = observe(viewModel.animeDetail);
        viewModel.loadDetails("31");
        AppRun.await(() -> !anime.isEmpty());
        assertEquals("Sky Lantern", anime.get(0).getName());
        assertEquals(2, anime.get(0).getSeasons().size());
        assertEquals("312", anime.get(0).getSeasons().get(1).getId());

        List<x4.a0_2<Episode>> first = observe(viewModel.seasonEpisodes(anime.get(0).getSeasons().get(0).getId()));
        AppRun.await(() -> !first.isEmpty() && first.get(first.size() - 1).size() == 3);
        assertEquals(List.of("Sky Lantern S1E1", "Sky Lantern S1E2", "Sky Lantern S1E3"), names(first));

        List<x4.a0_2<Episode>> second = observe(viewModel.seasonEpisodes("312"));
        AppRun.await(() -> !second.isEmpty() && second.get(second.size() - 1).size() == 3);
        assertEquals("Sky Lantern S2E1", names(second).get(0));
    }
}
