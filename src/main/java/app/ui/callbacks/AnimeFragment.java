package app.ui.callbacks;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinerex.di.Injectable;
import com.prinerex.ui.viewmodels.GenresViewModel;
import com.prinerex.ui.viewmodels.HomeViewModel;
import com.prinerex.ui.viewmodels.MoviesListViewModel;
import com.prinerex.ui.viewmodels.StreamingGenresViewModel;

import java.util.List;

import javax.inject.Inject;

import anime.AnimeInfo;
import app.ui.dialogs.MovieListAdapter;
import bindings.FragmentHomeBinding;
import content.MediaItem;
import managers.AuthManager;
import managers.TokenManager;
import viewmodel.ItemRepository;
import viewmodel.SearchRequestHolder;

/**
 * The home screen, shown first in BaseActivity's container: a row for each of the home's lists
 * (top ten, new releases, most popular, latest series, latest animes), loaded from the server
 * through HomeViewModel. A row shows only when its list has titles; a tap on a title opens its
 * details screen. The list view models (genres, movies, live channels) serve the home's dialogs.
 */
public class AnimeFragment extends Fragment implements Injectable {
    public static final int PlayerConstantsZ = 0;

    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    @Inject
    public config.AppConfig settingsManager;
    @Inject
    public config.AppConfig appConfig;
    @Inject
    public AuthManager authManager;
    @Inject
    public TokenManager tokenManager;
    @Inject
    public TokenManager sessionManager;
    @Inject
    public ItemRepository itemRepository;
    @Inject
    public SearchRequestHolder searchRequestHolder;
    @Inject
    public SharedPreferences preferences;

    public FragmentHomeBinding binding;
    /** The same binding, as the home's list observers name it. */
    public FragmentHomeBinding activityBinding;
    public FragmentHomeBinding headerBinding;
    public HomeViewModel homeViewModel;
    public GenresViewModel genresViewModel;
    public MoviesListViewModel moviesViewModel;
    public StreamingGenresViewModel streamingGenresViewModel;
    public MovieListAdapter topTenAdapter;
    public MovieListAdapter movieAdapter;
    public MovieListAdapter listAdapter;
    public MovieListAdapter seriesAdapter;
    public MovieListAdapter animeAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        activityBinding = binding;
        headerBinding = binding;
        ViewModelProvider provider = new ViewModelProvider(this, viewModelFactory);
        homeViewModel = provider.get(HomeViewModel.class);
        genresViewModel = provider.get(GenresViewModel.class);
        moviesViewModel = provider.get(MoviesListViewModel.class);
        streamingGenresViewModel = provider.get(StreamingGenresViewModel.class);
        topTenAdapter = row(binding.topTenList);
        movieAdapter = row(binding.moviesList);
        listAdapter = row(binding.listRecycler);
        seriesAdapter = row(binding.seriesLayout);
        animeAdapter = row(binding.animesList);
        homeViewModel.home.observe(getViewLifecycleOwner(), this::showRows);
        homeViewModel.fetchHome();
        return binding.getRoot();
    }

    /** A horizontal list with a new adapter of title cards. */
    private MovieListAdapter row(RecyclerView list) {
        MovieListAdapter adapter = new MovieListAdapter();
        adapter.context = requireActivity();
        list.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false));
        list.setAdapter(adapter);
        return adapter;
    }

    private void showRows(AnimeInfo home) {
        fill(topTenAdapter, home.getTopTen(), binding.topTenTitle, binding.topTenList);
        fill(movieAdapter, home.getMovies(), binding.moviesHeader, binding.moviesList);
        fill(listAdapter, home.getMovieList(), binding.listTitle, binding.listRecycler);
        fill(seriesAdapter, home.getSeries(), binding.seriesHeader, binding.seriesLayout);
        fill(animeAdapter, home.getAnimes(), binding.animesHeader, binding.animesList);
    }

    /** Fills a row; an empty (or absent) list hides the row and its title. */
    private static void fill(MovieListAdapter adapter, List<MediaItem> items, TextView title, RecyclerView list) {
        adapter.movies = items;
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
