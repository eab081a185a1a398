package app.ui.callbacks;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

import java.util.List;

import javax.inject.Inject;

import anime.AnimeInfo;
import app.ads2.AdSourceHelper;
import app.prefs.PreferenceKeys;
import app.ui.callbacks2.CasterAdapter;
import app.ui.callbacks2.EpisodeListAdapter;
import app.ui.callbacks2.MediaRowAdapter;
import app.ui.callbacks2.MovieListAdapter;
import app.ui.callbacks2.MovieListAdapter2;
import app.ui.callbacks2.NavigationConstantsHolder;
import app.ui.callbacks2.SerieListAdapter;
import bindings.FragmentHomeBinding;
import content.MediaItem;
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
 * The home screen, shown first in BaseActivity's container: a row for each of the home's lists
 * (top ten, new releases, most popular, latest series, latest animes), loaded from the server
 * through HomeViewModel. A row shows only when its list has titles; a tap on a title opens its
 * details screen. The list view models (genres, movies, live channels) serve the home's dialogs;
 * the account section, the subscription checks, sign-out and the title request are the first
 * commit's listeners and observers, which reach the members below.
 */
public class AnimeFragment extends ContentFragment implements Injectable {
    public static final int PlayerConstantsZ = 0;
    public static int ID;
    public static int INIT_MARKER;

    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    @Inject
    public config.AppConfig settingsManager;
    /** The settings store, as the plans and the account section read it (getConfig). */
    @Inject
    public config.AppConfig config;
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
    @Inject
    public TokenManager tokenManager;
    @Inject
    public TokenManager sessionManager;
    @Inject
    public ItemRepository repository;
    @Inject
    public SearchRequestHolder searchRequestHolder;
    @Inject
    public SharedPreferences preferences;
    @Inject
    public MediaRepository mediaRepository;

    public SharedPreferences.Editor preferencesEditor;
    public StorageManager storageManager;
    public GoogleSignInClient googleSignInClient;

    /**
     * The licence check's answer is kept under statusKey: statusValid only when the licence
     * server's answer carries expectedCode (the stand-in server never answers it), statusInvalid
     * otherwise.
     */
    public String expectedCode;
    public final String statusKey = PreferenceKeys.getKey();
    public final String preferenceKey = PreferenceKeys.getKey();
    public String statusValid;
    public final String statusInvalid = PreferenceKeys.getDefaultValue();
    public final String preferenceValue = PreferenceKeys.getDefaultValue();

    /** The same binding, as the home's list observers name it. */
    public FragmentHomeBinding activityBinding;
    public FragmentHomeBinding headerBinding;

    public HomeViewModel homeViewModel;
    public GenresViewModel genresViewModel;
    public MoviesListViewModel moviesViewModel;
    /** The account section's subscription checks and the history clear. */
    public MoviesListViewModel viewModel;
    public StreamingGenresViewModel streamingGenresViewModel;
    public SettingsViewModel subscriptionViewModel;
    public SettingsViewModel plansViewModel;
    public SettingsViewModel userViewModel;
    public CastersViewModel castersViewModel;
    /** Sends the title request of the request dialog. */
    public HomeViewModel profileRepository;

    public HomeListAdapter topTenAdapter;
    public HomeListAdapter movieAdapter;
    public HomeListAdapter listAdapter;
    public HomeListAdapter seriesRowAdapter;
    public HomeListAdapter animesRowAdapter;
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
    public MaxNativeAdLoader nativeAdLoader;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        activityBinding = binding;
        headerBinding = binding;
        preferencesEditor = preferences.edit();
        storageManager = new StorageManager(requireActivity());
        googleSignInClient = GoogleSignIn.getClient(requireActivity(),
                new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build());
        ViewModelProvider provider = new ViewModelProvider(this, viewModelFactory);
        homeViewModel = provider.get(HomeViewModel.class);
        commentViewModel = homeViewModel;
        profileRepository = homeViewModel;
        genresViewModel = provider.get(GenresViewModel.class);
        moviesViewModel = provider.get(MoviesListViewModel.class);
        viewModel = moviesViewModel;
        streamingGenresViewModel = provider.get(StreamingGenresViewModel.class);
        subscriptionViewModel = provider.get(SettingsViewModel.class);
        plansViewModel = subscriptionViewModel;
        userViewModel = subscriptionViewModel;
        favoritesViewModel = subscriptionViewModel;
        castersViewModel = provider.get(CastersViewModel.class);
        adapter = new HomeListAdapter();
        gridAdapter = new HomeListAdapter();
        secondaryListAdapter = new HomeListAdapter();
        pinnedAdapter = new HomeListAdapter();
        mediaAdapter = new HomeListAdapter();
        seriesAdapter = new SerieListAdapter();
        moviesAdapter = new MovieListAdapter();
        mediaRowAdapter = new MediaRowAdapter();
        casterAdapter = new CasterAdapter();
        planAdapter = new PlansAdapter();
        animeAdapter = new AnimeAdapter();
        topTenAdapter = row(binding.topTenList);
        movieAdapter = row(binding.moviesList);
        listAdapter = row(binding.listRecycler);
        seriesRowAdapter = row(binding.seriesLayout);
        animesRowAdapter = row(binding.animesList);
        binding.swipeContainer.setOnRefreshListener(new com.applovin.exoplayer2.analytics.h0_2(this, 0));
        homeViewModel.home.observe(getViewLifecycleOwner(), this::showRows);
        homeViewModel.fetchHome();
        return binding.getRoot();
    }

    /** Loads the home rows again (a pull on the home). */
    public void reload() {
        homeViewModel.fetchHome();
    }

    /** A horizontal list with a new adapter of title cards. */
    private HomeListAdapter row(RecyclerView list) {
        HomeListAdapter adapter = new HomeListAdapter();
        adapter.activity = requireActivity();
        list.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false));
        list.setAdapter(adapter);
        return adapter;
    }

    private void showRows(AnimeInfo home) {
        binding.progressBar.setVisibility(View.GONE);
        fill(topTenAdapter, home.getTopTen(), binding.topTenTitle, binding.topTenList);
        fill(movieAdapter, home.getMovies(), binding.moviesHeader, binding.moviesList);
        fill(listAdapter, home.getMovieList(), binding.listTitle, binding.listRecycler);
        fill(seriesRowAdapter, home.getSeries(), binding.seriesHeader, binding.seriesLayout);
        fill(animesRowAdapter, home.getAnimes(), binding.animesHeader, binding.animesList);
    }

    /** Fills a row; an empty (or absent) list hides the row and its title. */
    private static void fill(HomeListAdapter adapter, List<MediaItem> items, TextView title, RecyclerView list) {
        adapter.items = items;
        adapter.notifyDataSetChanged();
        int visibility = adapter.getItemCount() == 0 ? View.GONE : View.VISIBLE;
        title.setVisibility(visibility);
        list.setVisibility(visibility);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
        activityBinding = null;
        headerBinding = null;
    }
}
