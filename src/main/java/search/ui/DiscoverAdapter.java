/*
 * Shows a list of Company entries as cards. Each row gets the company name as its title, the logo
 * path loaded through Glide with a placeholder, and a click listener built from the holder and the
 * company. items is assigned from outside: SearchFragment sets it from genres.getGenres() and then
 * calls notifyDataSetChanged. Until then the adapter reports zero rows.
 */
package search.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.prinerex.R;

import app.binding.CardItemBinding;
import app.ui.dialogs.ActionClickListener3;
import app.media.model.Company;
import viewmodel.ItemRepository;
import app.ui.callbacks2.MovieGridAdapter;
import shapes.ShapeStyles;

import java.util.List;

public final class DiscoverAdapter extends RecyclerView.Adapter {
    public final MovieGridAdapter preferences;
    public final ItemRepository repository;
    public final MutableLiveData<String> queryData;
    /** The genre picked in the genre dialog (ActionClickListener3 14); its movies follow it. */
    public final MutableLiveData<String> genreIdData = new MutableLiveData<>();
    /**
     * Read by onBindViewHolder for Glide.with; this class never assigns it.
     */
    public Context context;
    /**
     * Callers replace the whole list; null counts as empty.
     */
    public List<Company> items;

    public DiscoverAdapter(ItemRepository repository, MovieGridAdapter preferences) {
        this.queryData = new MutableLiveData<>();
        new MutableLiveData<>();
        this.repository = repository;
        this.preferences = preferences;
    }

    /**
     * Returns 0 while items is null, so no row is bound before data arrives.
     */
    @Override
    public final int getItemCount() {
        List<Company> list = this.items;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DiscoverViewHolder discoverHolder = (DiscoverViewHolder) holder;
        DiscoverAdapter adapter = this;
        // position indexes items directly, so items must not change size between notifications.
        Company company = adapter.items.get(position);
        CardItemBinding binding = discoverHolder.binding;

        binding.titleText.setText(company.getCompanyName());
        com.bumptech.glide.Glide.with(adapter.context).asBitmap().load(company.getLogoPath()).centerCrop()
                .placeholder(R.drawable.discover_placeholder)
                .apply(vb.l_2.DEFAULT)
                .into(binding.thumbnailImage);
        // The listener receives the holder and this row's Company.
        ActionClickListener3 clickListener = new ActionClickListener3(14, discoverHolder, company);
        binding.cardView.setOnClickListener(clickListener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view itself.
        CardItemBinding binding = CardItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new DiscoverViewHolder(binding);
    }

    /**
     * An inner class, so each holder keeps a reference to its adapter.
     */
    public final class DiscoverViewHolder extends RecyclerView.ViewHolder {
        public final CardItemBinding binding;
        public final ShapeStyles.ImageOptions imageOptions;
        public final DiscoverAdapter this$0 = DiscoverAdapter.this;

        public DiscoverViewHolder(CardItemBinding binding) {
            super(binding.getRoot());

            // Builds rounded image options once per holder: radius 12, margin 12, center crop.
            ShapeStyles.ImageOptions.Builder builder = new ShapeStyles.ImageOptions.Builder();
            builder.centerCrop = true;
            builder.setRadius(12);
            builder.radius = 12;
            builder.margin = 12;
            this.imageOptions = builder.build();
            this.binding = binding;
        }
    }
}
