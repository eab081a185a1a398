/*
 * Checks the continue-watching history through the ItemRepository the app provides. Entries saved
 * with saveHistory are read back through the repository's historyDao, both as LiveData and through
 * the direct hasHistory query, and deleteHistory then removes a series entry. The repository comes
 * from the @Inject field of a small holder class after the holder is passed to the application
 * object, the way a screen would obtain it.
 */
package com.prinerex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import content.MediaInfo2;
import viewmodel.ItemRepository;

/** The local database as the screens reach it: through the repository the app injects. */
@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {

    static final class Screen {
        @Inject
        ItemRepository repository;
    }

    private static ItemRepository injectedRepository() {
        Screen screen = new Screen();
        ((EasyPlexApp) RuntimeEnvironment.getApplication()).a().b(screen);
        return screen.repository;
    }

    /** Collects what a LiveData delivers, as an observer on the main thread would see it. */
    private static <T> List<T> observe(LiveData<T> liveData) {
        // Values are kept in the order they are delivered. The list stays empty until the LiveData
        // delivers, and the observer is never removed.
        List<T> values = new ArrayList<>();
        liveData.observeForever(values::add);
        return values;
    }

    @Test
    public void continueWatchingKeepsOneEntryPerTitleWithTheLastEpisode() {
        ItemRepository repository = injectedRepository();
        // Series 21 is saved twice with different episode names, with a movie in between. Two
        // entries are expected in the end, so the second save of the series replaced the first
        // instead of adding a row, and the series now sorts after the movie.
        repository.saveHistory(episode("21", "Pilot"));
        MediaInfo2 movie = new MediaInfo2("1", "1", "/p1.jpg", "First Movie", "", "");
        movie.mediaType = "0";
        repository.saveHistory(movie);
        repository.saveHistory(episode("21", "Second"));

        // The newest delivered list is used, since an earlier delivery may come before all the
        // writes are visible.
        List<List<MediaInfo2>> history = observe(repository.historyDao.getAll());
        AppRun.await(() -> !history.isEmpty());
        List<MediaInfo2> entries = history.get(history.size() - 1);
        assertEquals(2, entries.size());
        assertEquals("First Movie", entries.get(0).getTitle());
        assertEquals("Second", entries.get(1).getEpisodeName());

        // The second argument "1" matches the mediaType that episode() sets, while the movie uses
        // "0".
        List<MediaInfo2> serie = observe(repository.historyDao.getHistory(21, "1"));
        AppRun.await(() -> !serie.isEmpty());
        assertNotNull(serie.get(0));
        assertEquals("Second", serie.get(0).getEpisodeName());
        assertTrue(repository.historyDao.hasHistory(1));

        // subscribe() starts the deletion. hasHistory is asserted right after it, with no wait in
        // between.
        repository.deleteHistory("21").subscribe();
        assertFalse(repository.historyDao.hasHistory(21));
    }

    private static MediaInfo2 episode(String serieId, String episodeName) {
        // The series id fills both leading constructor arguments and serieId, so the movie entry
        // with id "1" and this entry never share an id.
        MediaInfo2 entry = new MediaInfo2(serieId, serieId, "/s.jpg", "Serie", "", "");
        entry.mediaType = "1";
        entry.serieId = serieId;
        entry.episodeName = episodeName;
        return entry;
    }
}
