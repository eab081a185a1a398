/*
 * Supplies only each row's title to TitleListAdapter. For example, series "Show" with title
 * "Pilot" reads "Show : Pilot".
 */
package app.ui.lists;

import android.view.View;

import content.MediaInfo2;

/**
 * The watch history: a row for each title watched on the device (an episode shows its series'
 * name first).
 */
public final class HistoryAdapter extends TitleListAdapter<MediaInfo2> {
    public android.content.Context context;

    @Override
    protected String titleOf(MediaInfo2 item) {
        return item.serieName != null ? item.serieName + " : " + item.getTitle() : item.getTitle();
    }
}
