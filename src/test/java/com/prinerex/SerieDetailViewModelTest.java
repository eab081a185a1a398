package com.prinerex;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.prinerex.ui.viewmodels.SerieDetailViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.settings.Settings;
import config.AppConfig;
import episodes.Episode;
import seasons.SeasonGroup;

/**
 * The series screen's data as its view model gets it from the server stand-in, through the view
 * model factory the app injects (the screen itself runs once the loop compiles:
 * SerieDetailsScreenTest).
 */
@RunWith(RobolectricTestRunner.class)
public class SerieDetailViewModelTest {
    static final class Screen {
        @Inject
        ViewModelProvider.Factory viewModelFactory;
        @Inject
        AppConfig settings;
    }

    private static SerieDetailViewModel viewModel() {
        AppRun.startServer();
        Screen screen = new Screen();
        ((EasyPlexApp) RuntimeEnvironment.getApplication()).a().b(screen);
        screen.settings.saveSettings(new Gson().fromJson("{\"api_key\":\"stub-api-key\"}", Settings.class));
        return screen.viewModelFactory.create(SerieDetailViewModel.class);
    }

    private static List<String> names(List<Episode> episodes) {
        List<String> names = new ArrayList<>();
        for (Episode episode : episodes) {
            names.add(episode.getName());
        }
        return names;
    }

    @Test
    public void theSeriesComesWithItsSeasonsAndAChosenSeasonWithItsEpisodes() {
        SerieDetailViewModel viewModel = viewModel();
        viewModel.loadSerie("21");
        AppRun.await(() -> viewModel.serieDetail.getValue() != null);
        assertEquals("Winter Orchard", viewModel.serieDetail.getValue().getName());
        List<SeasonGroup> seasons = viewModel.serieDetail.getValue().getSeasons();
        assertEquals(2, seasons.size());
        assertEquals("Season 2", seasons.get(1).getName());

        viewModel.loadSeason(seasons.get(1).getId());
        AppRun.await(() -> viewModel.seasonEpisodes.getValue() != null);
        assertEquals(List.of("Winter Orchard S2E1", "Winter Orchard S2E2", "Winter Orchard S2E3"),
                names(viewModel.seasonEpisodes.getValue().getEpisodes()));
    }
}
