package browse;

/** The browse screen's tab of latest titles (PagedTabFragment). */
public class LatestListFragment extends PagedTabFragment {
}
