/*
 * Holds the fields that the home's shared observers and listeners reach through a ContentFragment
 * reference: injected services, the home binding, and the adapters and view models that
 * AnimeFragment fills in during onCreateView. It has no behaviour of its own; every field is
 * public and set from outside.
 */
package app.ui.callbacks;

import androidx.fragment.app.Fragment;

import javax.inject.Inject;

import app.ui.callbacks2.CategoryAdapter;
import bindings.FragmentHomeBinding;
import com.prinerex.ui.viewmodels.HomeViewModel;
import com.prinerex.ui.viewmodels.SettingsViewModel;
import managers.AuthManager;
import managers.TokenManager;
import streaming.AnimeAdapter;
import viewmodel.DetailRepositoryHolder;
import viewmodel.ItemRepository;
import viewmodel.SearchRequestHolder;

/**
 * The part of the home screen that the shared list observers reach as a ContentFragment: the
 * paged grid of the list dialogs ({@link #adapter}), the category and anime rows, the title
 * request ({@link #commentViewModel}) and the subscription check ({@link #favoritesViewModel}).
 * {@link AnimeFragment}, the home, is this fragment.
 */
public class ContentFragment extends Fragment {
    @Inject
    public config.AppConfig appConfig;
    @Inject
    public ItemRepository itemRepository;
    /** The signed-in user (getUser), as the category rows and the title request read it. */
    @Inject
    public AuthManager adConfigHolder;
    @Inject
    public TokenManager adManager;
    @Inject
    public SearchRequestHolder searchRequest;
    /**
     * Source of getUserDetail for the account request, and a setup argument of the category row.
     */
    @Inject
    public DetailRepositoryHolder detailRepository;

    /**
     * Null until AnimeFragment's onCreateView assigns it, and null again after its onDestroyView.
     */
    public FragmentHomeBinding binding;
    /** The list dialogs' grid of titles, paged. */
    public HomeListAdapter adapter;
    public CategoryAdapter categoryAdapter;
    public AnimeAdapter animeAdapter;
    /** Sends a title request (name and text) and holds the server's answer. */
    public HomeViewModel commentViewModel;
    /** Ends a run-out subscription (refresh) and holds the account after it (results). */
    public SettingsViewModel favoritesViewModel;
    /** Set once the category row has its titles. */
    public boolean contentLoaded;
}
