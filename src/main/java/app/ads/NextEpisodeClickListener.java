/*
 * Handles the episode-panel and skip-intro buttons by the action code fixed at construction. Code
 * 0 opens the episodes panel, wires its close button, then loads details chosen by the
 * controller's media type and observes the result from the player; any other code forwards a tap
 * to the skip-intro button. The series, anime and streaming paths share one pattern. Each fetches
 * through the repository's API service, routes success into a view-model field through
 * LiveDataConsumer and errors to ViewModelErrorConsumer, and passes the observer to the view
 * model's disposables.
 */
package app.ads;

import android.view.View;

import playermodel.PlayerUiModel;
import app.ui.dialogs.ObserverRouter;
import app.viewmodel.LiveDataConsumer;
import app.viewmodel.ViewModelErrorConsumer;
import com.prinerex.ui.player.activities.EasyPlexMainPlayer;
import com.prinerex.ui.viewmodels.PlayerViewModel;

public final class NextEpisodeClickListener implements View.OnClickListener {


    public final int action;
    public final EasyPlexMainPlayer player;

    public NextEpisodeClickListener(EasyPlexMainPlayer player, int action) {
        this.action = action;
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                PLAY_NEXT_EPISODE();
                break;
            default:
                SKIP_INTRO();
                break;
        }
    }

    private void PLAY_NEXT_EPISODE() {
        //show the episodes panel
        player.binding.episodesLayout.setVisibility(View.VISIBLE);
        //the close button hides the episodes panel
        player.binding.closeEpisodesButton.setOnClickListener(new LaunchPlayerClickListener(player, 1));
        // Type "0" loads media details, "1" the series, "anime" the anime, and "streaming" the
        // streaming item; any other type loads nothing but still hides the sheet below.
        String types = ((PlayerUiModel) player.getController()).getMediaType();
        if ("0".equals(types)) {
            // This path uses the view model's own loadMediaDetails, unlike the others, which build
            // the request inline.
            player.playerViewModel.loadMediaDetails(((PlayerUiModel) player.getController()).getContentId(), player.settingsManager.getSettings().apiKey);
            player.playerViewModel.mediaDetail.observe(player, new ObserverRouter(player, 6));
        } else if ("1".equals(types)) {
            PlayerViewModel viewModel = player.playerViewModel;
            String serieId = ((PlayerUiModel) player.getController()).getSerieId();
            String apiToken = player.settingsManager.getSettings().apiKey;
            ii.h_2 request = android.support.v4.media.e_2.i(viewModel.mediaRepository.apiService.getSerieById(serieId, apiToken).g(yi.a_2.b));
            observers.ConsumerObserver observer = new observers.ConsumerObserver<>(new LiveDataConsumer(viewModel.serieDetail, 7), new ViewModelErrorConsumer(viewModel, 1));
            request.c(observer);
            viewModel.disposables.b(observer);
            // Each serieDetail value gets a fresh SeasonObserver, which fills the seasons spinner
            // from it.
            player.playerViewModel.serieDetail.observe(player, (Object detail) -> new SeasonObserver(player).b(detail));
        } else if ("anime".equals(types)) {
            PlayerViewModel viewModel = player.playerViewModel;
            String serieId = ((PlayerUiModel) player.getController()).getSerieId();
            String apiToken = player.settingsManager.getSettings().apiKey;
            ii.h_2 request = android.support.v4.media.e_2.i(viewModel.mediaRepository.apiService.getAnimeById(serieId, apiToken).g(yi.a_2.b));
            // Anime results land in serieDetail, the same field the series path uses.
            observers.ConsumerObserver observer = new observers.ConsumerObserver<>(new LiveDataConsumer(viewModel.serieDetail, 5), new ViewModelErrorConsumer(viewModel, 1));
            request.c(observer);
            viewModel.disposables.b(observer);
            player.playerViewModel.serieDetail.observe(player, new app.ui.dialogs.ObserverDispatcher3(player, 5));
        } else if ("streaming".equals(types)) {
            // The streaming item is fetched only when streaming mode is 1; in any other mode
            // nothing is loaded.
            if (player.settingsManager.getSettings().getStreamingMode() == 1) {
                PlayerViewModel viewModel = player.playerViewModel;
                String contentId = ((PlayerUiModel) player.getController()).getContentId();
                String apiToken = player.settingsManager.getSettings().apiKey;
                ii.h_2 request = android.support.v4.media.e_2.i(viewModel.mediaRepository.apiService.getStreamingById(contentId, apiToken).g(yi.a_2.b));
                observers.ConsumerObserver observer = new observers.ConsumerObserver<>(new LiveDataConsumer(viewModel.mediaDetail, 4), new ViewModelErrorConsumer(viewModel, 1));
                request.c(observer);
                viewModel.disposables.b(observer);
                player.playerViewModel.mediaDetail.observe(player, new PlayerDataObserver(player, 1));
            }
        }
        // Runs for every media type; bottomSheetDialog must still be set, since
        // DialogDismissListener clears it on dismissal.
        player.bottomSheetDialog.hide();
    }

    private void SKIP_INTRO() {
        player.binding.skipIntroButton.performClick();
    }

}
