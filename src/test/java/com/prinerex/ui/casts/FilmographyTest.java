package com.prinerex.ui.casts;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.prinerex.AppRun;
import com.prinerex.EasyPlexApp;
import com.prinerex.ui.viewmodels.MovieDetailViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.settings.Settings;
import config.AppConfig;
import content.MediaItem;
import detail.DetailFlowMapper;
import x4.BaseListAdapter;

/**
 * A cast member's titles as the actor page pages through them: the cast id in the view model is
 * switched to its pages (DetailFlowMapper 3, LiveItemDataSource on filmographie/detail), the first
 * page brings the total the page shows, and reading near the end loads the next page.
 */
@RunWith(RobolectricTestRunner.class)
public class FilmographyTest {
    static final class Screen {
        @Inject
        ViewModelProvider.Factory viewModelFactory;
        @Inject
        AppConfig settingsManager;
    }

    /** The rows a list shows; reading a row is what lets the list load its next page. */
    static final class Rows extends BaseListAdapter<MediaItem, RecyclerView.ViewHolder> {
        Rows() {
            super(null);
        }

        String title(int position) {
            return getItem(position).getTitle();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        }
    }

    @Test
    public void pagesThroughTheActorsTitlesWithTheirTotal() {
        AppRun.startServer();
        Screen screen = new Screen();
        ((EasyPlexApp) RuntimeEnvironment.getApplication()).a().b(screen);
        Settings settings = new Settings();
        settings.apiKey = "stub-api-key";
        screen.settingsManager.saveSettings(settings);
        MovieDetailViewModel viewModel = screen.viewModelFactory.create(MovieDetailViewModel.class);

        LiveData<x4.a0_2<MediaItem>> pages = androidx.lifecycle.h1_2.c(viewModel.castIdData, new DetailFlowMapper(viewModel, 3));
        List<x4.a0_2<MediaItem>> lists = new ArrayList<>();
        pages.observeForever(lists::add);
        viewModel.castIdData.setValue("101");
        AppRun.await(() -> !lists.isEmpty() && lists.get(0).size() == 4 && "6".equals(viewModel.filmography.getValue()));

        Rows rows = new Rows();
        rows.submitList(lists.get(0));
        assertEquals("Harbor Lights", rows.title(0));
        rows.title(3);
        AppRun.await(() -> rows.getItemCount() == 6);
        assertEquals("Fox Garden", rows.title(5));
    }
}
