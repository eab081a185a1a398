package browse;

/** The browse screen's tab of movies (PagedTabFragment). */
public class MoviesListFragment extends PagedTabFragment {
}
