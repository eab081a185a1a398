/*
 * Builds the search screen and its query pipeline. onCreateView gets two view models and uses one
 * CastManager adapter for both searchList and resultsList. In view mode 1 it also fills a
 * four-column genre grid from DiscoverAdapter. Text typed into searchInput reaches a QueryRelay
 * through SearchTextWatcher. From there it passes a millisecond debounce, a QueryPredicate filter
 * and a SearchQueryMapper, and is consumed by SearchResultsConsumer, with errors going to
 * MultiEventListener. The subscription sits in disposables, which onDestroyView clears before
 * detaching the adapters and dropping binding.
 */
package search.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.SearchResultsConsumer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.applovin.exoplayer2.QueryPredicate;
import com.applovin.exoplayer2.ext.lambdas.SearchQueryMapper;
import com.prinerex.R;
import com.prinerex.di.Injectable;
import com.prinerex.ui.viewmodels.GenresViewModel;
import com.prinerex.ui.viewmodels.SearchViewModel;

import bindings.FragmentSearchBinding;
import config.AppConfig;
import content.MediaItem;
import app.ui.dialogs.MultiEventListener;
import app.ui.listeners2.PhoneAuthClickListener;
import helpers.ObjectHelper;
import observers.ConsumerObserver;
import operators.DebounceOperator;
import operators.EmptyHolder;
import operators.FlowableSource;
import operators.ObservableWrapper;
import operators.ScalarSource;
import viewmodel.ItemRepository;
import viewmodel.SearchRequestHolder;
import app.ui.callbacks2.MovieGridAdapter;
import scalar.ScalarCallable;
import subjects.QueryRelay;
import app.core.SpacingItemDecoration;
import app.core.ImageLoader;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * onCreateView reads viewModelFactory, catalogRepository, preferences and settingsC, so injection
 * must finish before the view is created.
 */
public class SearchFragment extends Fragment implements Injectable {
    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    @Inject
    public ItemRepository catalogRepository;

    @Inject
    public AppConfig settingsC;

    @Inject
    public SearchRequestHolder searchRepository;

    @Inject
    public managers.TokenManager settingsA;

    @Inject
    public MovieGridAdapter preferences;

    @Inject
    public managers.AuthManager settingsB;
    public SearchViewModel searchViewModel;
    public GenresViewModel genresViewModel;
    public FragmentSearchBinding binding;
    public CastManager resultsAdapter;
    public DiscoverAdapter genresAdapter;
    /**
     * SearchTextWatcher clears this list when the box is emptied, and it resets the views only
     * when the list is non-null.
     */
    public List<MediaItem> results;
    /**
     * Holds the query subscription; onDestroyView clears it.
     */
    public final ji.a_2 disposables = new ji.a_2();

    public final void hideKeyboard() {
        // With no focused view there is no window token to pass, so nothing happens.
        View view = requireActivity().getCurrentFocus();
        if (view != null) {
            ((InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Also called from onResume whenever ImageLoader.shouldRefresh returns true.
     */
    public final void setupResultsList() {
        binding.resultsList.setAdapter(this.resultsAdapter);
        binding.resultsList.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.resultsList.addItemDecoration(new SpacingItemDecoration(1, ImageLoader.dpToPx(requireActivity(), 0)));
        binding.resultsList.setHasFixedSize(true);
        binding.resultsList.setItemViewCacheSize(8);
        // Bound to the view lifecycle owner, so updates stop once the view is destroyed; each
        // emitted list goes to the shared adapter, which also backs searchList.
        this.searchViewModel.searchResults.observe(getViewLifecycleOwner(), results -> this.resultsAdapter.submitList(results));
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        requireActivity().setTheme(R.style.AppTheme_Translucent_Dark);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search, container, false, null);
        // Both providers are scoped to this fragment, so the view models outlive a recreated view
        // of the same fragment.
        searchViewModel = new ViewModelProvider(this, viewModelFactory).get(SearchViewModel.class);
        genresViewModel = new ViewModelProvider(this, viewModelFactory).get(GenresViewModel.class);

        searchViewModel.refresh();
        resultsAdapter = new CastManager();
        genresAdapter = new DiscoverAdapter(catalogRepository, preferences);

        // View mode 1 shows the genre grid and hides the list and its title; any other value shows
        // the list and hides the grid.
        if (this.settingsC.getSettings().getViewMode() == 1) {
            this.genresViewModel.loadGenres();
            genresViewModel.genres.observe(getViewLifecycleOwner(), genres -> {
                // Each emission replaces items as a whole and redraws every card.
                genresAdapter.items = genres.getGenres();
                genresAdapter.notifyDataSetChanged();
            });
            binding.resultsList.setVisibility(View.GONE);
            binding.genresTitle.setVisibility(View.GONE);
            binding.gridResults.setVisibility(View.VISIBLE);
        } else {
            binding.gridResults.setVisibility(View.GONE);
            binding.resultsList.setVisibility(View.VISIBLE);
            binding.genresTitle.setVisibility(View.VISIBLE);
        }

        ImageLoader.setupToolbar((AppCompatActivity) requireActivity(), binding.toolbar, null);
        ImageLoader.applyWindowFlags(getActivity());

        binding.searchList.setAdapter(this.resultsAdapter);
        binding.searchList.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.searchList.addItemDecoration(new SpacingItemDecoration(1, ImageLoader.dpToPx(requireActivity(), 0)));
        binding.searchList.setHasFixedSize(true);
        binding.searchList.setItemViewCacheSize(8);
        setupResultsList();
        binding.emptyState.setVisibility(View.GONE);
        TextView searchInput = binding.searchInput;

        // Typed queries are pushed into the relay and pass through the operator chain below
        QueryRelay querySubject = new QueryRelay();
        // The watcher emits into querySubject from afterTextChanged; the chain below starts from
        // that relay.
        searchInput.addTextChangedListener(new SearchTextWatcher(this, querySubject));
        TimeUnit unit = TimeUnit.MILLISECONDS;

        ii.s_2 scheduler = yi.a_2.INSTANCE;
        Objects.requireNonNull(unit, "unit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");
        // Only a unit and a scheduler are given. Both are null-checked just above, so a null fails
        // with a named message instead of failing inside the operator.
        DebounceOperator debounced = new DebounceOperator<>(querySubject, unit, scheduler);
        QueryPredicate queryFilter = new QueryPredicate(11);
        operators.FilteringSource filtered = new operators.FilteringSource<>(debounced, queryFilter);
        ObservableWrapper observableWrapper = new ObservableWrapper<>(filtered);
        SearchQueryMapper queryMapper = new SearchQueryMapper(this, 8);
        int bufferSize = ii.h_2.DEFAULT_BUFFER;
        // Fails at once when the default buffer size is not positive.
        ObjectHelper.requirePositive(bufferSize, "bufferSize");

        // A scalar source is mapped directly; anything else goes through the buffered operator
        ii.h_2 op;
        if ((Object) observableWrapper instanceof ScalarCallable) {
            Object call = ((ScalarCallable) (Object) observableWrapper).get();
            // A null scalar value yields EmptyHolder.INSTANCE, so nothing is mapped.
            op = call == null ? EmptyHolder.INSTANCE : new ScalarSource<>(queryMapper, call);
        } else {
            op = new FlowableSource<>(observableWrapper, queryMapper, bufferSize);
        }

        ii.h_2 mainThreadResults = op.observeOn(hi.b_2.mainThread());

        SearchResultsConsumer onResults = new SearchResultsConsumer(this, 13);
        MultiEventListener onError = new MultiEventListener(this, 8);
        // Results go to SearchResultsConsumer and errors to MultiEventListener; both are built
        // with this fragment.
        ConsumerObserver subscriber = new ConsumerObserver(onResults, onError);
        mainThreadResults.subscribe(subscriber);
        // Registered so that disposables.clear() in onDestroyView reaches this subscriber.
        this.disposables.add(subscriber);

        // Paired with onPrepareOptionsMenu, which clears the menu each time it is prepared.
        setHasOptionsMenu(true);

        // Progress, search results, empty state and clear button start hidden; SearchTextWatcher
        // shows progress and the clear button once text is entered.
        binding.progressBar.setVisibility(View.GONE);
        binding.searchList.setVisibility(View.GONE);
        binding.emptyState.setVisibility(View.GONE);
        binding.clearButton.setVisibility(View.GONE);

        // The genre grid has four columns.
        binding.gridResults.setLayoutManager(new GridLayoutManager(requireActivity(), 4));
        binding.gridResults.addItemDecoration(new SpacingItemDecoration(1, ImageLoader.dpToPx(requireActivity(), 0)));
        binding.gridResults.setItemAnimator(new DefaultItemAnimator());
        binding.gridResults.setAdapter(genresAdapter);
        binding.clearButton.setOnClickListener(new PhoneAuthClickListener(this, 4));
        // Touching this area hides the keyboard; the listener consumes the touch.
        binding.touchArea.setOnTouchListener(new HideKeyboardOnTouchListener(this));

        // The banner is hidden only in view mode 0, so mode 1 and every other value show it. For
        // example, mode 2 shows the list and the banner.
        if (this.settingsC.getSettings().getViewMode() == 0) {
            binding.bannerContainer.setVisibility(View.GONE);
            return binding.getRoot();
        }
        binding.bannerContainer.setVisibility(View.VISIBLE);

        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing first stops query results from arriving after binding is set to null below.
        this.disposables.clear();
        binding.searchList.setAdapter(null);
        binding.resultsList.setAdapter(null);
        binding.chipContainer.removeAllViews();
        binding.touchArea.removeAllViews();
        // Anything that reads binding after this point throws NullPointerException.
        binding = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (ImageLoader.shouldRefresh(requireActivity())) {
            setupResultsList();
        }
    }

    @Override
    public final void onPrepareOptionsMenu(Menu menu) {
        // Removes every item, so this screen shows no options menu entries.
        menu.clear();
    }
}
