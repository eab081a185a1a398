package browse;

import app.payment.ui.GenresFragment;

/**
 * The browse screen that the home's "all genres" button opens in BaseActivity's container
 * (callbacks GenreDialogClickListener): the genres screen.
 */
public class BrowseFragment extends GenresFragment {
}
