/*
 * Delegates to a SubtitlePlayRunnable built with the same chooser, list and index, changing only
 * its file name.
 */
package playback;

import app.ads.SubtitleChooser;
import app.ads.SubtitlePlayRunnable;
import java.util.List;

/**
 * The srt twin of app.ads.SubtitlePlayRunnable: rebuilds the current playback request with the
 * unzipped subtitle file 1.srt and restarts playback.
 */
public final class SrtSubtitleRunnable implements Runnable {
    private final SubtitlePlayRunnable play;

    public SrtSubtitleRunnable(SubtitleChooser host, List subtitles, int index) {
        play = new SubtitlePlayRunnable(host, subtitles, index);
        // Set in the constructor so the name is in place before any run call reaches the wrapped
        // runnable.
        play.fileName = "1.srt";
    }

    @Override
    public final void run() {
        play.run();
    }
}
