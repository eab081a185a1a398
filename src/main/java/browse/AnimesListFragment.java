package browse;

/** The browse screen's tab of animes (PagedTabFragment). */
public class AnimesListFragment extends PagedTabFragment {
}
