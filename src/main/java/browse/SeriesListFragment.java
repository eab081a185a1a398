package browse;

/** The browse screen's tab of series (PagedTabFragment). */
public class SeriesListFragment extends PagedTabFragment {
}
