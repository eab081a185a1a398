/*
 * A TitleListAdapter that also keeps a reference back to its MovieListFragment.
 */
package library;

/** The featured titles of the library (ObserverDispatcher 9), and the list screen that shows them. */
public final class MovieListAdapter extends TitleListAdapter {
    public MovieListFragment fragment;
}
