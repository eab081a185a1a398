/*
 * Applies LiveData results to a ContentFragment, with kind choosing one of three handlers. Kind 0
 * gives the category adapter its items plus the fragment's repositories and configuration objects,
 * then marks the content as loaded. Kind 1 replaces the anime adapter's items and toggles the
 * section views based on whether any item is present. Every other kind checks a favorite result;
 * when the status is expired, it refreshes the favorites view model and observes its results with
 * a HomeResultsObserver.
 */
package app.ui.callbacks;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import java.util.List;

import app.ui.callbacks2.CategoryAdapter;
import content.MediaItem;
import anime.AnimeInfo;
import status.FavoriteResult;
import streaming.AnimeAdapter;

/**
 * LiveData observer bound to one {@link ContentFragment}; {@code kind} selects the handler.
 */
public final class HostObserver implements Observer {

    public final int kind;
    public final ContentFragment host;

    public HostObserver(ContentFragment host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object resource) {
        switch (kind) {
            case 0:
                // The value must be an AnimeInfo; a null value throws when getMediaItems is
                // called.
                AnimeInfo episodesSync = (AnimeInfo) resource;

                // Initialize the adapter
                CategoryAdapter categoryAdapter = host.categoryAdapter;
                List<MediaItem> mediaItems = episodesSync.getMediaItems();
                FragmentActivity activity = host.requireActivity();
                // All fields are assigned before notifyDataSetChanged, so the rebind sees the new
                // items and the new dependencies together.
                categoryAdapter.items = mediaItems;
                categoryAdapter.context = activity;
                categoryAdapter.itemRepository = host.itemRepository;
                categoryAdapter.adConfigHolder = host.adConfigHolder;
                categoryAdapter.appConfig = host.appConfig;
                categoryAdapter.adManager = host.adManager;
                categoryAdapter.searchRequest = host.searchRequest;
                categoryAdapter.detailRepository = host.detailRepository;
                categoryAdapter.notifyDataSetChanged();

                // Notify that content is loaded
                host.contentLoaded = true;

                host.binding.contentProgress.setVisibility(View.VISIBLE);
                host.binding.contentEmpty.setVisibility(View.GONE);

                break;
            case 1:
                AnimeInfo episodesSync1 = (AnimeInfo) resource;

                // Initialize the adapter
                AnimeAdapter animeAdapter = host.animeAdapter;
                FragmentActivity activity1 = host.requireActivity();
                animeAdapter.items = episodesSync1.getAnimes();
                animeAdapter.context = activity1;
                animeAdapter.notifyDataSetChanged();

                // Update Views based on the content
                if (host.animeAdapter.getItemCount() == 0) {
                    host.binding.section.setVisibility(View.GONE);
                    host.binding.sectionEmpty.setVisibility(View.GONE);
                } else {
                    host.binding.section.setVisibility(View.VISIBLE);
                    host.binding.sectionEmpty.setVisibility(View.VISIBLE);
                }

                break;
            default:
                FavoriteResult result = (FavoriteResult) resource;
                // The comparison is exact and case-sensitive, so any other status is ignored; a
                // null status throws here.
                if (result.getStatus().equals("expired")) {
                    // The observer is tied to the fragment's view lifecycle, so it stops receiving
                    // results once that view is destroyed.
                    host.favoritesViewModel.refresh();
                    host.favoritesViewModel.results.observe(
                            host.getViewLifecycleOwner(),
                            new HomeResultsObserver(host, 3)
                    );
                }
                break;
        }
    }
}
