/*
 * Passes kind 5 to AccountListFragment and gives its adapter the context and repository it needs.
 */
package fa;

import app.ui.lists.RelatedAdapter;

/**
 * The signed-in user's favourite live channels (My List), from the account the server answers
 * (ObserverHandler 5 fills the list).
 */
public class RelatedFragment extends AccountListFragment {
    public final RelatedAdapter adapter = new RelatedAdapter();

    public RelatedFragment() {
        super(5);
    }

    @Override
    protected void prepare() {
        // requireActivity throws IllegalStateException when the fragment is not attached; during
        // onCreateView it is attached.
        adapter.context = requireActivity();
        adapter.repository = repository;
    }
}
