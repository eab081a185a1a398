/*
 * Starts the app the way a user would, from the splash screen to the home screen, under
 * Robolectric, then checks each browsing path against the data the locally started server returns.
 * Those paths are the home rows and their taps, the genre grid and its sort popup, the genre and
 * live-category lists held by the view models, and the search screen. Every test begins in the
 * same state, because the @Before method waits until the home fragment is attached and bound.
 * Screens are found in the fragment manager under their simple class name used as tag. List
 * contents are read through titles, which observes a LiveData and reads its newest non-empty
 * delivery.
 */
package com.prinerex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListPopupWindow;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.prinerex.ui.base.BaseActivity;
import com.prinerex.ui.splash.SplashActivity;
import com.prinerex.ui.viewmodels.GenresViewModel;
import com.prinerex.ui.viewmodels.SearchViewModel;
import com.prinerex.ui.viewmodels.StreamingGenresViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowListPopupWindow;

import app.ui.callbacks.AnimeFragment;
import browse.BrowseFragment;
import content.MediaItem;
import search.ui.SearchFragment;
import x4.a0_2;

/** The home, the lists by genre and sort order, the live categories and the search, as the app runs them. */
@RunWith(RobolectricTestRunner.class)
public class BrowseTest {
    /**
     * The activity the splash screen hands off to. It is set anew before each test, together with
     * home.
     */
    private BaseActivity main;
    private AnimeFragment home;

    @Before
    public void openTheHome() {
        AppRun.startServer();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        main = (BaseActivity) AppRun.next(splash);
        // The fragment is looked up again inside the condition because fragment transactions
        // commit later than the click or setup that requests them. The fragment can exist before
        // its binding is set, so both must be non-null before any test touches home.binding.
        AppRun.await(() -> (home = (AnimeFragment) main.getSupportFragmentManager()
                .findFragmentByTag(AnimeFragment.class.getSimpleName())) != null && home.binding != null);
    }

    /** The titles a paged list holds once its first page has come. */
    private static List<String> titles(LiveData<a0_2<MediaItem>> list) {
        // Every delivery is kept, not only the latest. This lets the wait below look at the newest
        // one: an empty value delivered before any data arrives would otherwise be read as the
        // result.
        List<a0_2<MediaItem>> values = new ArrayList<>();
        // observeForever needs no lifecycle owner. The observer is never removed, so it keeps
        // collecting for the rest of the test.
        list.observeForever(values::add);
        // Only the newest delivery counts. If a later delivery is empty, the wait continues even
        // though an earlier one had items.
        AppRun.await(() -> !values.isEmpty() && !values.get(values.size() - 1).isEmpty());
        List<String> titles = new ArrayList<>();
        // Titles are taken in the list's own order, so the callers' assertEquals checks the order
        // as well as the content.
        for (MediaItem item : values.get(values.size() - 1)) {
            titles.add(item.getTitle());
        }
        return titles;
    }

    @Test
    public void theHomeShowsTheServedRowsAndATapOpensTheMovie() {
        // Waits for one served title before taking the single snapshot below, so the containsAll
        // check sees every row at once rather than a partly loaded screen.
        AppRun.await(() -> AppRun.texts(main).contains("Sky Lantern"));
        List<String> texts = AppRun.texts(main);
        assertTrue(texts.containsAll(Arrays.asList("Top 10", "Popular Series", "Most Popular", "Latest Series",
                "Latest Animes", "Paper Comets", "Harbor Lights", "Winter Orchard", "Sky Lantern")));

        // A tap on a popular series opens the series.
        AppRun.card(home.binding.moviesList, "Signal Hill").performClick();
        // The started intent is read after each tap and before the next tap, so every assertion
        // looks at the intent of its own card.
        Intent started = AppRun.started(main);
        assertEquals("com.prinerex.ui.seriedetails.SerieDetailsActivity", started.getComponent().getClassName());
        MediaItem serie = started.getParcelableExtra("movie");
        assertEquals("Signal Hill", serie.getName());

        // A tap on a most popular movie opens the movie with its id.
        AppRun.card(home.activityBinding.listRecycler, "Harbor Lights").performClick();
        started = AppRun.started(main);
        assertEquals("com.prinerex.ui.moviedetails.MovieDetailsActivity", started.getComponent().getClassName());
        // The id is turned into a string with String.valueOf, so the comparison with "1" holds
        // whatever type getId returns.
        assertEquals("1", String.valueOf(((MediaItem) started.getParcelableExtra("movie")).getId()));

        // A tap on a "More movies" card opens that movie.
        AppRun.card(home.binding.otherMoviesLayout, "Lantern Bay").performClick();
        assertEquals("Lantern Bay", ((MediaItem) AppRun.started(main).getParcelableExtra("movie")).getTitle());
    }

    @Test
    public void theGenresButtonOpensTheBrowseScreen() {
        home.binding.genresButton.performClick();
        // A one-element array is used because a lambda can capture only effectively final locals.
        // The wait condition stores the fragment it finds into the array, and the test reads it
        // from there afterwards.
        BrowseFragment[] browse = new BrowseFragment[1];
        AppRun.await(() -> (browse[0] = (BrowseFragment) main.getSupportFragmentManager()
                .findFragmentByTag(BrowseFragment.class.getSimpleName())) != null && browse[0].binding != null);

        // Once the genres have come, the grid shows the first genre's titles; then the sort button
        // opens the sort list, and a pick (by rating) orders the grid.
        RecyclerView grid = browse[0].binding.recyclerView;
        // The texts of the grid's first child serve as the marker that the grid is bound to data,
        // not merely laid out.
        AppRun.await(() -> grid.getChildCount() > 0 && AppRun.texts(grid.getChildAt(0)).contains("Iron Meadow"));
        browse[0].binding.sortButton.performClick();
        // The shadow returns the most recently shown popup, so this read must come right after the
        // sort click.
        ListPopupWindow sorts = ShadowListPopupWindow.getLatestListPopupWindow();
        // assertSame demands the spinner view itself as the anchor, not an equal view.
        assertSame(browse[0].binding.sortSpinner, sorts.getAnchorView());
        // The popup is clicked at position 2. The wait after it expects a different first title
        // than before the click, which shows that the grid's order changed.
        sorts.performItemClick(2);
        AppRun.await(() -> grid.getChildCount() > 0 && AppRun.texts(grid.getChildAt(0)).contains("Paper Comets"));
    }

    @Test
    public void aPickedGenreListsItsMoviesAndASortOrdersThem() {
        GenresViewModel genres = home.genresViewModel;
        // The genre is set directly on the view model, without the browse screen. The three sort
        // lists read afterwards all come from the same view model. Each expected list holds the
        // same six titles in a different order, so a wrong sort shows up as an order mismatch.
        genres.selectedGenre.setValue("1");
        assertEquals(Arrays.asList("Iron Meadow", "The Quiet Engine", "North of Noon"), titles(genres.getGenreItems()));

        assertEquals(Arrays.asList("Paper Comets", "Harbor Lights", "Lantern Bay", "Iron Meadow", "North of Noon",
                "The Quiet Engine"), titles(genres.ratingItems));
        assertEquals(Arrays.asList("The Quiet Engine", "Iron Meadow", "North of Noon", "Harbor Lights", "Paper Comets",
                "Lantern Bay"), titles(genres.yearItems));
        assertEquals(Arrays.asList("Paper Comets", "Harbor Lights", "North of Noon", "Iron Meadow", "Lantern Bay",
                "The Quiet Engine"), titles(genres.viewsItems));
    }

    @Test
    public void aLiveCategoryListsItsChannels() {
        StreamingGenresViewModel live = home.streamingGenresViewModel;
        // As with genres, the category is chosen on the view model alone, and its channel list is
        // compared in order.
        live.selectedCategory.setValue("1");
        assertEquals(Arrays.asList("Coast News", "Morning Report"), titles(live.categoryItems));
    }

    @Test
    public void aSearchFindsPartOfATitleAndAnEmptyQueryChangesNothing() {
        main.binding.navSearch.performClick();
        SearchFragment[] screen = new SearchFragment[1];
        AppRun.await(() -> (screen[0] = (SearchFragment) main.getSupportFragmentManager()
                .findFragmentByTag(SearchFragment.class.getSimpleName())) != null && screen[0].binding != null);
        SearchViewModel search = screen[0].searchViewModel;
        // The text is typed into the input, but the results are read from the view model's
        // searchResults. The wait on the screen texts then shows that the same results were also
        // drawn.
        screen[0].binding.searchInput.setText("lant");
        assertEquals(Arrays.asList("Lantern Bay", "Sky Lantern"), titles(search.searchResults));
        AppRun.await(() -> AppRun.texts(main).containsAll(Arrays.asList("Lantern Bay", "Sky Lantern")));
        // The shown results object is kept so that assertSame can prove later that no new value
        // replaced it.
        a0_2<MediaItem> shown = search.searchResults.getValue();
        assertNotNull(shown);

        // An empty query and a blank query are entered one after the other. Neither may change the
        // stored query or the results.
        screen[0].binding.searchInput.setText("");
        screen[0].binding.searchInput.setText("   ");
        // The deadline is fixed once, before the wait. The condition turns true only after one
        // second of wall-clock time, so any delayed handling of the two edits has run before the
        // checks.
        long settled = System.currentTimeMillis() + 1000;
        AppRun.await(() -> System.currentTimeMillis() > settled);
        // The query still holds "lant" from before. Together with the assertSame below, this shows
        // that both edits were ignored.
        assertEquals("lant", search.query.getValue());
        assertSame(shown, search.searchResults.getValue());

        // A movie and a series found open their details screens.
        screen[0].binding.searchInput.setText("in");
        AppRun.card(screen[0].binding.resultsList, "The Quiet Engine").performClick();
        assertEquals("com.prinerex.ui.moviedetails.MovieDetailsActivity", AppRun.started(main).getComponent().getClassName());
        AppRun.card(screen[0].binding.resultsList, "Winter Orchard").performClick();
        assertEquals("com.prinerex.ui.seriedetails.SerieDetailsActivity", AppRun.started(main).getComponent().getClassName());
    }
}
