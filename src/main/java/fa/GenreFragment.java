/*
 * Passes kind 4 to AccountListFragment and holds the anime adapter.
 */
package fa;

/**
 * The signed-in user's favourite animes (My List), from the account the server answers
 * (ObserverHandler 4 fills the list).
 */
public class GenreFragment extends AccountListFragment {
    public final GenreAdapter adapter = new GenreAdapter();

    public GenreFragment() {
        super(4);
    }
}
