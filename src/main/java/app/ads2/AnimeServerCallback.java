/*
 * Adapts an AnimeEpisodesObserver to the sheet's QualityCallback. The observer is stored once and
 * only exposed, and the error callback has an empty body, so a failure causes no visible change.
 */
package app.ads2;

/**
 * The qualities found for a search result's anime episode, under the name the player sheet's VLC
 * row reads (DialogActionClickListener, kinds above 7): observer leads to the result's row.
 */
public final class AnimeServerCallback implements extractor.BottomSheetDialog2.QualityCallback {
    public final AnimeEpisodesObserver observer;

    public AnimeServerCallback(AnimeEpisodesObserver observer) {
        this.observer = observer;
    }

    /** Its qualities come through the sheet's rows; a failed lookup shows nothing here. */
    @Override
    public void onError() {
    }
}
