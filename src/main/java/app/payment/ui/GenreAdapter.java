/*
 * Lists networks as cards showing each network's name and logo, and opens a dialog of that
 * network's titles when a card is tapped. The networks, activity, itemRepository and
 * movieGridAdapter fields are public and never set by this class, so they must be filled before
 * rows are bound or tapped. showTitles builds a three-column grid, reuses the single
 * movieGridAdapter, and observes a new paged list built from NetworkMediaSource.factory for that
 * network.
 */
package app.payment.ui;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.binding.CardItemBinding;
import app.core.ImageLoader;
import app.ui.callbacks2.MovieGridAdapter;
import networks.Network;
import viewmodel.ItemRepository;
import x4.LivePagedListBuilder;

/**
 * The networks screen's grid (AdUtils): each network's logo and name; a tap shows the network's
 * titles, page by page, on the grid adapter (movieGridAdapter) in a dialog.
 */
public final class GenreAdapter extends RecyclerView.Adapter<GenreAdapter.NetworkHolder> {
    public List<Network> networks;
    public FragmentActivity activity;
    public ItemRepository itemRepository;
    public MovieGridAdapter movieGridAdapter;

    @Override
    public int getItemCount() {
        // A null networks list counts as zero rows, so the adapter can be attached before any data
        // arrives.
        return networks == null ? 0 : networks.size();
    }

    @Override
    public NetworkHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NetworkHolder(CardItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(NetworkHolder holder, int position) {
        Network network = networks.get(position);
        holder.binding.titleText.setText(network.getName());
        ImageLoader.loadImage(activity, holder.binding.thumbnailImage, network.getLogoPath());
        // The network is captured at each bind, so a recycled holder's listener refers to the row
        // it was last bound to.
        holder.binding.cardView.setOnClickListener(v -> showTitles(network));
    }

    /** The network's titles in a grid dialog. */
    final void showTitles(Network network) {
        RecyclerView grid = new RecyclerView(activity);
        grid.setLayoutManager(new GridLayoutManager(activity, 3));
        // The shared adapter is given the activity as its context before it is attached to the new
        // grid.
        movieGridAdapter.context = activity;
        grid.setAdapter(movieGridAdapter);
        Dialog dialog = new Dialog(activity);
        dialog.setTitle(network.getName());
        dialog.setContentView(grid);
        // The network id is passed as a String. Each paged list published for the activity's
        // lifecycle is submitted to the shared grid adapter.
        new LivePagedListBuilder<Integer, content.MediaItem>(NetworkMediaSource.factory(itemRepository.remote, itemRepository.settingsManager,
                String.valueOf(network.getId())), com.prinerex.ui.viewmodels.GenresViewModel.PAGE_SIZE).build()
                .observe(activity, list -> movieGridAdapter.submitList(list));
        dialog.show();
    }

    public final class NetworkHolder extends RecyclerView.ViewHolder {
        public final GenreAdapter outer = GenreAdapter.this;
        public final CardItemBinding binding;

        NetworkHolder(CardItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
