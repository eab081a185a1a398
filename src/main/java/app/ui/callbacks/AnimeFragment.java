/*
 * Builds the home screen each time its view is created. It inflates the home binding, takes the
 * view models from one fragment-scoped provider, builds the row adapters and attaches each to a
 * horizontal list. It then registers the row observers on HomeViewModel's single home LiveData and
 * the click listeners on the layout. Several fields alias one object (the three binding names, the
 * HomeViewModel names, the SettingsViewModel names), so state set through one name shows through
 * the others. Loading starts last, reload repeats the home fetch, and onDestroyView drops the
 * binding.
 */
package app.ui.callbacks;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.prinerex.R;
import com.prinerex.di.Injectable;
import com.prinerex.ui.viewmodels.CastersViewModel;
import com.prinerex.ui.viewmodels.GenresViewModel;
import com.prinerex.ui.viewmodels.HomeViewModel;
import com.prinerex.ui.viewmodels.MoviesListViewModel;
import com.prinerex.ui.viewmodels.SettingsViewModel;
import com.prinerex.ui.viewmodels.StreamingGenresViewModel;

import javax.inject.Inject;

import anime.AnimeInfo;
import app.ads2.AdSourceHelper;
import app.core.BooleanViewModel;
import app.prefs.PreferenceKeys;
import app.ui.callbacks2.CasterAdapter;
import app.ui.callbacks2.CategoryAdapter;
import app.ui.callbacks2.EpisodeListAdapter;
import app.ui.callbacks2.EpisodesAdapter;
import app.ui.callbacks2.MediaRowAdapter;
import app.ui.callbacks2.MovieListAdapter;
import app.ui.callbacks2.MovieListAdapter2;
import app.ui.callbacks2.NavigationConstantsHolder;
import app.ui.callbacks2.SerieListAdapter;
import bindings.FragmentHomeBinding;
import managers.AuthManager;
import managers.StorageManager;
import managers.TokenManager;
import plans.PlansAdapter;
import presentation.TrailerConstantsHolder;
import repository.MediaRepository;
import streaming.AnimeAdapter;
import viewmodel.ItemRepository;
import viewmodel.SearchRequestHolder;

/**
 * The home screen, shown first in BaseActivity's container. Its rows are the first commit's
 * adapters, each on its list of the home's layout, and HomeViewModel's home rows reach them
 * through the first commit's row observers (one kind a row: featured HostObserver 0, top ten
 * ListUpdateObserver 0, popular series PlansObserver 2, ...); the continue-watching row shows the
 * device's watch history (ContinueWatchingObserver 1). The rows' titles and the bar's buttons
 * open the first commit's list dialogs and screens (FilterClickListener, GenreDialogClickListener,
 * ...); the account section, the subscription checks, sign-out and the title request are the
 * first commit's listeners and observers too, which reach the members below.
 */
public class AnimeFragment extends ContentFragment implements Injectable {
    public static final int PlayerConstantsZ = 0;
    public static int ID;
    public static int INIT_MARKER;

    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    /**
     * Supplies getSettings() for the native-ad flag and unit, and is passed to nearly every
     * adapter built in onCreateView.
     */
    @Inject
    public config.AppConfig settingsManager;
    /** The settings store, as the plans and the account section read it (getConfig). */
    @Inject
    public config.AppConfig config;
    /**
     * Passed to the category, cast, episode and continue-watching adapters, and the argument of
     * the native-ad condition.
     */
    @Inject
    public AuthManager authManager;
    /** The signed-in user, as the account section reads and keeps it. */
    @Inject
    public AuthManager userSession;
    @Inject
    public AuthManager session;
    /** The device's user data, cleared on sign-out. */
    @Inject
    public AuthManager deviceManager;
    /**
     * Its token's access token gates the account request in onCreateView; it also goes to the
     * category, cast and continue-watching adapters.
     */
    @Inject
    public TokenManager tokenManager;
    /**
     * Only the episodes adapter receives this one.
     */
    @Inject
    public TokenManager sessionManager;
    /**
     * Passed to several adapters; its historyDao's getAll LiveData feeds the continue-watching
     * observer apart from the home result.
     */
    @Inject
    public ItemRepository repository;
    /**
     * Given to the episodes and continue-watching adapters.
     */
    @Inject
    public SearchRequestHolder searchRequestHolder;
    @Inject
    public SharedPreferences preferences;
    /**
     * Used only by the cast row's setup.
     */
    @Inject
    public MediaRepository mediaRepository;

    /**
     * Made from preferences on every onCreateView, so a re-created view gets a new editor.
     */
    public SharedPreferences.Editor preferencesEditor;
    public StorageManager storageManager;
    /**
     * Built on every onCreateView with the default sign-in options plus the email scope.
     */
    public GoogleSignInClient googleSignInClient;

    /**
     * The licence check's answer is kept under statusKey: statusValid only when the licence
     * server's answer carries expectedCode (the stand-in server never answers it), statusInvalid
     * otherwise.
     */
    public String expectedCode;
    /**
     * Read from PreferenceKeys when the fragment is constructed, as are the other final key and
     * value fields below.
     */
    public final String statusKey = PreferenceKeys.getKey();
    public final String preferenceKey = PreferenceKeys.getKey();
    public String statusValid;
    public final String statusInvalid = PreferenceKeys.getDefaultValue();
    public final String preferenceValue = PreferenceKeys.getDefaultValue();

    /** The same binding, as the home's list observers name it. */
    public FragmentHomeBinding activityBinding;
    /**
     * Points at the same binding as binding and activityBinding; all three are set together in
     * onCreateView and cleared together in onDestroyView.
     */
    public FragmentHomeBinding headerBinding;

    public HomeViewModel homeViewModel;
    public GenresViewModel genresViewModel;
    public MoviesListViewModel moviesViewModel;
    /** The account section's subscription checks and the history clear. */
    public MoviesListViewModel viewModel;
    public StreamingGenresViewModel streamingGenresViewModel;
    /**
     * subscriptionViewModel, plansViewModel, userViewModel and the inherited favoritesViewModel
     * are assigned one SettingsViewModel instance, so the plans load and the subscription checks
     * share its state.
     */
    public SettingsViewModel subscriptionViewModel;
    public SettingsViewModel plansViewModel;
    public SettingsViewModel userViewModel;
    public CastersViewModel castersViewModel;
    /** Sends the title request of the request dialog. */
    public HomeViewModel profileRepository;

    /** The rows' adapters, each filled by its first-commit observer of the home's rows. */
    public HomeListAdapter topTenAdapter;
    /** The home's "movies" as ListUpdateObserver 1 fills them (the row shows moviesAdapter). */
    public HomeListAdapter movieAdapter;
    public HomeListAdapter listAdapter;
    public HomeListAdapter pinnedAdapter;
    public HomeListAdapter mediaAdapter;
    public HomeListAdapter gridAdapter;
    public HomeListAdapter secondaryListAdapter;
    public SerieListAdapter seriesAdapter;
    public MovieListAdapter moviesAdapter;
    public MovieListAdapter2 otherMoviesAdapter;
    public MediaRowAdapter mediaRowAdapter;
    public AdSourceHelper continueWatchingAdapter;
    public NavigationConstantsHolder castAdapter;
    public TrailerConstantsHolder trailerAdapter;
    public EpisodeListAdapter episodeListAdapter;
    public CasterAdapter casterAdapter;
    public PlansAdapter planAdapter;
    /** The popular casts' row animation. */
    public int castersSource = R.anim.animate_fade_enter;

    public MaxAd nativeAd;
    /**
     * Stays null unless the native-ad condition in onCreateView held.
     */
    public MaxNativeAdLoader nativeAdLoader;

    /**
     * Wires the whole screen in a fixed order. Binding and helpers come first, then view models,
     * adapters, rows, observers and listeners, then the optional ad and account request. The home
     * and plans loads come last, so every observer and list is in place before data is asked for.
     * It runs again for each new view, building fresh adapters and observers.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Stored in the inherited field, where the shared observers and listeners reach the views
        // through ContentFragment.
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        activityBinding = binding;
        headerBinding = binding;
        preferencesEditor = preferences.edit();
        storageManager = new StorageManager(requireActivity());
        googleSignInClient = GoogleSignIn.getClient(requireActivity(),
                new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build());
        // The fragment owns this provider, so each get returns the fragment's one instance of that
        // class, which the aliases below share and which outlives a re-created view.
        ViewModelProvider provider = new ViewModelProvider(this, viewModelFactory);
        homeViewModel = provider.get(HomeViewModel.class);
        // The title request goes through the same HomeViewModel that serves the home rows.
        commentViewModel = homeViewModel;
        profileRepository = homeViewModel;
        genresViewModel = provider.get(GenresViewModel.class);
        moviesViewModel = provider.get(MoviesListViewModel.class);
        // viewModel and moviesViewModel are one object.
        viewModel = moviesViewModel;
        streamingGenresViewModel = provider.get(StreamingGenresViewModel.class);
        subscriptionViewModel = provider.get(SettingsViewModel.class);
        plansViewModel = subscriptionViewModel;
        userViewModel = subscriptionViewModel;
        favoritesViewModel = subscriptionViewModel;
        castersViewModel = provider.get(CastersViewModel.class);
        FragmentActivity activity = requireActivity();
        // The inherited grid of the list dialogs; unlike the other adapters it is given no row
        // here.
        adapter = new HomeListAdapter();
        gridAdapter = new HomeListAdapter();
        secondaryListAdapter = new HomeListAdapter();
        listAdapter = new HomeListAdapter();
        topTenAdapter = new HomeListAdapter();
        pinnedAdapter = new HomeListAdapter();
        mediaAdapter = new HomeListAdapter();
        seriesAdapter = new SerieListAdapter();
        moviesAdapter = new MovieListAdapter();
        otherMoviesAdapter = new MovieListAdapter2(settingsManager, new BooleanViewModel());
        mediaRowAdapter = new MediaRowAdapter();
        casterAdapter = new CasterAdapter();
        planAdapter = new PlansAdapter();
        animeAdapter = new AnimeAdapter();
        trailerAdapter = new TrailerConstantsHolder();
        categoryAdapter = new CategoryAdapter();
        // categoryAdapter and castAdapter need setup after construction; detailRepository here is
        // the one injected into ContentFragment.
        categoryAdapter.setup(activity, settingsManager, authManager, tokenManager, repository, detailRepository);
        castAdapter = new NavigationConstantsHolder();
        castAdapter.setup(activity, settingsManager, authManager, tokenManager, mediaRepository);
        // The field's declared type is EpisodeListAdapter, but an EpisodesAdapter is built, taking
        // its dependencies through the constructor.
        episodeListAdapter = new EpisodesAdapter(activity, searchRequestHolder, repository, authManager, settingsManager, sessionManager);
        continueWatchingAdapter = new AdSourceHelper(activity, settingsManager, repository, searchRequestHolder, authManager, tokenManager);
        // Each call pairs one list of the layout with one adapter, for example seriesLayout shows
        // seriesAdapter and continueWatchingRecycler the AdSourceHelper.
        row(binding.featuredList, categoryAdapter);
        row(binding.topTenList, topTenAdapter);
        row(binding.moviesList, moviesAdapter);
        row(binding.listRecycler, listAdapter);
        row(binding.seriesLayout, seriesAdapter);
        row(binding.animesList, animeAdapter);
        row(binding.continueWatchingRecycler, continueWatchingAdapter);
        row(binding.pinnedList, pinnedAdapter);
        row(binding.otherMoviesLayout, otherMoviesAdapter);
        row(binding.mediaRowLayout, mediaRowAdapter);
        row(binding.mediaList, mediaAdapter);
        row(binding.episodesList, episodeListAdapter);
        row(binding.castRecyclerView, castAdapter);
        row(binding.castersList, casterAdapter);
        row(binding.trailersList, trailerAdapter);

        // Bound to the view's lifecycle, so these observers stop when the view is destroyed and
        // never reach the nulled binding; a re-created view registers a fresh set.
        LifecycleOwner owner = getViewLifecycleOwner();
        LiveData<AnimeInfo> home = homeViewModel.home;
        // Hides the progress bar on any emission, whatever the value.
        home.observe(owner, info -> binding.progressBar.setVisibility(View.GONE));
        // Each observer gets this fragment and a kind number; the same class with another number
        // fills another row, as with PlansObserver 1, 2 and 3.
        home.observe(owner, new HostObserver(this, 0));
        home.observe(owner, new ListUpdateObserver(this, 0));
        home.observe(owner, new PlansObserver(this, 2));
        home.observe(owner, new ListUpdateObserver(this, 2));
        home.observe(owner, new ContinueWatchingObserver(this, 2));
        home.observe(owner, new HostObserver(this, 1));
        home.observe(owner, new DispatchingObserver(this, 0));
        home.observe(owner, new PlansObserver(this, 3));
        home.observe(owner, new PlansObserver(this, 1));
        home.observe(owner, new PlansObserver2(this, 0));
        home.observe(owner, new FragmentStateObserver(this, 1));
        home.observe(owner, new HomeLiveDataObserver(this, 1));
        home.observe(owner, new FragmentStateObserver(this, 2));
        home.observe(owner, new HomeLiveDataObserver(this, 2));
        // The watch history has its own LiveData, so the continue-watching row follows history
        // changes without waiting for a home reload.
        repository.historyDao.getAll().observe(owner, new ContinueWatchingObserver(this, 1));

        // Listeners follow the same pattern: one class serves several buttons, told apart by the
        // number, as with SettingsClickListener 0, 1 and 4.
        binding.topTenTitle.setOnClickListener(new TopTeenClickListener(this, 0));
        binding.moviesHeader.setOnClickListener(new MoviesGenreClickListener(this, 1));
        binding.listTitle.setOnClickListener(new GenreDialogClickListener(this, 0));
        binding.seriesHeader.setOnClickListener(new FilterClickListener(this, 0));
        binding.animesHeader.setOnClickListener(new ButtonClickHandler(this, 1));
        binding.mediaRowHeader.setOnClickListener(new SettingsClickListener(this, 0));
        binding.castersLabel.setOnClickListener(new HomeActionClickListener(this, 0));
        binding.clearHistoryButton.setOnClickListener(new SettingsClickListener(this, 4));
        binding.genresButton.setOnClickListener(new GenreDialogClickListener(this, 2));
        binding.trendingButton.setOnClickListener(new GenreDialogClickListener(this, 1));
        binding.weekButton.setOnClickListener(new MoviesGenreClickListener(this, 0));
        binding.newReleasesButton.setOnClickListener(new FilterClickListener(this, 1));
        binding.liveButton.setOnClickListener(new StreamingClickListener(this, 0));
        binding.settingsButton.setOnClickListener(new SettingsClickListener(this, 1));
        binding.headerBar.avatarImage.setOnClickListener(new HomeActionClickListener(this, 1));
        binding.loginButton.setOnClickListener(new StreamingClickListener(this, 1));
        binding.upgradeButton.setOnClickListener(new ButtonClickHandler(this, 0));
        binding.subscribeButton.setOnClickListener(new ButtonClickHandler(this, 3));
        binding.logoutButton.setOnClickListener(new StreamingClickListener(this, 3));
        binding.swipeContainer.setOnRefreshListener(new com.applovin.exoplayer2.analytics.h0_2(this, 0));
        // AppLovin's native ad over the rows: not for a member (the premium check s0_2.c), and
        // only with the flag set to 1 and a unit id.
        if (com.applovin.exoplayer2.a.s0_2.c(authManager) != 1 && settingsManager.getSettings().getApplovinNative() == 1
                && settingsManager.getSettings().getApplovinNativeUnit() != null) {
            // The loader is made with the unit id read from settings and the activity; its
            // listener holds this fragment.
            nativeAdLoader = new MaxNativeAdLoader(settingsManager.getSettings().getApplovinNativeUnit(), activity);
            nativeAdLoader.setNativeAdListener(new NativeAdListener(this));
            nativeAdLoader.loadAd();
        }
        // The account section: a signed-in user's account, as the server has it now, fills it
        // (PaymentStatusObserver), which also starts the subscription's checks; a guest's
        // section stays as the layout has it.
        if (tokenManager.getToken().getAccessToken() != null) {
            detailRepository.getUserDetail().subscribeOn(yi.a_2.io).observeOn(hi.b_2.mainThread())
                    .subscribe(new PaymentStatusObserver(this));
        }
        // Requested last, after every observer, adapter and listener is attached.
        homeViewModel.fetchHome();
        plansViewModel.loadPlans();
        return binding.getRoot();
    }

    /** Loads the home rows again (a pull on the home). */
    public void reload() {
        // Only refetches; the observers registered in onCreateView take the new result, so nothing
        // is registered again.
        homeViewModel.fetchHome();
    }

    /** A horizontal list showing the adapter's cards. */
    private void row(RecyclerView list, RecyclerView.Adapter adapter) {
        // A new LinearLayoutManager per call, because RecyclerView allows a layout manager on only
        // one list.
        list.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false));
        list.setAdapter(adapter);
    }

    @Override
    public void onDestroyView() {
        // Drops every reference to the views while the fragment may live on, as on the back stack;
        // code that runs after this must not read the binding fields.
        super.onDestroyView();
        binding = null;
        activityBinding = null;
        headerBinding = null;
    }
}
