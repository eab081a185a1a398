package com.prinerex.ui.streaming;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.ViewModelProvider;

import com.prinerex.AppRun;
import com.prinerex.EasyPlexApp;
import com.prinerex.ui.viewmodels.StreamingDetailViewModel;

import javax.inject.Inject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.settings.Settings;
import config.AppConfig;
import content.MediaItem;

/**
 * A live channel's details as the channel screen loads them through its view model: what
 * DetailChangeObserver shows needs a numeric views count and the companies, and an embedded
 * channel's video is marked embed with its https page.
 */
@RunWith(RobolectricTestRunner.class)
public class ChannelDetailsTest {
    static final class Screen {
        @Inject
        ViewModelProvider.Factory viewModelFactory;
        @Inject
        AppConfig settingsManager;
    }

    private static MediaItem load(StreamingDetailViewModel viewModel, String id) {
        viewModel.streamDetail.setValue(null);
        viewModel.getStreamingDetail(id);
        AppRun.await(() -> viewModel.streamDetail.getValue() != null);
        return viewModel.streamDetail.getValue();
    }

    @Test
    public void loadsTheChannelWithItsViewsCompaniesAndVideos() {
        AppRun.startServer();
        Screen screen = new Screen();
        ((EasyPlexApp) RuntimeEnvironment.getApplication()).a().b(screen);
        Settings settings = new Settings();
        settings.apiKey = "stub-api-key";
        screen.settingsManager.saveSettings(settings);
        StreamingDetailViewModel viewModel = screen.viewModelFactory.create(StreamingDetailViewModel.class);

        MediaItem channel = load(viewModel, "41");
        assertEquals("Coast News", channel.getName());
        assertEquals(2300, Integer.parseInt(channel.getViews()));
        assertEquals("Coast Media Group", channel.getCompanies().get(0).getCompanyName());
        assertEquals(0, (int) channel.getVideos().get(0).getEmbed());

        MediaItem embedded = load(viewModel, "44");
        assertEquals(1, (int) embedded.getVideos().get(0).getEmbed());
        assertEquals("https://player.example/embed/harbor-cam", embedded.getVideos().get(0).getLink());
    }
}
