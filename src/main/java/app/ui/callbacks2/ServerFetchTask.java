/*
 * Receives the quality list the extractor produces for one episode and forwards either outcome to
 * a fresh QualityPickerCallback built from the same row and episode, so all the handling lives
 * there. The owner passed in must be an EpisodesAdapter.EpisodeViewHolder, because the constructor
 * casts it.
 */
package app.ui.callbacks2;

import java.util.ArrayList;

import episodes.Episode2;
import extractor.BottomSheetDialog2;
import quality.QualityOption;

/**
 * The qualities the extractor found for an anime episode of the home's latest-episodes list
 * (StreamSourceObserver): they are played or offered as {@link QualityPickerCallback} does (a
 * QualityPickerCallback is one, under the name some player rows cast it to). manager and
 * adManager are the row.
 */
public class ServerFetchTask implements BottomSheetDialog2.QualityCallback {
    public final EpisodesAdapter.EpisodeViewHolder manager;
    public final EpisodesAdapter.EpisodeViewHolder adManager;
    public final Episode2 episode;

    public ServerFetchTask(AdsHandler.AdPlaybackManager owner, Episode2 episode) {
        // Throws ClassCastException for any other AdPlaybackManager; adManager then stores the
        // same object again.
        this.manager = (EpisodesAdapter.EpisodeViewHolder) owner;
        this.adManager = manager;
        this.episode = episode;
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean multipleQualities) {
        new QualityPickerCallback(manager, episode).onQualitiesLoaded(qualities, multipleQualities);
    }

    @Override
    public void onError() {
        new QualityPickerCallback(manager, episode).onError();
    }
}
